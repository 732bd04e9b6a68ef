/*
 * Per-frame callback for a decay fling. On each frame it scrolls by the change in animation value,
 * then stores the new value and velocity in shared refs. It cancels the animation when the scroll
 * consumes too little, when there is no current item, or when the target item is reached.
 */
package app.snapper

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import dev.chrisbanes.snapper.SnapperFlingBehavior
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class DecayAnimationCallback(
    private val offsetRef: Ref.FloatRef,
    private val scope: ScrollScope,
    private val velocityRef: Ref.FloatRef,
    private val behavior: SnapperFlingBehavior,
    private val reverse: Boolean,
    private val targetIndex: Int,
) : (AnimationScope<*, *>) -> Unit {
    override fun invoke(animationScope: AnimationScope<*, *>) {
        // The animation moves from 120 to 150 while the ref holds 120, so the list is asked to
        // scroll by 30.
        val delta = (animationScope.value as Number).toFloat() - offsetRef.element
        val scrollConsumed = scope.scrollBy(delta)
        offsetRef.element = (animationScope.value as Number).toFloat()
        velocityRef.element = (animationScope.velocity as Number).toFloat()
        // More than half a pixel left unconsumed means the list could not move further, so the
        // fling stops.
        if (abs(delta - scrollConsumed) > 0.5f) animationScope.cancelAnimation()
        val layoutItemInfo = behavior.a.getCurrentItem()
        if (layoutItemInfo == null) {
            animationScope.cancelAnimation()
            return
        }
        val lazyItemInfo = layoutItemInfo.item
        // In reverse mode the fling stops when it moves forward onto the item before the target or
        // backward onto the target.
        if (animationScope.isRunning && reverse) {
            if ((animationScope.velocity as Number).toFloat() > 0.0f && lazyItemInfo.index == targetIndex - 1) animationScope.cancelAnimation()
            else if ((animationScope.velocity as Number).toFloat() < 0.0f && lazyItemInfo.index == targetIndex) animationScope.cancelAnimation()
        }
        // Passes a kind-0 ScrollDelegate so the check can scroll through this scope, and cancels
        // when the check returns true.
        if (animationScope.isRunning &&
            SnapperFlingBehavior.a(
                behavior,
                animationScope,
                layoutItemInfo,
                targetIndex,
                ScrollDelegate(0, scope)
            )
        ) animationScope.cancelAnimation()
    }
}
