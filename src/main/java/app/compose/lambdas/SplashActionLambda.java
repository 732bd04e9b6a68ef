/*
 * One Function0 class stands for three splash-screen actions, chosen by the index given at
 * construction. Index 0 clears the launcher view model's flag, 1 launches the main screen, and any
 * other index finishes the activity. Every call returns Unit.
 */
package app.compose.lambdas;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.bradelin.antledger.ui.splash.SplashActivity;
import com.thsseek.shared.viewmodel.LauncherViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SplashActionLambda implements Function0 {
    public final SplashActivity activity;
    public final int index;

    public SplashActionLambda(SplashActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SplashActivity activity = this.activity;
        switch(this.index) {
            case 0: {
                LauncherViewModel viewModel = activity.getLauncherViewModel();
                Boolean value = Boolean.FALSE;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                stateFlow.getClass();
                // The same false value goes to both the state flow and the LiveData, so observers
                // of either one see the change. postValue delivers the LiveData update on the main
                // thread.
                stateFlow.setValue(value);
                viewModel.stateLiveData.postValue(value);
                break;
            }
            case 1: {
                activity.launchMain();
                break;
            }
            default: {
                activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
