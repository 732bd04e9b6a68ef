/*
 * The goal input screen in Compose. InputScreen gathers a Hilt InputViewModel and remembered state
 * holders, then hands them to InputScaffold inside BubbleOverlay; the other functions are the
 * pieces it is built from: form fields, picture box, icon card, priority and reminder rows, top
 * bar and icon picker parts. UI events either go to the view model or set remembered flags
 * (pickerState, removeDeadline, dateDialog). Those flags decide which sheet or dialog composes
 * below the scaffold on the next recomposition. The onboarding flag is read from and written to
 * the view model's preferences under one key.
 */
package ui.iconpicker

import app.ui.composables.IconButtonContent
import android.graphics.Bitmap
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.backup.compose.ActionCallback
import app.dialog.SheetState
import app.goal.input.IconItem
import app.goal.input.IconsState
import app.ui.actions.ComposeLambdaSwitch
import app.ui.common.DateTimeCardUpdate
import app.ui.composables.DialogButtonContent
import app.ui.dialogs.DateTimePickerDialog
import app.ui.theme.AppFonts
import bubble.BubbleOverlay
import coil.compose.AsyncImage
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.screens.input.InputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The goal input route: a new goal, or the goal [editGoal] (its id) to edit, with its picture, icon, priority,
 * reminder, title, target, deadline and notes. The first visit shows the onboarding bubbles on the picture, the icon
 * and the priority.
 */
@Composable
fun InputScreen(editGoal: String?, navController: NavController) {
    // hiltViewModel scopes the view model to the current navigation entry, so it outlives
    // recompositions and the remembered holders below.
    val viewModel: InputViewModel = hiltViewModel()
    val context = LocalContext.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // A null editGoal becomes an empty string, so every later check only asks whether goalId is
    // empty, which means a new goal.
    val goalId = editGoal.orEmpty()
    // These holders are kept by remember across recompositions only; unlike the view model, they
    // start over when the activity is recreated.
    val isLoading = remember { mutableStateOf(false) }
    val picture = remember { mutableStateOf<Any?>(null) }
    val iconState = remember { mutableStateOf(Icons.Filled.Image) }
    val pickerState = remember { mutableStateOf(false) }
    val dateDialog = remember { SheetState(false, false) }
    val removeDeadline = remember { mutableStateOf(false) }
    // Each picked media result goes to a new InputActionHandler built with the picture holder and
    // the view model.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { InputActionHandler(0, picture, viewModel)(it) }
    // The default of true shows the bubbles on a first visit; the value is read once, because
    // remember has no keys.
    val onboarding = remember { mutableStateOf(viewModel.preferences.getBoolean("show_input_screen_onboarding", true)) }
    // Keyed on goalId, so the loading restarts if the id changes. The id must be numeric text,
    // since toLong throws otherwise.
    LaunchedEffect(goalId) {
        if (goalId.isNotEmpty()) {
            viewModel.loadGoal(goalId.toLong())
            // The icon loading is launched on viewModelScope, not the effect's scope, so it keeps
            // running if the effect is cancelled when the screen leaves composition.
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = LoadIconCoroutine(viewModel, goalId, picture, iconState, null) as suspend CoroutineScope.() -> Unit)
        }
    }
    // The title resource follows the same emptiness test: an empty id means a new goal, otherwise
    // an edit.
    val title = stringResource(if (goalId.isEmpty()) R.string.input_new_title else R.string.input_edit_title)
    val save = stringResource(R.string.fab_save_goal)
    // Rebuilt only when the view model or goalId changes; until then it keeps the context, scope,
    // isLoading and navController it was built with.
    val submit = remember(viewModel, goalId) { app.ui.actions.SubmitAction(viewModel, context, goalId, scope, isLoading, navController) }
    // onComplete stores false before hiding the bubbles, so the next visit reads false and skips
    // them.
    BubbleOverlay(onboarding.value, onComplete = {
        viewModel.preferences.putBoolean("show_input_screen_onboarding", false)
        onboarding.value = false
    }) {
        // InputScaffold returns content that is invoked here with the overlay's receiver; save is
        // passed twice, once for the action and once for the button label.
        InputScaffold(
            title, view, navController, goalId.isNotEmpty(), save, submit, snackbarHostState, isLoading, goalId, launcher, picture,
            viewModel, scope, dateDialog, removeDeadline, context, iconState, pickerState, save,
        )(this)
    }
    // The icon picker sheet is composed only while pickerState is true; dismissing it sets the
    // flag false, which removes the sheet on the next recomposition.
    if (pickerState.value) {
        // skipPartiallyExpanded opens the sheet fully expanded, with no half-height stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The Unit key runs this once each time the sheet enters composition, refreshing the icons
        // for the current search text.
        LaunchedEffect(Unit) { viewModel.refresh(context, viewModel.iconsState.value.searchText) }
        ModalBottomSheet(onDismissRequest = { pickerState.value = false }, sheetState = sheetState) {
            // While the sheet is shown, back is routed to InputSheetAction instead of leaving the
            // screen.
            BackHandler { InputSheetAction(viewModel, context, scope, sheetState, pickerState).invoke() }
            @Suppress("UNCHECKED_CAST")
            val onPicked = InputActionHandler(2, iconState as MutableState<Any?>, viewModel)
            // A pick goes through onPicked wrapped in InputSheetAction, together with the sheet's
            // state and pickerState.
            IconPickerDialog(viewModel, context, viewModel.iconsState, scope, sheetState, pickerState) {
                InputSheetAction(onPicked, scope, viewModel.iconsState, sheetState, pickerState).invoke()
            }
        }
    }
    // The confirmation for removing the deadline shows while removeDeadline is true; a dismissal
    // resets the flag without touching the deadline.
    if (removeDeadline.value) {
        AlertDialog(
            onDismissRequest = { removeDeadline.value = false },
            title = { ComposableSingletons.removeDeadlineTitleLambda.invoke(currentComposer, 0) },
            confirmButton = { rememberComposableLambda(1987790559, true, ComposeLambdaSwitch(1, viewModel, removeDeadline)).invoke(currentComposer, 0) },
            dismissButton = { rememberComposableLambda(2007331681, true, DialogButtonContent(removeDeadline, 5)).invoke(currentComposer, 0) },
        )
    }
    // The date handler is remembered per view model, with its own state holder, so the picker's
    // callback does not rebuild it on each recomposition.
    val onDate = remember(viewModel) { InputActionHandler(mutableStateOf<Any?>(null), viewModel) }
    // The dialog opens and closes through dateDialog and starts at today's date; the picked value
    // is cut to its date before it reaches the handler.
    DateTimePickerDialog(dateDialog, DateTimeCardUpdate(null, LocalDate.now()) { onDate(it.toLocalDate()) }, null, null)
}

/**
 * The goal's title, target amount, deadline and notes. The deadline is picked in [dateDialog]; its clear icon asks
 * ([removeDeadline]) before the deadline goes.
 */
@Composable
fun inputForm(
    title: String,
    targetAmount: String,
    deadline: String,
    notes: String,
    onTitleChange: (Any?) -> Unit,
    onTargetChange: (Any?) -> Unit,
    onDeadlineChange: (Any?) -> Unit,
    onNotesChange: (Any?) -> Unit,
    dateDialog: SheetState,
    removeDeadline: MutableState<Boolean>,
) {
    // The 0.86 width is shared by every field and by IconSection, so the form's parts line up in
    // one column.
    val fieldModifier = Modifier.fillMaxWidth(0.86f).padding(vertical = 4.dp)
    OutlinedTextField(
        title, { onTitleChange(it) }, fieldModifier, singleLine = true,
        label = { ComposableSingletons.titleLabelLambda.invoke(currentComposer, 0) },
        leadingIcon = { ComposableSingletons.notesIconLambda.invoke(currentComposer, 0) },
    )
    // Typed text passes through InputFilters.filterAmount before it reaches onTargetChange, and
    // the number keyboard is requested.
    OutlinedTextField(
        targetAmount, { onTargetChange(app.listener.InputFilters.filterAmount(it)) }, fieldModifier, singleLine = true,
        label = { ComposableSingletons.targetLabelLambda.invoke(currentComposer, 0) },
        leadingIcon = { ComposableSingletons.deadlineIconLambda.invoke(currentComposer, 0) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
    // A Box lets the click overlay and the clear button stack on top of the deadline field.
    Box(fieldModifier) {
        // The field is read-only, so the keyboard never edits the deadline; it changes only
        // through the date picker.
        OutlinedTextField(
            deadline, { onDeadlineChange(it) }, Modifier.fillMaxWidth(), readOnly = true, singleLine = true,
            label = { ComposableSingletons.deadlineLabelLambda.invoke(currentComposer, 0) },
            leadingIcon = { ComposableSingletons.titleIconLambda.invoke(currentComposer, 0) },
        )
        // The field opens the date picker; its clear icon, over it, asks to remove the deadline.
        Box(Modifier.matchParentSize().padding(end = 48.dp).clickable { dateDialog.setChecked(true) })
        // The clear button appears only when a deadline is set.
        if (deadline.isNotEmpty()) {
            // The tap only sets removeDeadline, which composes InputScreen's confirmation dialog;
            // the deadline itself is not cleared here.
            IconButton({ removeDeadline.value = true }, Modifier.align(Alignment.CenterEnd).padding(top = 8.dp)) {
                // Unlike the decorative field icons, this one has a content description, so
                // accessibility services announce it.
                Icon(Icons.Filled.Clear, stringResource(R.string.input_remove_deadline_title))
            }
        }
    }
    // minLines of 2 keeps room for a multi-line note even when it is empty.
    OutlinedTextField(
        notes, { onNotesChange(it) }, fieldModifier, minLines = 2,
        label = { ComposableSingletons.notesLabelLambda.invoke(currentComposer, 0) },
        leadingIcon = { ComposableSingletons.amountIconLambda.invoke(currentComposer, 0) },
    )
}

/** Shown instead of the form while the goal [accountId] (empty for a new one) is being saved. */
@Composable
fun InputLoading(accountId: String) {
    // A spinner centered in the whole space offered, with no other content.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The goal's picture ([value]: a picked Uri or the stored Bitmap); a tap picks another through [launcher]. */
@Composable
fun ValueEditor(value: Any?, launcher: ManagedActivityResultLauncher<*, *>, modifier: Modifier) {
    val view = LocalView.current
    val shape = RoundedCornerShape(16.dp)
    // clip comes before background and clickable, so both the fill and the ripple stay inside the
    // rounded 16 dp shape.
    Box(
        modifier.fillMaxWidth().padding(horizontal = 24.dp).height(160.dp).clip(shape)
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .clickable { ActionCallback(8, view, launcher).invoke() },
        contentAlignment = Alignment.Center,
    ) {
        // One description serves all three branches, for the image and the placeholder text alike.
        val description = stringResource(R.string.input_image)
        // A Bitmap is drawn directly, null shows the label as a placeholder, and any other value
        // is handed to Coil's AsyncImage to load. Crop fills the 160 dp box.
        when (value) {
            is Bitmap -> Image(value.asImageBitmap(), description, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            null -> Text(description, color = MaterialTheme.colorScheme.onSecondaryContainer, fontFamily = AppFonts.fontFamily)
            else -> AsyncImage(value, description, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/**
 * A fixed 16 dp vertical gap between the form's sections.
 */
@Composable
fun InputSpacer() = Spacer(Modifier.height(16.dp))

/** The goal's icon ([iconValue]); a tap ([onClickHandler]) opens the icon picker. */
@Composable
fun IconSection(iconValue: ImageVector, onClickHandler: () -> Unit, iconContainerModifier: Modifier) {
    // The whole card is clickable, not just the icon, and its width matches the form fields.
    Box(Modifier.fillMaxWidth(0.86f).clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.primaryContainer).clickable(onClick = onClickHandler)) {
        IconPickerCard(iconContainerModifier, iconValue)
    }
}

/** The goal's priority ([priority]: a Priority name). */
@Composable
fun ColumnScope.AmountField(priority: String, onPriorityChange: (Any?) -> Unit) {
    // The priority menu content is built each composition and invoked in this ColumnScope.
    with(GoalPriorityMenuContent(priority) { onPriorityChange(it) }) { invoke() }
}

/** The reminder switch ([modifier] on it); switching it on asks for the notification permission, and says when refused. */
@Composable
fun ColumnScope.StatusCheck(checked: Boolean, onCheckedChange: (Any?) -> Unit, snackbarHostState: SnackbarHostState, scope: CoroutineScope, modifier: Modifier) {
    // The text is read during composition because the permission callback cannot call
    // stringResource.
    val refused = stringResource(R.string.input_notifications_refused)
    val asking = remember { mutableStateOf<Any?>(false) }
    // Only a refusal is reported, as a snackbar launched on scope; a grant does nothing here.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) scope.launch { snackbarHostState.showSnackbar(refused) }
    }
    // The permission launcher and the asking holder go to the reminder content, which decides when
    // to ask.
    with(GoalReminderMenuContent(checked, LocalView.current, { onCheckedChange(it) }, permission, modifier, asking)) { invoke() }
}

/** The input screen's top bar: [title], back, and (for an edited goal, [enabled]) the [subtitle] action [actions]. */
@Composable
fun InputContentInner(title: String, view: View, navController: NavController, enabled: Boolean, subtitle: String, actions: () -> Unit) =
    rememberComposableLambda(1392155410, true, InputTopBarContent(title, view, navController, enabled, subtitle, actions)).invoke(currentComposer, 0)

@Composable
fun EllipsizedText(text: String) = rememberComposableLambda(1529361102, true, EllipsizedTextLambda(text)).invoke(currentComposer, 0)

/** Back to the screen before. */
@Composable
fun BackIconButton(view: View, navController: NavController) =
    rememberComposableLambda(1045966476, true, IconButtonContent(view, navController, 4)).invoke(currentComposer, 0)

@Composable
fun RowScope.TextButtonContent() = ComposableLambdas.CANCEL_LABEL.invoke(this, currentComposer, 0)

@Composable
fun RowScope.TonalButtonContent() = ComposableLambdas.CLEAR_LABEL.invoke(this, currentComposer, 0)

/** The icon picker's search field and its grid of icons. */
object IconPickerParts {
    /** The search field; its text goes to [onSearchChange]. */
    @Composable
    fun IconPickerHeader(viewModel: InputViewModel, onSearchChange: (Any?) -> Unit) {
        // Reading iconsState.value during composition subscribes this field, so it recomposes
        // whenever the search text changes.
        OutlinedTextField(
            viewModel.iconsState.value.searchText, { onSearchChange(it) }, Modifier.fillMaxWidth(0.9f), singleLine = true,
            placeholder = { ComposableLambdas.SEARCH_LABEL.invoke(currentComposer, 0) },
            leadingIcon = { ComposableLambdas.SEARCH_ICON.invoke(currentComposer, 0) },
        )
    }

    /** The icons of [state]; a tap on one makes it the current choice ([onSelect]). */
    @Composable
    fun IconSelector(state: IconsState, onSelect: (Any?) -> Unit) {
        // While loading, a spinner fills a 120 dp box and the function returns early, so the grid
        // is not composed at all.
        if (state.isLoading) {
            Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return
        }
        // Adaptive(64 dp) fits as many columns as the width allows; the 360 dp cap keeps the grid
        // scrolling inside the sheet instead of growing without bound.
        LazyVerticalGrid(GridCells.Adaptive(64.dp), Modifier.fillMaxWidth().heightIn(max = 360.dp).padding(horizontal = 12.dp)) {
            // Items are keyed by id, so their state follows them when the list changes; the ids
            // must be unique, since the lazy grid rejects duplicate keys.
            items(state.icons, key = { it.id }) { item: IconItem ->
                val selected = state.currentIcon?.id == item.id
                // The inner 12 dp padding comes after clickable, so the tap area covers the icon's
                // whole cell.
                Box(
                    Modifier.padding(4.dp).clip(RoundedCornerShape(12.dp))
                        .background(if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
                        .clickable { onSelect(item) }.padding(12.dp),
                    contentAlignment = Alignment.Center,
                ) { Icon(item.image ?: Icons.Filled.Image, item.name) }
            }
        }
    }
}
