/*
 * A coroutine block that sets triggerAnimation to true, waits, and then navigates. type picks the
 * destination: 0 goes to goal achieved, 1 goes to ResultNavigator, and any other value goes to
 * NavigateHomeEffect.
 */
package app.screens.dw

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

// Shows the animation, waits, then navigates on the main thread
class DelayedNavigation(
    private val triggerAnimation: MutableState<Boolean>,
    private val navController: NavController, private val type: Int
) : suspend (CoroutineScope) -> Unit {
    /** As LaunchNavigateAction builds it, with the coroutine's completion (unused) before the [type]. */
    constructor(triggerAnimation: MutableState<Boolean>, navController: NavController, completion: Continuation<*>?, type: Int) :
        this(triggerAnimation, navController, type)

    /**
     * The scope argument is not used. Only type and the two held objects decide what happens.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                triggerAnimation.value = true
                // The wait gives the animation time to play before the screen changes. The home
                // case waits 1050 ms instead of 1100.
                delay(1100L)
                // withContext moves the navigation onto the main dispatcher, since NavController
                // is driven from the main thread. The navigator object is the block that runs
                // there.
                withContext(Dispatchers.Main, GoalAchievedNavigator(navController))
            }
            1 -> {
                triggerAnimation.value = true
                delay(1100L)
                withContext(Dispatchers.Main, ResultNavigator(navController))
            }
            else -> {
                triggerAnimation.value = true
                delay(1050L)
                withContext(Dispatchers.Main, NavigateHomeEffect(navController))
            }
        }
    }
}
