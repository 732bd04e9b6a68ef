/*
 * Shows the app's navigation host on the theme's background color, with its destinations built by
 * NavGraphContent.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.NavGraphContent

@Composable
fun NavGraph(
    navController: NavHostController,
    startDestination: String,
    enabled: Boolean,
    route: String?,
    loadFireAd: () -> Unit,
    isVip: Boolean,
    vipClick: () -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background),
        builder = remember(navController, enabled, route, loadFireAd, isVip, vipClick) {
            NavGraphContent(navController, enabled, route, loadFireAd, isVip, vipClick)
        }
    )

}
