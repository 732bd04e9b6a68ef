/*
 * Pops the back stack down to and including the home route, then navigates to home again as a new
 * top entry.
 */
package ui.iconpicker

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class NavigateHomeEffect(
    private val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val home = "home"

        navController.popBackStack(inclusive = true, route = home)
        navController.navigate(route = home)
    }
}
