/*
 * Declares the member through which the splash activity receives its dependencies.
 */
package app.compose.lambdas;

import com.bradelin.antledger.ui.splash.SplashActivity;

/** Injects {@link SplashActivity}. */
public interface ComposeEntryPoint {
  void injectSplashActivity(SplashActivity activity);
}
