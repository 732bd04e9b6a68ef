/*
 * Drives one Animatable toward a target picked by an integer kind, suspending the caller while it
 * runs. Kinds 0 and 3 are one-shot entrances to 1f, kinds 1 and 2 loop forever, and any other kind
 * animates back to 0f.
 */
package app.ui.bubble

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun AnimationRunner(kind: Int, animatable: Animatable<Float, AnimationVector1D>) {
    // Any kind outside 0 to 3, negatives included, falls to the else branch and fades to 0f over
    // 300 ms.
    when (kind) {
        0 -> animatable.animateTo(1f, animationSpec = tween(300, easing = FastOutSlowInEasing))
        // With infiniteRepeatable, animateTo never finishes on its own, so this call stays
        // suspended until its coroutine is cancelled. Restart jumps back to the start value every
        // 1000 ms.
        1 ->
            animatable.animateTo(
                1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Restart,
                ),
            )
        // Reverse runs 500 ms toward 1f, then 500 ms back, so the value swings between the start
        // value and 1f without end.
        2 ->
            animatable.animateTo(
                1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(500, easing = FastOutLinearInEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
            )
        // Waits 200 ms, then plays the same 300 ms entrance as kind 0, for about 500 ms in total.
        3 -> {
            delay(200)
            animatable.animateTo(1f, animationSpec = tween(300, easing = FastOutSlowInEasing))
        }
        else -> animatable.animateTo(0f, animationSpec = tween(300, easing = FastOutSlowInEasing))
    }
}
