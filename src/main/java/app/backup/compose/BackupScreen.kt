/*
 * Builds the backup screen. BackupScreen sets up a scaffold with a collapsing top bar and a
 * snackbar host. Inside the content lambda it registers a document-open launcher and two click
 * callbacks, then hands them to BackupScreenContent. That layout shows two cards above a row whose
 * filled tonal button runs the shared-backup callback and whose outlined button runs the restore
 * action. A document picked through the launcher is passed to ScreenCallback along with the view
 * model, coroutine scope and snackbar state.
 */
@file:JvmName("BackupScreenKt")

package app.backup.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.common.LaunchAction
import com.bradelin.antledger.ui.screens.backups.BackupViewModel

@Composable
fun BackupScreen(enabled: Boolean, title: String?, loadFireAd: () -> Unit, navController: NavController) {
    val view = LocalView.current
    val context = LocalContext.current

    // Hilt supplies the view model scoped to the nearest ViewModelStoreOwner, so the same instance
    // survives recomposition.
    val viewModel: BackupViewModel = hiltViewModel()

    // Remembered so the snackbar host and ScreenCallback share one state across recompositions. It
    // is not a remember key for the callback because the instance never changes.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Attaching its nested scroll connection to the scaffold lets scrolling the content collapse
    // the top bar that BackupTopBar receives.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { BackupTopBar(scrollBehavior, view, navController, enabled, title, loadFireAd) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { values ->
    
        val sharedBackupLauncher =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.OpenDocument(),
                onResult =
                    remember(context, viewModel, scope) {
                        // Re-created only when the context, view model or scope changes. Its
                        // invoke receives the Uri from the OpenDocument launcher, which is null if
                        // the picker is cancelled.
                        ScreenCallback(context, viewModel, scope, snackbarHostState, 0)
                    }::invoke,
            )

        val onSharedBackup =
            remember(viewModel, context) {
                // Keyed on the view model and context, so clicks reach the same callback object
                // between recompositions.
                ActionCallback(0, viewModel, context)
            }
        
        val onRestore =
            remember(sharedBackupLauncher) {
                // Rebuilt whenever the launcher instance changes, so the restore click always uses
                // the currently registered picker.
                LaunchAction(sharedBackupLauncher, 5)
            }

        // values carries the scaffold's insets for the top bar and snackbar, and the content
        // applies them as padding.
        BackupScreenContent(values = values, onSharedBackup = onSharedBackup::invoke, onRestore = onRestore)
    }
}

@Composable
private fun BackupScreenContent(values: PaddingValues, onSharedBackup: () -> Unit, onRestore: () -> Unit) {
    // Padding comes before verticalScroll, so the scaffold insets stay outside the scrolling area.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(values)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(4.dp))

        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(5.dp)),
        ) {
            BackupCardContent()
        }

        Spacer(Modifier.height(14.dp))

        OutlinedCard(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
        ) {
            BackupOutlinedCardContent()
        }

        Spacer(Modifier.height(14.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weights are relative. The three weights 0.45, 0.04 and 0.45 sum to 0.94, so each
            // button slot takes about 47.9% of the row width and the gap about 4.3%. The 14 dp
            // edge padding sits inside each button's slot.
            FilledTonalButton(
                modifier = Modifier.padding(start = 14.dp).weight(0.45f),
                shape = RoundedCornerShape(12.dp),
                onClick = onSharedBackup,
            ) {
                BackupButtonLabels.FilledTonalLabel(this)
            }

            Spacer(Modifier.weight(0.04f))

            OutlinedButton(
                modifier = Modifier.padding(end = 14.dp).weight(0.45f),
                shape = RoundedCornerShape(12.dp),
                onClick = onRestore,
            ) {
                // Kind 1 selects the restore label, matching this button's restore action.
                BackupButtonLabels.OutlinedLabel(this)
            }
        }
    }
}
