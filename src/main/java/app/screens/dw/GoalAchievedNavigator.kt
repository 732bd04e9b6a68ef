/*
 * Navigates to the goal_achieved_screen route when it is run as a coroutine block.
 */
package app.screens.dw

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class GoalAchievedNavigator(
    private val navController: NavController
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) { navController.navigate("goal_achieved_screen") }
}
