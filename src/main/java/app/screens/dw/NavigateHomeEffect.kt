package app.screens.dw

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * Shaped as a suspend block taking a CoroutineScope, so it can run as a coroutine.
 */
internal class NavigateHomeEffect(private val navController: NavController) : suspend (CoroutineScope) -> Unit {
    // Clears the back stack up to and including "home", then opens a fresh "home"
    override suspend fun invoke(scope: CoroutineScope) {
        // If "home" is not on the back stack, nothing is popped, and navigate still pushes it.
        navController.popBackStack("home", inclusive = true)
        navController.navigate("home")
    }
}
