package app.ui.composables

import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import util.ToastUtil

/** The screen's snackbars. */
@Composable
fun SnackbarContent(snackbarHostState: SnackbarHostState) = SnackbarHost(snackbarHostState)

/** A top bar's action: while [validToSave], a save button, described by [subtitle], that runs [actions]. */
@Composable
fun TopBarActions(validToSave: Boolean, subtitle: String, actions: () -> Unit) {
    if (validToSave) IconButton(onClick = actions) { Icon(Icons.Filled.Check, subtitle) }
}

/** A top bar's back button of the screen [kind] names: the tap is felt, then the screen before shows. */
class TopBarNavigationAction(private val view: View, private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        ToastUtil.onViewClicked(view)
        navController.popBackStack()
    }
}
