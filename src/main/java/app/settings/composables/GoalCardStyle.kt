/*
 * Builds the goal card style settings screen. It finds MainActivity through the NavController's
 * context, reads the goal style from the activity's settings view model, and places it in a
 * Scaffold with a collapsing top bar.
 */
package app.settings.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import app.compose.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import app.util.getActivity
import com.bradelin.antledger.MainActivity

@Composable
fun GoalCardStyle(controller: NavController){
    val view = LocalView.current
    val context = controller.context
    // The cast fails unless the activity found is a MainActivity.
    val activity = context.getActivity() as MainActivity
    val settingsViewModel = activity.settingsViewModel
    // The !! throws if the observed goal style is null, so a value must exist before this
    // composes.
    val state = settingsViewModel.goalStyle.observeAsState().value!!
    // Shared by the top bar and the nested scroll modifier, so scrolling the content collapses the
    // bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { GoalTopBarContent(scrollBehavior, view, controller) },
        content = { paddingValues: PaddingValues ->
            GoalCardStyleScreenContent(
                context, settingsViewModel, state
            )(paddingValues)
        }
    )
}
