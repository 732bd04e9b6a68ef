/*
 * Composable content lambda that builds the home top bar. It reads the current drawer value and
 * query from their State holders and remembers six callbacks, five of them in their own replace
 * groups. It then passes those callbacks, with the captured flags, title and search state, to
 * HomeScaffold.TopBar. Each callback is rebuilt only when the objects it captures change, which
 * keeps TopBar's lambda arguments stable across recompositions. The group keys and the order of
 * remembered reads must stay as they are, because the composer matches remembered slots by
 * position within each group.
 */
package app.ui.actions;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.backup.compose.ActionCallback;
import app.compose.ComposerKeys;
import app.navigation.IntCallback;
import app.adapters.DispatchingFunction;
import app.ui.common.PickerAction;
import app.ui.drawer.DrawerValue;
import com.bradelin.antledger.ui.screens.home.HomeViewModel;

public final class HomeScreenContent implements kotlin.jvm.functions.Function2 {
    public final boolean isExpanded;
    public final boolean isVisible;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final DrawerState drawerState;
    public final String title;
    public final kotlin.jvm.functions.Function0 onSearchClick;
    public final kotlin.jvm.functions.Function0 onMenuClick;
    public final State drawerValue;
    public final State query;
    public final HomeViewModel viewModel;
    public final MutableState pendingState;
    public final MutableState searchState;

    public HomeScreenContent(boolean isVisible, String title, kotlin.jvm.functions.Function0 onMenuClick, boolean isExpanded, kotlin.jvm.functions.Function0 onSearchClick, MutableState searchState, kotlinx.coroutines.CoroutineScope coroutineScope, DrawerState drawerState, HomeViewModel viewModel, State drawerValue, State query, MutableState pendingState) {
        this.isVisible = isVisible;
        this.title = title;
        this.onMenuClick = onMenuClick;
        this.isExpanded = isExpanded;
        this.onSearchClick = onSearchClick;
        this.searchState = searchState;
        this.coroutineScope = coroutineScope;
        this.drawerState = drawerState;
        this.viewModel = viewModel;
        this.drawerValue = drawerValue;
        this.query = query;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int it = ((Number) p2).intValue();
        // Low two flag bits equal to 2, while the composer is skipping, mean nothing changed, so
        // the whole top bar is skipped.
        if ((it & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1465572912, it, -1, "com.bradelin.antledger.ui.screens.home.composables.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:171)");
            }
            // Reading getValue during composition subscribes this scope, so a change in the drawer
            // value or the query re-runs this lambda.
            DrawerValue drawerValue = (DrawerValue) this.drawerValue.getValue();
            String query = (String) this.query.getValue();
            composer.startReplaceGroup(-1633490746);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
            DrawerState drawerState = this.drawerState;
            // The non-short-circuit | keeps both checks running, so each consumes its slot on
            // every pass.
            boolean scopeOrDrawerChanged = composer.changedInstance(coroutineScope) | composer.changed(drawerState);
            Object rememberedDrawerAction = composer.rememberedValue();
            if (scopeOrDrawerChanged || rememberedDrawerAction == Composer.Companion.getEmpty()) {
                rememberedDrawerAction = new ActionCallback(5, coroutineScope, drawerState);
                composer.updateRememberedValue(rememberedDrawerAction);
            }
            kotlin.jvm.functions.Function0 drawerAction = (kotlin.jvm.functions.Function0) rememberedDrawerAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(0x4C5DE2);
            Object rememberedPendingAction = composer.rememberedValue();
            // No dependency check here: the PickerAction is built once per slot and keeps the
            // pendingState captured on first composition, even if a different MutableState arrives
            // later.
            if (rememberedPendingAction == Composer.Companion.getEmpty()) {
                rememberedPendingAction = new PickerAction(this.pendingState, 12);
                composer.updateRememberedValue(rememberedPendingAction);
            }
            kotlin.jvm.functions.Function0 pendingAction = (kotlin.jvm.functions.Function0) rememberedPendingAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(0x4C5DE2);
            HomeViewModel homeViewModel = this.viewModel;
            // The view model is checked separately in each of the three following groups because
            // each changedInstance call consumes its own slot.
            boolean viewModelChanged = composer.changedInstance(homeViewModel);
            Object rememberedOpenDrawer = composer.rememberedValue();
            if (viewModelChanged || rememberedOpenDrawer == Composer.Companion.getEmpty()) {
                // Action code 1 makes HomeDrawerAction set the drawer to OPENED.
                rememberedOpenDrawer = new HomeDrawerAction(homeViewModel, 1);
                composer.updateRememberedValue(rememberedOpenDrawer);
            }
            kotlin.jvm.functions.Function0 openDrawer = (kotlin.jvm.functions.Function0) rememberedOpenDrawer;
            composer.endReplaceGroup();
            composer.startReplaceGroup(0x4C5DE2);
            boolean viewModelChanged1 = composer.changedInstance(homeViewModel);
            Object rememberedViewModelCallback = composer.rememberedValue();
            if (viewModelChanged1 || rememberedViewModelCallback == Composer.Companion.getEmpty()) {
                // DispatchingFunction is a one-argument callback and is rebuilt whenever the view
                // model instance changes.
                rememberedViewModelCallback = new DispatchingFunction(homeViewModel, 13);
                composer.updateRememberedValue(rememberedViewModelCallback);
            }
            kotlin.jvm.functions.Function1 viewModelCallback = (kotlin.jvm.functions.Function1) rememberedViewModelCallback;
            composer.endReplaceGroup();
            composer.startReplaceGroup(0x4C5DE2);
            boolean viewModelChanged2 = composer.changedInstance(homeViewModel);
            Object rememberedCloseDrawer = composer.rememberedValue();
            if (viewModelChanged2 || rememberedCloseDrawer == Composer.Companion.getEmpty()) {
                // Action code 2 reaches HomeDrawerAction's default branch and sets the drawer to
                // CLOSED.
                rememberedCloseDrawer = new HomeDrawerAction(homeViewModel, 2);
                composer.updateRememberedValue(rememberedCloseDrawer);
            }
            kotlin.jvm.functions.Function0 closeDrawer = (kotlin.jvm.functions.Function0) rememberedCloseDrawer;
            Object rememberedFixedCallback = ComposerKeys.nextGroupRememberedValue(composer, 1849434622);
            // The IntCallback captures nothing from this scope, so it is built only when the slot
            // is Empty and then reused on every later recomposition.
            if (rememberedFixedCallback == Composer.Companion.getEmpty()) {
                rememberedFixedCallback = new IntCallback(22);
                composer.updateRememberedValue(rememberedFixedCallback);
            }
            kotlin.jvm.functions.Function1 fixedCallback = (kotlin.jvm.functions.Function1) rememberedFixedCallback;
            composer.endReplaceGroup();
            // Arguments follow TopBar's parameter order; the two trailing ints are fixed values,
            // not derived from this lambda's own flags.
            HomeScaffold.TopBar(this.isVisible, this.title, this.onMenuClick, this.isExpanded, this.onSearchClick, drawerValue, query, this.searchState, drawerAction, pendingAction, openDrawer, viewModelCallback, closeDrawer, fixedCallback, composer, 817889280, 0xC00);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
