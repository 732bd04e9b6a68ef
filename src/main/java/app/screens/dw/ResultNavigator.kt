package app.screens.dw

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/** After a deposit that leaves the goal short of its target: back to the screen the form came from. */
class ResultNavigator(private val navController: NavController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navController.popBackStack()
    }
}
