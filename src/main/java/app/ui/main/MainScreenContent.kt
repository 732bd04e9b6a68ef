/*
 * Renders one Crossfade target. True composes NavGraph and then handles a pending shortcut intent.
 * False shows LoadingIndicator wired to onAuthRequest.
 */
package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.navigation.NavGraph
import com.bradelin.antledger.MainActivity
import app.ui.congrats.LoadingIndicator

internal class MainScreenContent(
    private val navController: NavHostController, private val startDestination: String,

    private val allowed: Boolean, private val title: String,

    private val onLoadFireAd: () -> Unit, private val isVip: Boolean,
    private val onVipClick: () -> Unit, private val activity: MainActivity, private val onAuthRequest: () -> Unit
) {
    @Composable
    operator fun invoke(target: Boolean) {
        if (target) {
            NavGraph(navController, startDestination, allowed, title, onLoadFireAd, isVip, onVipClick)

            // The flag is set by the effect only after the first composition. The resulting
            // recomposition then calls HandleShortcutIntent, so navigation starts once NavGraph
            // has been composed.
            val hasHandledIntent = remember { mutableStateOf(false) }
            LaunchedEffect(true) {
                hasHandledIntent.value = true
            }
            if (hasHandledIntent.value) {
                // Runs on every later recomposition and re-reads activity.intent. Repeats do
                // nothing because the handler clears the intent's data.
                HandleShortcutIntent(activity.intent, navController)
            }
        } else {
            LoadingIndicator(onAuthRequest)
        }
    }
}
