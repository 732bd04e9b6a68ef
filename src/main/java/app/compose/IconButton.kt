@file:JvmName("IconButtonKt")

package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// Java callers pass material3's IconButton a composable lambda object as content; this passes their call on unchanged.
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: Any,
) = androidx.compose.material3.IconButton(onClick, modifier, enabled, colors, interactionSource) {
    (content as ComposableLambda).invoke(currentComposer, 0)
}
