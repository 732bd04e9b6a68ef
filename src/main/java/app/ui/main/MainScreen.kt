/*
 * Builds the app's root screen by applying activity settings, filling a background surface and
 * delegating to MainScreenCrossfade. HandleShortcutIntent turns a launcher-shortcut intent into
 * one navigation step and then clears the intent's data. It is called only from MainScreenContent,
 * after the navigation graph exists.
 */
package app.ui.main

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bradelin.antledger.MainActivity
import format.AppState
import app.ui.theme.ActivityScreen

@Composable
fun MainScreen(
    activity: MainActivity, locked: Boolean, startDestination: String, appState: AppState, onAuthRequest: () -> Unit,
    enabled: Boolean, label: String,
    loadFireAd: () -> Unit, isVip: Boolean, vipClick: () -> Unit
) {

    ActivityScreen.ApplyActivitySettings(activity, appState)

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // The trailing () calls the new instance's invoke. The class only holds these arguments,
        // so a fresh instance on each recomposition carries no state.
        MainScreenCrossfade(locked, startDestination, enabled, label, loadFireAd, isVip, vipClick, activity, onAuthRequest)()
    }
}

@Composable
fun HandleShortcutIntent(intent: Intent, navController: NavController) {
    if (intent.data?.scheme == "com.bradelin.antledger_lc_shortcut") {
        // A missing extra yields -100, which marks "no goal". A goal id of 42 gives the route
        // "goal_info_screen/42" and wins over the new-goal flag.
        val goalId: Long = intent.getLongExtra("lc_shortcut_goal_id", -100)
        if (goalId != -100L) {
            navController.navigate("goal_info_screen/{goalId}".replace("{goalId}", goalId.toString()))
        } else if (intent.getBooleanExtra("lc_shortcut_new_goal", false)) {
            // Logic for goals creation intents
            navController.navigate("input_screen")
        }
        // Consumed: a later composition with the same intent does not navigate again.
        intent.data = null
    }
}
