/*
 * Wraps material3's FilledTonalButton and TextButton for callers whose button content is a
 * ComposableLambda held as Any. Each wrapper forwards onClick, modifier, enabled, shape, colors,
 * elevation, border, content padding and interaction source in material3's own parameter order. It
 * then invokes the content with the button's RowScope receiver, the current composer and 0 as the
 * changed flags. Defaults come from ButtonDefaults for the matching style, so omitted arguments
 * look the same as on the plain material3 button. Content that is not a ComposableLambda throws
 * ClassCastException when composed.
 */
@file:JvmName("ButtonKt")

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// Java callers pass material3's buttons a composable lambda object as content; these pass their call on unchanged.
@Composable
fun FilledTonalButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.filledTonalShape,
    colors: ButtonColors = ButtonDefaults.filledTonalButtonColors(),
    elevation: ButtonElevation? = ButtonDefaults.filledTonalButtonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: Any,
) = androidx.compose.material3.FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource) {
    (content as ComposableLambda).invoke(this, currentComposer, 0)
}

/**
 * This differs from the filled tonal wrapper only in its defaults: the text shape and colors, no
 * elevation, and TextButtonContentPadding.
 */
@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: Any,
) = androidx.compose.material3.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource) {
    (content as ComposableLambda).invoke(this, currentComposer, 0)
}
