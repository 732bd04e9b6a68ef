/*
 * Draws a bubble onto a Compose DrawScope as a background circle, a fading inner highlight, an
 * Xor-blended ring and two stacked text layouts. An instance is itself a function of DrawScope, so
 * it can be passed wherever a draw lambda is expected. The provider lambdas are called during each
 * draw, so every frame uses their current values.
 */
package app.ui.bubble

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import kotlin.math.pow

class CanvasBubbleDrawer(
    private val originalScale: Float,
    private val radiusProvider: () -> Float,
    private val originalRadius: Float,
    private val centerProvider: () -> Offset,
    private val palette: Palette,
    private val innerExtra: Float,
    private val alphaAnimator: () -> Float,
    private val radiusAnimator: () -> Float,
    private val primaryText: TextLayoutResult,
    private val textTopLeft: Offset,
    private val primaryTextAlpha: () -> Float,
    private val secondaryText: TextLayoutResult
) : ((DrawScope) -> Unit) {
    /**
     * Order matters, because the Xor circle blends with what was drawn before it. The highlight
     * alpha is 1 - a^4, so a = 0.5 gives 0.9375. The ring radius is originalRadius plus a tenth of
     * it times radiusAnimator, so 20 with 1 gives 22.
     */
    override fun invoke(scope: DrawScope) {
        val radius = radiusProvider()
        // Nothing is drawn while the scaled radius is below originalRadius; for example, radius 10
        // at scale 1.5 gives 15, which is less than 20, so the method returns.
        if (radius * originalScale < originalRadius) return

        // Only this center value is reused. The later circles call centerProvider again, and the
        // background calls radiusProvider again.
        val center = centerProvider()

        // Background circle
        scope.drawCircle(
            color = palette.style.backgroundColor,
            radius = radiusProvider() * originalScale,
            center = center
        )

        // Inner highlight, fading out as it grows
        scope.drawCircle(
            color = palette.style.highlightColor,
            radius = innerExtra * alphaAnimator(),
            center = centerProvider(),
            alpha = 1f - alphaAnimator().pow(4)
        )

        // simulate padding between stuff
        scope.drawCircle(
            color = palette.style.highlightColor,
            radius = radiusAnimator() * (originalRadius / 10) + originalRadius,
            center = centerProvider(),
            blendMode = BlendMode.Xor
        )

        // Text elements
        scope.drawText(primaryText, topLeft = textTopLeft, alpha = primaryTextAlpha().pow(2))

        // Sits below the primary text by its layout height plus TextLineSpacing in pixels. It uses
        // the same squared alpha, so 0.8 gives 0.64.
        scope.drawText(
            secondaryText,
            topLeft = textTopLeft + Offset(0f, primaryText.size.height.toFloat() + with(scope) { TextLineSpacing.toPx() }),
            alpha = primaryTextAlpha().pow(2)
        )
    }
}
