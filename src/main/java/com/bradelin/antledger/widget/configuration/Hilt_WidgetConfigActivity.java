/*
 * Injects WidgetConfigActivity's dependencies by casting the given component to WidgetEntryPoint.
 * The cast of this holds only for that subclass.
 */
package com.bradelin.antledger.widget.configuration;

import app.di.HiltActivity;

import widget.config.ui.WidgetEntryPoint;

/** Hilt's base of {@link WidgetConfigActivity}. */
public abstract class Hilt_WidgetConfigActivity extends HiltActivity {
  @Override
  protected void inject(Object component) {
    ((WidgetEntryPoint) component).injectWidgetConfigActivity((WidgetConfigActivity) this);
  }
}
