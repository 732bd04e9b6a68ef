/*
 * Zero-argument callback that applies one of three state changes to a HomeViewModel, picked by the
 * action code fixed at construction.
 */
package app.ui.actions;

import app.ui.drawer.DrawerValue;
import com.bradelin.antledger.ui.screens.home.HomeViewModel;

public final class HomeDrawerAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final HomeViewModel viewModel;

    /**
     * The view model comes first in the argument list, for example new HomeDrawerAction(vm, 1)
     * opens the drawer.
     */
    public HomeDrawerAction(HomeViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // 0: dismiss the onboarding, 1: open the drawer, otherwise: close the drawer
        switch (this.action) {
            case 0: {
                HomeViewModel viewModel = this.viewModel;
                // Writing the stored preference as well as clearing showOnboarding keeps the two
                // in step; clearing only the observable flag would leave the preference true.
                viewModel.preferences.putBoolean("show_home_screen_onboarding", false);
                viewModel.showOnboarding.setValue(false);
            } break;
            case 1: {
                DrawerValue drawerValue = DrawerValue.OPENED;
                this.viewModel.drawerValue.setValue(drawerValue);
            } break;
            // HomeScreenContent passes 2 to reach this branch; any code other than 0 or 1 also
            // closes the drawer.
            default: {
                DrawerValue drawerValue = DrawerValue.CLOSED;
                this.viewModel.drawerValue.setValue(drawerValue);
            } break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
