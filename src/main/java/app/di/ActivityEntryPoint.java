/*
 * Declares the member through which MainActivity receives its dependencies.
 */
package app.di;

import com.bradelin.antledger.MainActivity;

/** Injects {@link MainActivity}. */
public interface ActivityEntryPoint {
  void injectMainActivity(MainActivity activity);
}
