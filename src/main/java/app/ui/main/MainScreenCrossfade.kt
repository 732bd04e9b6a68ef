/*
 * Cross-fades over 500 ms between the two values of locked. Each state is rendered through
 * MainScreenContent with the same arguments.
 */
package app.ui.main

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.bradelin.antledger.MainActivity

internal class MainScreenCrossfade(
    private val locked: Boolean, private val startDestination: String,
    private val enabled: Boolean, private val label: String,
    private val onLoadFireAd: () -> Unit, private val isVip: Boolean,
    private val onVipClick: () -> Unit, private val activity: MainActivity, private val onAuthRequest: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Remembered outside Crossfade, so both faded targets share one controller and keep the
        // back stack across lock switches.
        val navController = rememberNavController()

        Crossfade(
            targetState = locked,
            animationSpec = tween(500), label = "AppLockCrossFade"
        ) { target ->
            MainScreenContent(navController, startDestination, enabled, label, onLoadFireAd, isVip, onVipClick, activity, onAuthRequest)(target)
        }
    }
}
