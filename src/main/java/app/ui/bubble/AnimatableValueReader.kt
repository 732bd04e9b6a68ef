/*
 * Returns a lambda that reads the Animatable's current value each time it is called, rather than
 * once.
 */
package app.ui.bubble

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

fun AnimatableValueReader(animatable: Animatable<Float, AnimationVector1D>): () -> Float =
    {
        animatable.value
    }
