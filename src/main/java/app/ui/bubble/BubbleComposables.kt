package app.ui.bubble

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.bubble.BubbleState
import app.ui.pickers.MultiActionLambda
import kotlinx.coroutines.launch
import kotlin.math.max

/** The onboarding bubble: a circle around its target, with a title and a description, over the screen. */
object BubbleComposables {
    /** The screen under the bubbles. */
    @Composable
    fun ContentContainer(content: @Composable () -> Unit) = Box { content() }

    /** The bubble of [state]'s target; a tap on or beside it runs [onDismiss]. */
    @Composable
    fun BubbleContent(state: BubbleState, onDismiss: () -> Unit) {
        val animatables = remember(state.palette) { List(4) { Animatable(0f) } }
        RecomposingRender(EmptyStateLambda(state.palette, onDismiss, onDismiss), animatables[0], animatables[1], animatables[2], animatables[3])
    }

    /**
     * Lays the bubble out around its target: the texts above or below it, the circle big enough for them. The
     * circle grows ([scaleAnimatable]), ripples ([alphaAnimatable]) and pulses around the target
     * ([rotationAnimatable]); the texts fade in ([offsetAnimatable]).
     */
    @Composable
    fun AnimatedBubble(
        state: EmptyStateLambda,
        alphaAnimatable: Animatable<Float, AnimationVector1D>,
        scaleAnimatable: Animatable<Float, AnimationVector1D>,
        rotationAnimatable: Animatable<Float, AnimationVector1D>,
        offsetAnimatable: Animatable<Float, AnimationVector1D>,
    ) {
        LaunchedEffect(state.palette) {
            launch { AnimationRunner(0, scaleAnimatable) }
            launch { AnimationRunner(1, alphaAnimatable) }
            launch { AnimationRunner(2, rotationAnimatable) }
            launch { AnimationRunner(3, offsetAnimatable) }
        }
        val measurer = rememberTextMeasurer()
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val padding = with(LocalDensity.current) { 24.dp.toPx() }
            val spacing = with(LocalDensity.current) { TextLineSpacing.toPx() }
            val palette = state.palette
            val bounds = if (palette.coordinates.isAttached) palette.coordinates.boundsInWindow() else Rect.Zero
            val targetRadius = bounds.maxDimension / 2 + padding / 2
            val textWidth = Constraints(maxWidth = (constraints.maxWidth - 2 * padding).toInt().coerceAtLeast(1))
            val title = measurer.measure(palette.title.text, palette.title.style, constraints = textWidth)
            val description = measurer.measure(palette.description.text, palette.description.style, constraints = textWidth)
            val textHeight = title.size.height + spacing + description.size.height
            val below = bounds.center.y < constraints.maxHeight / 2
            val textTop = if (below) bounds.bottom + padding else bounds.top - padding - textHeight
            val textRect = Rect(padding, textTop, padding + max(title.size.width, description.size.width), textTop + textHeight)
            val outerRadius = listOf(textRect.topLeft, textRect.topRight, textRect.bottomLeft, textRect.bottomRight)
                .maxOf { distanceBetween(it, bounds.center) } + padding
            BubbleContentRecomposer(
                palette, state.onCancel, state.onClick,
                centerProvider = { bounds.center },
                radiusProvider = { outerRadius * scaleAnimatable.value },
                alphaProvider = { alphaAnimatable.value },
                radiusAnimator = { rotationAnimatable.value },
                alphaAnimator = { offsetAnimatable.value },
                originalScale = 1f,
                innerExtra = targetRadius * 2,
                minSelectionRadius = targetRadius,
                textTopLeft = textRect.topLeft,
                primaryTextLayout = title,
                secondaryTextLayout = description,
                textDrawBounds = textRect,
            )()
        }
    }
}

/**
 * The bubble drawn: [CanvasBubbleDrawer] over the whole screen; a tap beyond the circle runs [actionLambdaLeft],
 * one on the target [actionLambdaRight], one on the circle elsewhere nothing. The texts are its description for
 * accessibility.
 */
@Composable
fun Bubble(
    palette: Palette,
    actionLambdaLeft: () -> Unit,
    actionLambdaRight: () -> Unit,
    centerOffsetAnimator: () -> Offset,
    radiusAnimator: () -> Float,
    alphaAnimator: () -> Float,
    scaleValue: () -> Float,
    emulatedRadiusAnimator: () -> Float,
    originalScale: Float,
    innerExtra: Float,
    selectionRadius: Float,
    miniTextOffset: Offset,
    mainTextLayoutResult: TextLayoutResult,
    annotatedTextLayoutResult: TextLayoutResult,
    alphaWithTextClipBounds: Rect,
) {
    val position = remember(palette) { MultiActionLambda(7, palette, mutableStateOf(centerOffsetAnimator())) }
    val outerRadius = radiusAnimator() * originalScale
    Canvas(
        // drawn in a layer of its own, so that the target's circle (BlendMode.Xor) opens the bubble over the target
        Modifier.fillMaxSize()
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .semantics { contentDescription = palette.title.text + "\n" + palette.description.text }
            .pointerInput(palette) {
                TapGestureHandler(position, max(outerRadius, alphaWithTextClipBounds.maxDimension), actionLambdaLeft, selectionRadius, actionLambdaRight)
            },
        onDraw = CanvasBubbleDrawer(
            originalScale, radiusAnimator, selectionRadius, centerOffsetAnimator, palette, innerExtra, alphaAnimator, scaleValue,
            mainTextLayoutResult, miniTextOffset, emulatedRadiusAnimator, annotatedTextLayoutResult,
        ),
    )
}
