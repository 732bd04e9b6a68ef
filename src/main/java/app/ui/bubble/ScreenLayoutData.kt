package app.ui.bubble

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/** The scope of the onboarding bubbles' content: its elements register as the targets the bubbles point at. */
class ScreenLayoutData(val state: PageCacheState) {
    companion object {
        /** [modifier] that makes its element the target of the bubble of [precedence], with its texts and colours. */
        @JvmStatic
        fun highlightTarget(scope: ScreenLayoutData, modifier: Modifier, title: StyledText, description: StyledText, precedence: Int, style: TapTargetStyle): Modifier =
            modifier.onGloballyPositioned { coordinates ->
                @Suppress("UNCHECKED_CAST")
                val entries = scope.state.entries as MutableMap<Int, Palette>
                entries[precedence]?.let { it.coordinates = coordinates } ?: entries.put(precedence, Palette(precedence, title, description, style, coordinates))
            }

        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(scope: ScreenLayoutData, modifier: Modifier, title: StyledText, description: StyledText, precedence: Int, style: TapTargetStyle) =
            highlightTarget(scope, modifier, title, description, precedence, style)
    }
}
