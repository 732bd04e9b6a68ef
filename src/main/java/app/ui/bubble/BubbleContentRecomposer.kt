/*
 * Wraps a fixed set of bubble inputs so that one composable call can render a Bubble with them. It
 * is built once with a palette, two callbacks, several provider lambdas and precomputed text
 * layouts. invoke() then forwards all of them to Bubble without changing any value.
 */
package app.ui.bubble

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

/**
 * The lambda parameters are stored as lambdas rather than as values, so when they are read is up
 * to Bubble.
 */
class BubbleContentRecomposer(
    private val palette: Palette,
    private val actionLeft: () -> Unit,
    private val actionRight: () -> Unit,
    private val centerProvider: () -> Offset,
    private val radiusProvider: () -> Float,
    private val alphaProvider: () -> Float,
    private val radiusAnimator: () -> Float,
    private val alphaAnimator: () -> Float,
    private val originalScale: Float,
    private val innerExtra: Float,
    private val minSelectionRadius: Float,
    private val textTopLeft: Offset,
    private val primaryTextLayout: TextLayoutResult,
    private val secondaryTextLayout: TextLayoutResult,
    private val textDrawBounds: Rect
) {
    @Composable
    operator fun invoke() {
        // Arguments are matched by name, and some names differ between the two sides:
        // radiusAnimator fills scaleValue, alphaAnimator fills emulatedRadiusAnimator, and
        // minSelectionRadius fills selectionRadius.
        Bubble(
            palette = palette, actionLambdaLeft = actionLeft, actionLambdaRight = actionRight,
            centerOffsetAnimator = centerProvider, radiusAnimator = radiusProvider,
            alphaAnimator = alphaProvider, scaleValue = radiusAnimator,
            emulatedRadiusAnimator = alphaAnimator, originalScale = originalScale,
            innerExtra = innerExtra, selectionRadius = minSelectionRadius,
            miniTextOffset = textTopLeft, mainTextLayoutResult = primaryTextLayout,
            annotatedTextLayoutResult = secondaryTextLayout, alphaWithTextClipBounds = textDrawBounds
        )
    }
}
