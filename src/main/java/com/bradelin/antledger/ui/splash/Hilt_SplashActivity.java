/*
 * Injects SplashActivity's dependencies by casting the given component to ComposeEntryPoint and
 * passing this activity to it.
 */
package com.bradelin.antledger.ui.splash;

import app.compose.lambdas.ComposeEntryPoint;
import app.di.HiltActivity;

/** Hilt's base of {@link SplashActivity}. */
public abstract class Hilt_SplashActivity extends HiltActivity {
  @Override
  protected void inject(Object component) {
    ((ComposeEntryPoint) component).injectSplashActivity((SplashActivity) this);
  }
}
