/*
 * Registers every route and the screen it shows when the navigation host invokes this builder. The
 * constructor's flags and callbacks are passed along to the screens that take them.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import ui.iconpicker.InputScreen
import app.backup.compose.BackupScreen
import app.goalinfo.GoalInfoScreen
import app.screens.dw.ObviRa
import app.settings.composables.AboutScreen
import app.ui.congrats.CongratsScreen
import app.settings.composables.GoalCardStyle
import app.settings.composables.SettingsContent
import app.ui.actions.HomeScreen
import app.ui.composables.ArchiveScreen
import com.bradelin.antledger.ui.screens.welcome.WelcomeScreen

/** The app's routes, each with its screen. */
class NavGraphContent(
    private val navController: NavHostController,
    private val enabled: Boolean,
    private val route: String?,
    private val loadFireAd: () -> Unit,
    private val isVip: Boolean,
    private val vipClick: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("welcome_screen") { WelcomeScreen(navController) }
        // Home is the only screen that also gets isVip and vipClick.
        builder.composable("home") { HomeScreen(navController, enabled, route, loadFireAd, isVip, vipClick) }
        builder.composable("backups_screen") { BackupScreen(enabled, route, loadFireAd, navController) }
        builder.composable("archive_screen") { ArchiveScreen(enabled, route, loadFireAd, navController) }
        // The arguments arrive as strings because no type is declared; a missing one throws at the
        // !!. The type must be "Deposit" or "Withdraw", or ObviRa throws.
        builder.composable("dw_screen/{goalId}/{type}") { ObviRa(it.arguments!!.getString("goalId")!!, it.arguments!!.getString("type")!!, navController) }
        // GoalInfoScreen parses goalId as a Long, so a value that is not numeric throws there.
        builder.composable("goal_info_screen/{goalId}") { GoalInfoScreen(it.arguments!!.getString("goalId")!!, navController) }
        builder.composable("goal_achieved_screen") { CongratsScreen(navController) }
        // editGoal is an optional, nullable query argument, so a plain "input_screen" opens
        // InputScreen with null.
        builder.composable("input_screen?editGoal={editGoal}", listOf(navArgument("editGoal") { nullable = true })) {
            InputScreen(it.arguments?.getString("editGoal"), navController)
        }
        builder.composable("goal_card_style") { GoalCardStyle(navController) }
        builder.composable("about_screen") { AboutScreen(navController) }
        // Settings is reached through SettingsContent rather than a top-level function.
        builder.composable("settings_screen") { SettingsContent.SettingsScreen(enabled, route, loadFireAd, navController) }
    }
}
