package app.ui.actions;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.backup.compose.ActionCallback;
import app.compose.ComposerKeys;
import app.navigation.ByteToHex;
import app.adapters.DispatchingFunction;
import app.ui.common.PickerAction;
import app.ui.drawer.DrawerValue;
import com.bradelin.antledger.ui.screens.home.HomeViewModel;

public final class HomeScreenContent implements s5.e {
    public final boolean isExpanded;
    public final boolean isVisible;
    public final e6.z_2 coroutineScope;
    public final DrawerState drawerState;
    public final String title;
    public final s5.a_2 onSearchClick;
    public final s5.a_2 onMenuClick;
    public final State drawerValue;
    public final State query;
    public final HomeViewModel viewModel;
    public final MutableState pendingState;
    public final MutableState searchState;

    public HomeScreenContent(boolean isVisible, String title, s5.a_2 onMenuClick, boolean isExpanded, s5.a_2 onSearchClick, MutableState searchState, e6.z_2 coroutineScope, DrawerState drawerState, HomeViewModel viewModel, State drawerValue, State query, MutableState pendingState) {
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
        if ((it & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1465572912, it, -1, "com.bradelin.antledger.ui.screens.home.composables.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:171)");
            }
            DrawerValue drawerValue = (DrawerValue) this.drawerValue.getValue();
            String query = (String) this.query.getValue();
            composer.startReplaceGroup(-1633490746);
            e6.z_2 coroutineScope = this.coroutineScope;
            DrawerState drawerState = this.drawerState;
            boolean scopeOrDrawerChanged = composer.changedInstance(coroutineScope) | composer.changed(drawerState);
            Object rememberedDrawerAction = composer.rememberedValue();
            if (scopeOrDrawerChanged || rememberedDrawerAction == Composer.Companion.getEmpty()) {
                rememberedDrawerAction = new ActionCallback(5, coroutineScope, drawerState);
                composer.updateRememberedValue(rememberedDrawerAction);
            }
            s5.a_2 drawerAction = (s5.a_2) rememberedDrawerAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(0x4C5DE2);
            Object rememberedPendingAction = composer.rememberedValue();
            if (rememberedPendingAction == Composer.Companion.getEmpty()) {
                rememberedPendingAction = new PickerAction(this.pendingState, 12);
                composer.updateRememberedValue(rememberedPendingAction);
            }
            s5.a_2 pendingAction = (s5.a_2) rememberedPendingAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(0x4C5DE2);
            HomeViewModel homeViewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(homeViewModel);
            Object rememberedOpenDrawer = composer.rememberedValue();
            if (viewModelChanged || rememberedOpenDrawer == Composer.Companion.getEmpty()) {
                rememberedOpenDrawer = new HomeDrawerAction(homeViewModel, 1);
                composer.updateRememberedValue(rememberedOpenDrawer);
            }
            s5.a_2 openDrawer = (s5.a_2) rememberedOpenDrawer;
            composer.endReplaceGroup();
            composer.startReplaceGroup(0x4C5DE2);
            boolean viewModelChanged1 = composer.changedInstance(homeViewModel);
            Object rememberedViewModelCallback = composer.rememberedValue();
            if (viewModelChanged1 || rememberedViewModelCallback == Composer.Companion.getEmpty()) {
                rememberedViewModelCallback = new DispatchingFunction(homeViewModel, 13);
                composer.updateRememberedValue(rememberedViewModelCallback);
            }
            s5.c_2 viewModelCallback = (s5.c_2) rememberedViewModelCallback;
            composer.endReplaceGroup();
            composer.startReplaceGroup(0x4C5DE2);
            boolean viewModelChanged2 = composer.changedInstance(homeViewModel);
            Object rememberedCloseDrawer = composer.rememberedValue();
            if (viewModelChanged2 || rememberedCloseDrawer == Composer.Companion.getEmpty()) {
                rememberedCloseDrawer = new HomeDrawerAction(homeViewModel, 2);
                composer.updateRememberedValue(rememberedCloseDrawer);
            }
            s5.a_2 closeDrawer = (s5.a_2) rememberedCloseDrawer;
            Object rememberedFixedCallback = ComposerKeys.nextGroupRememberedValue(composer, 1849434622);
            if (rememberedFixedCallback == Composer.Companion.getEmpty()) {
                rememberedFixedCallback = new ByteToHex(22);
                composer.updateRememberedValue(rememberedFixedCallback);
            }
            s5.c_2 fixedCallback = (s5.c_2) rememberedFixedCallback;
            composer.endReplaceGroup();
            HomeScaffold.TopBar(this.isVisible, this.title, this.onMenuClick, this.isExpanded, this.onSearchClick, drawerValue, query, this.searchState, drawerAction, pendingAction, openDrawer, viewModelCallback, closeDrawer, fixedCallback, composer, 817889280, 0xC00);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return e5.a0_2.a;
    }
}
