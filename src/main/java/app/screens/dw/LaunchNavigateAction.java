package app.screens.dw;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Launches a coroutine in the given scope that performs the navigation

public final class LaunchNavigateAction implements kotlin.jvm.functions.Function0 {
  public final CoroutineScope scope;
  public final MutableState state;
  public final NavController navController;
  public final int variant;

  /**
   * This constructor always uses variant 0.
   */
  public LaunchNavigateAction(CoroutineScope scope, MutableState state,
      NavController navController) {
    this.variant = 0;
    this.scope = scope;
    this.state = state;
    this.navController = navController;
  }

  /**
   * navController comes first here, unlike in the other constructor. Check the argument order when
   * calling.
   */
  public LaunchNavigateAction(NavController navController,
      CoroutineScope scope, MutableState state, int variant) {
    this.variant = variant;
    this.navController = navController;
    this.scope = scope;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Variant 0 passes 0 to DelayedNavigation, variant 1 passes 1, and any other value 2 (home after a withdrawal).
    switch (variant) {
      case 0: {
        DelayedNavigation block = new DelayedNavigation(state, navController, null, 0);
        // invoke returns right after this call. The navigation itself runs in the block handed to
        // launch.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        break;
      }
      case 1: {
        DelayedNavigation block = new DelayedNavigation(state, navController, null, 1);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        break;
      }
      default: {
        DelayedNavigation block = new DelayedNavigation(state, navController, null, 2);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
