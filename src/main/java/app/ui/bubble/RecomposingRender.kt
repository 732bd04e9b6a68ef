/*
 * A composable that passes the state and the alpha, scale, rotation and offset Animatables
 * straight to BubbleComposables.AnimatedBubble, with no logic of its own.
 */
package app.ui.bubble

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable

@Composable
fun RecomposingRender(
    state: EmptyStateLambda,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    rotationAnimatable: Animatable<Float, AnimationVector1D>,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
) = BubbleComposables.AnimatedBubble(state, alphaAnimatable, scaleAnimatable, rotationAnimatable, offsetAnimatable)
