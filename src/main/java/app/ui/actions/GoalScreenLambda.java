/*
 * Calls GoalScreen.GoalContent again with the view model, goal, snackbar host, coroutine scope and
 * navigation controller captured at construction, so the goal content can be re-run later with
 * identical arguments from just a Composer.
 */
package app.ui.actions;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.bradelin.antledger.database.core.GoalWithTransactions;
import com.bradelin.antledger.ui.screens.home.HomeViewModel;

public final class GoalScreenLambda implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final GoalWithTransactions goal;
    public final HomeViewModel viewModel;
    public final NavController navController;
    public final int changed;
    public final SnackbarHostState snackbarHostState;
    public final int changed1;

    public GoalScreenLambda(HomeViewModel viewModel, GoalWithTransactions goal, SnackbarHostState snackbarHostState, kotlinx.coroutines.CoroutineScope coroutineScope, NavController navController, int changed, int changed1) {
        this.viewModel = viewModel;
        this.goal = goal;
        this.snackbarHostState = snackbarHostState;
        this.coroutineScope = coroutineScope;
        this.navController = navController;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer) p2).intValue();
        // Only changed1 gets its low bit set and goes through updateChangedFlags; this.changed is
        // passed unmodified in the int slot before the composer.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1);
        GoalScreen.GoalContent(this.viewModel, this.goal, this.snackbarHostState, this.coroutineScope, this.navController, this.changed, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
