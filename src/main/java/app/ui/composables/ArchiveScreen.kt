/*
 * Shows the archived goals of ArchiveViewModel in a Scaffold whose inner padding goes to
 * ArchiveScreenContent, along with the screen's snackbar host, coroutine scope and goal State.
 * ArchiveContentLambda lists each goal as an ArchivedGoalCard. Its two taps store the goal in
 * pending, set delete to pick restore or delete, and then open the dialog. ArchiveDialogs shows an
 * AlertDialog whose icon and texts follow that pick. The onDone it hands to the confirm button
 * closes the dialog and launches an ArchiveGoalAction on the ViewModel's scope on Dispatchers.IO.
 * pending must be set before isOpen, because onDone reads it with !!.
 */
@file:JvmName("ArchiveScreenKt")

package app.ui.composables

import app.ui.composables.IconButtonContent
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.archive.ArchiveGoalAction
import app.ui.theme.AppFonts
import com.bradelin.antledger.R
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.ui.screens.archive.ArchiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.PreferenceUtil
import ward.iconpicker.utils.ImageVectorLoader

/** The archive route: the archived goals, each to restore or delete. */
@Composable
fun ArchiveScreen(enabled: Boolean, title: String?, onClick: () -> Unit, navController: NavController) {
    // hiltViewModel ties the ViewModel to the current navigation entry, so recomposition gets the
    // same instance back.
    val viewModel: ArchiveViewModel = hiltViewModel()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope is cancelled when ArchiveScreen leaves composition.
    val scope = rememberCoroutineScope()
    // Reading goals.value recomposes its readers each time archivedGoals emits a new list.
    val goals = viewModel.archivedGoals.collectAsState()
    val view = LocalView.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.drawer_archive), fontFamily = AppFonts.fontFamily) },
                navigationIcon = { rememberComposableLambda(2010067771, true, IconButtonContent(view, navController, 0)).invoke(currentComposer, 0) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding -> ArchiveScreenContent(context, snackbarHostState, goals, viewModel, scope)(padding) }
}

/** The archive's empty state. */
@Composable
fun ArchivePlaceholder() {
    // fillMaxSize with Center keeps the message in the middle of the screen, at least 24dp from
    // each edge.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.archive_empty), fontFamily = AppFonts.fontFamily)
    }
}

@Composable
internal fun ArchiveSectionLambda() = ArchivePlaceholder()

/** The archived goals; restoring or deleting one asks first. */
@Composable
internal fun ArchiveContentLambda(
    context: Context,
    viewModel: ArchiveViewModel,
    goalsState: State<List<*>>,
    snackbarHostState: SnackbarHostState,
    callbacks: CoroutineScope,
) {
    // With no keys, remember reads the preference only once, when first composed; a currency
    // changed while the screen is shown does not show until it is composed again.
    val currency = remember { PreferenceUtil(context).getString("default_currency_code", "CNY")!! }
    // pending is the goal the dialog acts on, delete picks delete (true) or restore (false), and
    // isOpen shows the dialog.
    val pending = remember { mutableStateOf<GoalWithTransactions?>(null) }
    val delete = remember { mutableStateOf(false) }
    val isOpen = remember { mutableStateOf(false) }
    LazyColumn(contentPadding = PaddingValues(vertical = 8.dp)) {
        // The cast throws if the list holds anything else. Keys must be unique: two goals with the
        // same goalId make LazyColumn throw.
        items(goalsState.value.map { it as GoalWithTransactions }, key = { it.goal.goalId }) { goal ->
            ArchivedGoalCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), goal, currency,
                { pending.value = goal; delete.value = false; isOpen.value = true },
                { pending.value = goal; delete.value = true; isOpen.value = true })
        }
    }
    // Dismissing only closes the dialog; the stale pending goal is overwritten by the next tap
    // before the dialog reopens.
    ArchiveDialogs(isOpen, delete, { isOpen.value = false }) {
        // Read before isOpen is cleared; each card tap sets pending before opening, so it is
        // non-null here.
        val goal = pending.value!!.goal
        isOpen.value = false
        // Argument order selects the action: (viewModel, goal) when deleting, (goal, viewModel)
        // when restoring.
        val action = if (delete.value) ArchiveGoalAction(viewModel, goal) else ArchiveGoalAction(goal, viewModel)
        // viewModelScope keeps the work running after the dialog or screen goes away, and it is
        // cancelled only when the ViewModel is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = action)
    }
}

/** An archived goal: its icon, title and saved amount, with restore ([onClick]) and delete ([onEdit]). */
@Composable
fun ArchivedGoalCard(modifier: Modifier, goal: GoalWithTransactions, currencyCode: String, onClick: () -> Unit, onEdit: () -> Unit) {
    val view = LocalView.current
    val icon = goal.goal.goalIconId?.let { ImageVectorLoader.fromName(it) }
    // %.2f follows the default locale, so with code "USD", a saved 12.5 and a target 100 this
    // gives "USD 12.50 / 100.00", with a decimal comma in some locales.
    val amount = "$currencyCode ${"%.2f".format(goal.currentlySavedAmount)} / ${"%.2f".format(goal.goal.targetAmount)}"
    Card(modifier) { ArchivedGoalItemContent(goal.goal.title, amount, icon, view, onClick, onEdit)(this) }
}

/** Asks before restoring ([type] false) or deleting ([type] true) an archived goal. */
@Composable
fun ArchiveDialogs(isOpen: MutableState<Boolean>, type: MutableState<Boolean>, onDismiss: () -> Unit, onDone: () -> Unit) {
    // Returning early leaves the dialog out of composition while closed.
    if (!isOpen.value) return
    // 1 for delete and 0 for restore tells both buttons which dialog they belong to.
    val kind = if (type.value) 1 else 0
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { (if (type.value) ComposableSingletons.deleteIcon else ComposableSingletons.refreshIcon).invoke(currentComposer, 0) },
        title = { Text(stringResource(if (type.value) R.string.archive_delete_title else R.string.archive_restore_title), fontFamily = AppFonts.fontFamily) },
        text = { Text(stringResource(if (type.value) R.string.archive_delete_text else R.string.archive_restore_text), fontFamily = AppFonts.fontFamily) },
        confirmButton = { rememberComposableLambda(1711118008, true, FilledTonalButtonLambda(isOpen, onDone, kind)).invoke(currentComposer, 0) },
        dismissButton = { rememberComposableLambda(-1593622819, true, DialogButtonContent(isOpen, kind)).invoke(currentComposer, 0) },
    )
}
