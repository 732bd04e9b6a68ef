/*
 * Builds the four navigation transitions, each a 300 ms horizontal slide combined with a 300 ms
 * fade. Offset kind 7 serves enter and pop exit, and kind 8 serves exit and pop enter, so a pop
 * mirrors the push.
 */
package navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import app.adapters.MiscFunction

/** The screens' transitions: forward slides in from the right, back from the left. */
object NavTransitions {
    /**
     * The unchecked cast treats MiscFunction as the slide's offset function, which maps full width
     * to an offset; it holds only if that kind returns an Int.
     */
    @Suppress("UNCHECKED_CAST")
    private fun offset(kind: Int) = MiscFunction(kind) as (Int) -> Int

    fun enterTransition(): EnterTransition = slideInHorizontally(tween(300), offset(7)) + fadeIn(tween(300))

    fun exitTransition(): ExitTransition = slideOutHorizontally(tween(300), offset(8)) + fadeOut(tween(300))

    fun popEnterTransition(): EnterTransition = slideInHorizontally(tween(300), offset(8)) + fadeIn(tween(300))

    fun popExitTransition(): ExitTransition = slideOutHorizontally(tween(300), offset(7)) + fadeOut(tween(300))
}
