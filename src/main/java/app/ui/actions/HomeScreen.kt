/*
 * Composes the home route. HomeScreen gathers the view model, the drawer state, the snackbar host
 * and two flags, searchState and sortState, and passes them down to the top bar, the drawer, the
 * scaffold and the sort sheet. The goal list filters the collected goals by the query text and
 * shows each goal in a swipe box, with its own deposit and withdraw dialogs. Swipe confirmations
 * run their action but always return false, so the card settles back. The drawer stacks a header,
 * navigation items, two links and a fixed version footer.
 */
package app.ui.actions

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import bubble.BubbleOverlay
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.backup.compose.ActionCallback
import app.goal.GoalStyle
import app.home.DisplayFilter
import app.home.DisplayOrder
import app.home.SearchBarState
import app.navigation.DrawerItem
import app.ui.common.FireLottieAnimation
import app.ui.common.PickerAction
import app.ui.composables.DialogButtonContent
import app.ui.composables.FilledTonalButtonLambda
import app.ui.drawer.DrawerValue
import app.ui.theme.AppFonts
import app.util.getActivity
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.R
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.ui.screens.home.HomeViewModel
import format.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import ward.iconpicker.utils.ImageVectorLoader

/** The home route: the drawer, the top bar, the goals, and the button that adds one. */
@Composable
fun HomeScreen(navController: NavController, enabled: Boolean, route: String?, loadFireAd: () -> Unit, isVip: Boolean, vipClick: () -> Unit) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so the same view model
    // survives recomposition.
    val viewModel: HomeViewModel = hiltViewModel()
    // The host activity must be a MainActivity; the cast fails for any other activity.
    val settingsViewModel = (LocalContext.current.getActivity() as MainActivity).settingsViewModel
    // The material3 DrawerValue is written out in full because the imported DrawerValue is the
    // view model's own type, which the top bar receives.
    val drawerState = rememberDrawerState(androidx.compose.material3.DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // remember keeps one host across recompositions; the same host goes to the list, which shows
    // the archive message on it.
    val snackbarHostState = remember { SnackbarHostState() }
    // True replaces the title bar with the search field; the top bar reads and sets it.
    val searchState = remember { mutableStateOf(false) }
    // True shows the sort bottom sheet at the end of this function; dismissing the sheet sets it
    // back to false.
    val sortState = remember { mutableStateOf(false) }
    // collectAsState recomposes readers whenever the view model's goals flow emits a new list.
    val goals = viewModel.goals.collectAsState()
    // rememberComposableLambda keeps one lambda under this key and updates its captured block on
    // each recomposition, so the bar gets the current flags and callbacks.
    val topBar = rememberComposableLambda(
        -1063101396, true,
        HomeScreenContent(enabled, route ?: "", loadFireAd, isVip, vipClick, searchState, scope, drawerState, viewModel, viewModel.drawerValue, viewModel.queryText, sortState),
    )
    // The list state lives in the view model, so the scroll position lasts as long as that view
    // model does, not just this composition.
    val listState = viewModel.listState
    // The onboarding bubble points at the new-goal button once; dismissing it is kept.
    BubbleOverlay(viewModel.showOnboarding.value, onComplete = { HomeDrawerAction(viewModel, 0).invoke() }) {
        // Built inside the overlay, so the overlay's receiver scope can be passed in together with
        // the list state and the nav controller.
        val fab = rememberComposableLambda(-2093291699, true, HomeListContent(this, listState, navController))
        // The settings state is collected again on each recomposition of the drawer content.
        ModalNavigationDrawer(drawerState = drawerState, drawerContent = { HomeDrawerContent.HomeDrawer(drawerState, navController, settingsViewModel.collectSettingsState()) }) {
            // The scaffold's inner padding is applied to the Box, which keeps the list clear of
            // the top bar.
            Scaffold(
                topBar = { topBar.invoke(currentComposer, 0) },
                floatingActionButton = { fab.invoke(currentComposer, 0) },
                snackbarHost = { SnackbarHost(snackbarHostState) },
            ) { padding ->
                Box(Modifier.padding(padding)) {
                    // The goals go in as a State rather than a value, so HomeContent reads them
                    // and recomposes on its own.
                    SettingsScreenContent.HomeContent(goals, viewModel.queryText.value, viewModel, navController, snackbarHostState, scope)
                }
            }
        }
    }
    // Placed outside the overlay and the drawer, so the sheet opens above both whenever the flag
    // is set.
    if (sortState.value) {
        ModalBottomSheet(onDismissRequest = { sortState.value = false }) { HomeScreen.render(viewModel) }
    }
}

object HomeScreen {
    /** The sort options of the home list: the field, then the direction. */
    @JvmStatic
    @Composable
    fun render(viewModel: HomeViewModel) {
        // Both radio groups below are marked from this one snapshot of the display options.
        val options = viewModel.displayOptionsFlow.collectAsState().value
        // The order of the pairs is the order on screen: title, amount, priority.
        val fields = listOf(R.string.sort_title to DisplayFilter.Title, R.string.sort_amount to DisplayFilter.Amount, R.string.sort_priority to DisplayFilter.Priority)
        val orders = listOf(R.string.sort_ascending to DisplayOrder.Ascending, R.string.sort_descending to DisplayOrder.Descending)
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            Text(stringResource(R.string.sort_by), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium, fontFamily = AppFonts.fontFamily)
            // A field row is selected when it equals the current filter; the field and the
            // direction groups each mark their own choice independently.
            for ((label, field) in fields) {
                SettingsScreenContent.SelectableItem(stringResource(label), options.filter == field, ActionCallback(3, viewModel, field))
            }
            // The direction rows are built the same way, with action 3 replaced by 4.
            for ((label, order) in orders) {
                SettingsScreenContent.SelectableItem(stringResource(label), options.order == order, ActionCallback(4, viewModel, order))
            }
        }
    }
}

object HomeScaffold {
    /**
     * The home top bar: the menu that opens the drawer, the fire animation, the VIP mark, sorting and
     * search; while searching, the search field.
     */
    @JvmStatic
    @Composable
    fun TopBar(
        enabled: Boolean,
        route: String,
        loadFireAd: () -> Unit,
        isVip: Boolean,
        vipClick: () -> Unit,
        drawerValue: DrawerValue,
        query: String,
        searchState: MutableState<Boolean>,
        onMenuClick: () -> Unit,
        onSortClick: () -> Unit,
        onDrawerOpened: () -> Unit,
        onQueryChange: (Any?) -> Any?,
        onDrawerClosed: () -> Unit,
        onSearchAction: (Any?) -> Any?,
    ) {
        // Back is intercepted only while the view model reports the drawer open; it calls
        // onMenuClick and then onDrawerClosed, mirroring the menu button, which calls onMenuClick
        // and then onDrawerOpened.
        BackHandler(enabled = drawerValue == DrawerValue.OPENED) {
            onMenuClick()
            onDrawerClosed()
        }
        // The flag picks one of two bars; the close button builds a UiAction from the query, a
        // setter that feeds onQueryChange, and a block that sets the flag back to false.
        if (searchState.value) {
            // The keyboard's search action hands its KeyboardActionScope to onSearchAction as an
            // untyped argument.
            TopAppBar(
                title = {
                    TextField(
                        value = query,
                        onValueChange = { onQueryChange(it) },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text(stringResource(R.string.home_search), fontFamily = AppFonts.fontFamily) },
                        leadingIcon = { HomeComposableSingletons.searchBarIconLambda.invoke(currentComposer, 0) },
                        singleLine = true,
                        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearchAction(this) }),
                    )
                },
                actions = {
                    IconButton(onClick = { UiAction(query, { text: String -> onQueryChange(text); Unit }, { searchState.value = false }).invoke() }) {
                        // The shared close icon is drawn as the button's content.
                        HomeComposableSingletons.closeSearchLambda.invoke(currentComposer, 0)
                    }
                },
            )
        } else {
            // Actions run left to right: fire animation, VIP mark, sort, search. The VIP mark is
            // left out entirely for VIP users.
            TopAppBar(
                title = { HomeComposableSingletons.titleTextLambda.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = {
                        onMenuClick()
                        onDrawerOpened()
                    }) { HomeComposableSingletons.menuIconLambda.invoke(currentComposer, 0) }
                },
                actions = {
                    FireLottieAnimation(enabled, route, loadFireAd)
                    if (!isVip) IconButton(onClick = vipClick) { HomeComposableSingletons.vipImageLambda.invoke(currentComposer, 0) }
                    IconButton(onClick = onSortClick) { HomeComposableSingletons.sortIconLambda.invoke(currentComposer, 0) }
                    IconButton(onClick = { searchState.value = true }) { HomeComposableSingletons.searchIconLambda.invoke(currentComposer, 0) }
                },
            )
        }
    }
}

/**
 * Despite its name, this object holds home-screen content: the empty state, the list, the new-goal
 * button and the radio rows.
 */
object SettingsScreenContent {
    /** Home's empty state, as content that slides in. */
    @Composable
    operator fun invoke(viewModel: HomeViewModel) = HomeListLambdas.EmptyStateLambda.invoke(currentComposer, 0)

    /** The home list, or its empty state, filtered by the search text. */
    @JvmStatic
    @Composable
    fun HomeContent(state: State<List<GoalWithTransactions>>, query: String, viewModel: HomeViewModel, navController: NavController, snackbarHostState: SnackbarHostState, scope: CoroutineScope) {
        // A blank query, including only spaces, keeps every goal; otherwise the trimmed query must
        // occur in the title, ignoring case. For example, " rent " matches "Monthly Rent".
        val shown = state.value.filter { query.isBlank() || it.goal.title.contains(query.trim(), ignoreCase = true) }
        // remember(shown) makes a new state whenever the filtered list differs by equals from the
        // last one; the assignment below keeps it equal to shown either way.
        val filtered = remember(shown) { mutableStateOf(shown) }
        filtered.value = shown
        // No goals at all and no search matches both end here, with the same empty-state text.
        if (shown.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                HomeListLambdas.EmptyStateLambda.invoke(currentComposer, 0)
            }
        } else {
            HomeList(viewModel.listState, filtered, viewModel, navController, snackbarHostState, scope)
        }
    }

    /** The goals, one card each in the chosen style. */
    @JvmStatic
    @Composable
    fun HomeList(listState: LazyListState, state: State<List<GoalWithTransactions>>, viewModel: HomeViewModel, navController: NavController, snackbarHostState: SnackbarHostState, scope: CoroutineScope) {
        // The card style is stored as an enum ordinal, defaulting to GoalStyle.Default;
        // GoalContent compares it with GoalStyle.Minimal.ordinal.
        val style = (LocalContext.current.getActivity() as MainActivity).settingsViewModel.preferences.getInt("goal_card_style", GoalStyle.Default.ordinal)
        LazyColumn(state = listState, contentPadding = PaddingValues(vertical = 8.dp)) {
            // Keying by goalId keeps each item's remembered state, such as its dialog flags and
            // swipe state, with its goal when the list is filtered or reordered.
            items(state.value, key = { it.goal.goalId }) { goal ->
                GoalScreen.GoalContent(viewModel, goal, snackbarHostState, scope, navController, style)
            }
        }
    }

    /** The new-goal button, the onboarding bubble's target ([modifier]); it hides while the list scrolls down. */
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier, listState: LazyListState, navController: NavController) {
        // These hold the last seen first index and offset across recompositions; UiAction compares
        // the list's position with them.
        val lastIndex = remember { mutableIntStateOf(0) }
        val lastOffset = remember { mutableIntStateOf(0) }
        // derivedStateOf recomputes as the list scrolls, but only a change in its Boolean result
        // recomposes the button; keying on listState rebuilds it for a new list.
        val scrollingUp = remember(listState) { derivedStateOf { UiAction(listState, lastIndex, lastOffset, 8).invoke() as Boolean } }
        AnimatedVisibility(scrollingUp.value, enter = fadeIn(), exit = fadeOut()) {
            // The route carries no editGoal argument, which separates adding a goal from the edit
            // route the swipe opens.
            FloatingActionButton(onClick = { navController.navigate("input_screen") }, modifier = modifier) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.new_goal))
            }
        }
    }

    /** A choice of a list: its radio button and label. */
    @JvmStatic
    @Composable
    fun SelectableItem(text: String, selected: Boolean, onClick: () -> Any?) {
        // The whole row takes the click through selectable; the radio button's onClick is null, so
        // it only shows the state and takes no clicks of its own.
        Row(
            Modifier.fillMaxWidth().selectable(selected = selected, onClick = { onClick() }).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            RadioButton(selected = selected, onClick = null)
            Text(text, fontFamily = AppFonts.fontFamily)
        }
    }
}

object GoalScreen {
    /** A goal of the home list, in the card style of [style]; a tap opens its details. */
    @JvmStatic
    @Composable
    fun GoalContent(viewModel: HomeViewModel, goal: GoalWithTransactions, snackbarHostState: SnackbarHostState, scope: CoroutineScope, navController: NavController, style: Int) {
        val saved = goal.currentlySavedAmount
        val target = goal.goal.targetAmount
        // A target of zero or less gives 0, so there is no division by zero. Saved 150 of 200
        // gives 0.75; saved 250 of 200 is clamped to 1.
        val progress = remember(saved, target) { mutableStateOf(if (target > 0) (saved / target).toFloat().coerceIn(0f, 1f) else 0f) }
        // Falls back to "CNY" when no default currency code is stored.
        val currency = viewModel.preferences.getString("default_currency_code", "CNY")!!
        // format uses the default locale, so the decimal separator follows the device. With saved
        // 150 and target 200 this reads "CNY 150.00 / 200.00".
        val amount = "$currency ${"%.2f".format(saved)} / ${"%.2f".format(target)}"
        // The progress is rounded to the nearest whole percent: 0.755 becomes 76%.
        val percent = "${(progress.value * 100).roundToInt()}%"
        val open = { navController.navigate("goal_info_screen/${goal.goal.goalId}") }
        // These dialog flags belong to this item alone and reset when the item leaves composition.
        val showAdd = remember { mutableStateOf(false) }
        val showRemove = remember { mutableStateOf(false) }
        val deposit = { showAdd.value = true }
        val withdraw = { showRemove.value = true }
        // Confirming opens the deposit or withdraw screen for this goal, with the direction given
        // as the last route segment.
        HomeDialogs(showAdd, showRemove, { navController.navigate("dw_screen/${goal.goal.goalId}/Deposit") }) {
            navController.navigate("dw_screen/${goal.goal.goalId}/Withdraw")
        }
        // A null icon name or a name the loader cannot resolve both fall back to the generic image
        // icon.
        val icon = goal.goal.goalIconId?.let { ImageVectorLoader.fromName(it) } ?: Icons.Filled.Image
        val context = LocalContext.current
        // Read here because the swipe callback is not composable and cannot look up resources.
        val archived = stringResource(R.string.goal_archived)
        // Swiped to the end, the goal goes to the archive; to the start, it opens for editing. Either way the card
        // settles back.
        val dismissState = rememberSwipeToDismissBoxState(confirmValueChange = { value ->
            when (value) {
                // showSnackbar suspends, so it runs in the screen's scope while the callback
                // returns at once.
                SwipeToDismissBoxValue.StartToEnd -> {
                    viewModel.archive(goal.goal)
                    scope.launch { snackbarHostState.showSnackbar(archived) }
                }
                // The goal id goes in as the editGoal query argument on the same input route the
                // new-goal button opens.
                SwipeToDismissBoxValue.EndToStart -> navController.navigate("input_screen?editGoal=${goal.goal.goalId}")
                SwipeToDismissBoxValue.Settled -> Unit
            }
            false
        })
        // backgroundContent gets the swipe's target value, so the background follows the direction
        // the card is heading.
        SwipeToDismissBox(
            dismissState,
            backgroundContent = { SwipeDismissIcon(dismissState.targetValue, dismissState, context)(this) },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        ) {
            // Only the Minimal ordinal picks the compact layout; every other stored value, unknown
            // ones included, gets the card. Both layouts receive saved < target.
            if (style == GoalStyle.Minimal.ordinal) {
                Column { GoalItemCompactContent(icon, progress, goal.goal.title, amount, saved < target, deposit, withdraw, open, percent)(this) }
            } else {
                with(GoalItemCardContent(open, RoundedCornerShape(16.dp), icon, progress, goal.goal.title, amount, saved < target, deposit, withdraw, open, percent)) { invoke() }
            }
        }
    }
}

/** Asks before adding money to a goal ([showAdd], then [onAdd]) or removing money from it ([showRemove], then [onRemove]). */
@Composable
fun HomeDialogs(showAdd: MutableState<Boolean>, showRemove: MutableState<Boolean>, onAdd: () -> Unit, onRemove: () -> Unit) {
    // The two dialogs use separate flags and are checked independently; dismissing one clears only
    // its own flag.
    if (showAdd.value) {
        AlertDialog(
            onDismissRequest = { showAdd.value = false },
            icon = { SharedComposables.addIconLambda.invoke(currentComposer, 0) },
            title = { SharedComposables.addTitleLambda.invoke(currentComposer, 0) },
            confirmButton = { rememberComposableLambda(393640766, true, FilledTonalButtonLambda(showAdd, onAdd, 2)).invoke(currentComposer, 0) },
            dismissButton = { rememberComposableLambda(-974819844, true, DialogButtonContent(showAdd, 2)).invoke(currentComposer, 0) },
        )
    }
    if (showRemove.value) {
        AlertDialog(
            onDismissRequest = { showRemove.value = false },
            icon = { SharedComposables.removeIconLambda.invoke(currentComposer, 0) },
            title = { SharedComposables.removeTitleLambda.invoke(currentComposer, 0) },
            confirmButton = { rememberComposableLambda(-1200950283, true, FilledTonalButtonLambda(showRemove, onRemove, 3)).invoke(currentComposer, 0) },
            dismissButton = { rememberComposableLambda(-2031603917, true, DialogButtonContent(showRemove, 3)).invoke(currentComposer, 0) },
        )
    }
}

/** The home drawer: its header, the screens it opens, the links and the footer. */
object HomeDrawerContent {
    @JvmStatic
    @Composable
    fun HomeDrawer(drawerState: DrawerState, navController: NavController, appState: AppState) {
        // The Context and the scope are handed to HomeDrawerSheet along with the drawer and nav
        // state.
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val expanded = remember { mutableStateOf(false) }
        // Remembered once, so the drawer lists the DrawerItem entries in their declaration order.
        val items = remember { DrawerItem.entries.toList() }
        ModalDrawerSheet {
            with(HomeDrawerSheet(appState, items, expanded, drawerState, navController, scope, context)) { invoke() }
        }
    }
}

object DrawerNavigationContent {
    /** The screens the drawer opens; a tap closes the drawer and opens the screen. */
    @JvmStatic
    @Composable
    fun NavigationDrawerContent(items: List<DrawerItem>, expandedState: MutableState<Boolean>, drawerState: DrawerState, navController: NavController, callbacks: CoroutineScope) {
        // selected is always false, so no entry is marked as the current screen. A tap runs
        // ActionCallback 5 with the scope and drawer state before navigating to the item's route.
        for (item in items) {
            NavigationDrawerItem(
                label = { Text(stringResource(item.titleRes), fontFamily = AppFonts.fontFamily) },
                icon = { rememberComposableLambda(-1940216294, true, DrawerItemIcon(item)).invoke(currentComposer, 0) },
                selected = false,
                onClick = {
                    ActionCallback(5, callbacks, drawerState).invoke()
                    navController.navigate(item.route)
                },
                modifier = Modifier.padding(horizontal = 12.dp),
            )
        }
    }
}

object DrawerContent {
    /** The drawer's header: the app's name. */
    @JvmStatic
    @Composable
    fun render(appState: AppState) {
        // appState is not read; the header shows only the app name.
        Text(
            stringResource(R.string.app_name),
            Modifier.padding(start = 28.dp, top = 28.dp, bottom = 20.dp),
            style = MaterialTheme.typography.headlineSmall,
            fontFamily = AppFonts.fontFamily,
        )
    }

    /** The drawer's links: the user agreement and the privacy policy. */
    @JvmStatic
    @Composable
    fun render(termsAction: () -> Unit, privacyPolicyAction: () -> Unit) {
        // The terms link comes before the privacy link; each click goes straight to the action it
        // was given.
        NavigationDrawerItem(
            label = { DrawerComposables.termsLabelLambda.invoke(currentComposer, 0) },
            icon = { DrawerComposables.termsIconLambda.invoke(currentComposer, 0) },
            selected = false,
            onClick = termsAction,
            modifier = Modifier.padding(horizontal = 12.dp),
        )
        NavigationDrawerItem(
            label = { DrawerComposables.privacyLabelLambda.invoke(currentComposer, 0) },
            icon = { DrawerComposables.privacyIconLambda.invoke(currentComposer, 0) },
            selected = false,
            onClick = privacyPolicyAction,
            modifier = Modifier.padding(horizontal = 12.dp),
        )
    }
}

/** The drawer's footer: the app's version. */
@Composable
fun DrawerFooter() {
    // The version shown is the literal passed here as the format argument, not read from the
    // package, so it must be changed by hand with each release.
    Text(
        stringResource(R.string.about_version_summary, "1.0.7"),
        Modifier.padding(28.dp),
        style = MaterialTheme.typography.bodySmall,
        fontFamily = AppFonts.fontFamily,
    )
}
