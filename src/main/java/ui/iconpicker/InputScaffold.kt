/*
 * Wraps the input screen in a Material 3 Scaffold. The scaffold has a top bar from
 * InputContentInner, a snackbar host bound to the shared SnackbarHostState, and a body drawn by
 * InputContent inside the scaffold's padding. InputScaffold only forwards its constructor values,
 * so the bar and the body work on the same state holders.
 */
package ui.iconpicker

import android.content.Context
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import app.dialog.SheetState
import app.ui.bubble.ScreenLayoutData
import app.ui.composables.SnackbarContent
import com.bradelin.antledger.ui.screens.input.InputViewModel
import kotlinx.coroutines.CoroutineScope

class InputScaffold(
    private val headerTitle: String,
    private val rootView: View,
    private val navController: NavController,
    private val isEditing: Boolean,
    private val defaultValue: String,
    private val onAction: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    val sheetVisible: MutableState<Boolean>,
    private val draftKey: String,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val dateState: MutableState<Any?>,
    private val viewModel: InputViewModel,
    private val scope: CoroutineScope,
    private val formState: SheetState,
    private val selectedState: MutableState<Boolean>,
    private val context: Context,
    private val iconState: MutableState<ImageVector>,
    private val pickerState: MutableState<Boolean>,
    private val screenTitle: String
) {
    @Composable
    operator fun invoke(tapTargetCoordinator: ScreenLayoutData) {
        // Arguments to InputContent are positional and change names on the way: sheetVisible
        // becomes its loading flag, draftKey its account id, dateState its value state and
        // formState its sheet state. imePadding keeps the scaffold above the keyboard.
        Scaffold(modifier = Modifier.fillMaxSize().imePadding(), topBar = { InputContentInner(headerTitle, rootView, navController, isEditing, defaultValue, onAction) }, snackbarHost = { SnackbarContent(snackbarHostState) }, content = { paddingValues -> InputContent(sheetVisible, draftKey, launcher, tapTargetCoordinator, dateState, viewModel, snackbarHostState, scope, formState, selectedState, context, navController, iconState, pickerState, screenTitle)(paddingValues) })
    }
}
