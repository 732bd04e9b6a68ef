/*
 * Draws a button label as a Compose lambda over a RowScope, composer and change flags; variant 0
 * or 2 shows the clear string, and 1, 3 or any other value shows the cancel string. Each branch
 * either skips or draws the label through label, bracketed by trace calls when tracing is on. The
 * companion instances are shared, so callers can reuse the same object on each recomposition.
 */
package ui.iconpicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.bradelin.antledger.R
import app.ui.theme.AppFonts

class IconPickerButtonLabels(
    private val variant: Int,
) : (RowScope, Composer, Int) -> Unit {
    /**
     * A branch skips only when p3 and 17 is exactly 16 and p2 is skipping; e.g. p3 = 16 with
     * skipping true skips, but p3 = 17 or a non-skipping composer draws the label.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        when (variant) {
            0 ->
                when {
                    (p3 and 17 != 16 || !p2.skipping) -> {
                        // The trace id and tag only label the event; this traceEventStart pairs
                        // with the traceEventEnd after the label.
                        if (isTraceInProgress()) {
                            traceEventStart(-1639469126, p3, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons${'$'}IconPickerDialogKt.lambda${'$'}-1639469126.<anonymous> (IconPickerDialog.kt:178)")
                        }
                        label(R.string.clear, p2)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    else -> {
                        // Ends the current group without rerunning it, keeping the label from the
                        // previous composition.
                        p2.skipToGroupEnd()
                    }
                }

            // Same flow as branch 0, with the cancel string and its own trace id.
            1 ->
                when {
                    (p3 and 17 != 16 || !p2.skipping) -> {
                        if (isTraceInProgress()) {
                            traceEventStart(998621221, p3, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons${'$'}IconPickerDialogKt.lambda${'$'}998621221.<anonymous> (IconPickerDialog.kt:156)")
                        }
                        label(R.string.cancel, p2)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    else -> {
                        p2.skipToGroupEnd()
                    }
                }

            2 ->
                when {
                    (p3 and 17 != 16 || !p2.skipping) -> {
                        if (isTraceInProgress()) {
                            traceEventStart(-1750749135, p3, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons${'$'}InputScreenKt.lambda${'$'}-1750749135.<anonymous> (InputScreen.kt:245)")
                        }
                        label(R.string.clear, p2)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    else -> {
                        p2.skipToGroupEnd()
                    }
                }

            else ->
                when {
                    (p3 and 17 != 16 || !p2.skipping) -> {
                        if (isTraceInProgress()) {
                            traceEventStart(-924802018, p3, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons${'$'}InputScreenKt.lambda${'$'}-924802018.<anonymous> (InputScreen.kt:251)")
                        }
                        label(R.string.cancel, p2)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    else -> {
                        p2.skipToGroupEnd()
                    }
                }
        }
    }

    companion object {
        /**
         * Variants 0 and 2 both draw clear, and 1 and 3 draw cancel; the separate instances differ
         * only in their trace tags.
         */
        @JvmField
        val ICON_PICKER_FILLED_TONAL = IconPickerButtonLabels(0)

        @JvmField
        val ICON_PICKER_TEXT = IconPickerButtonLabels(1)

        @JvmField
        val INPUT_FILLED_TONAL = IconPickerButtonLabels(2)

        @JvmField
        val INPUT_TEXT = IconPickerButtonLabels(3)
    }
}

/** A label in the app font, drawn with [composer] from the non-composable invoke above. */
private fun label(text: Int, composer: Composer) = (labelContent as ComposableLambda).invoke(text, composer, 0)

/**
 * Shows a string resource id as Text in the app font family; label casts it to ComposableLambda so
 * it can be called with an explicit composer.
 */
private val labelContent: @Composable (Int) -> Unit = { Text(stringResource(it), fontFamily = AppFonts.fontFamily) }
