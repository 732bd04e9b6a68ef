/*
 * Injects MainActivity's fields through the entry point of the component it is given.
 */
package com.bradelin.antledger;

import app.di.ActivityEntryPoint;
import app.di.HiltActivity;

/** Hilt's base of {@link MainActivity}. */
public abstract class Hilt_MainActivity extends HiltActivity {
  /**
   * Only a MainActivity may extend this class; the cast fails otherwise.
   */
  @Override
  protected void inject(Object component) {
    ((ActivityEntryPoint) component).injectMainActivity((MainActivity) this);
  }
}
