/*
 * Builds the application's component from the application itself and hands it out through the
 * component manager; callers cast the result to AppComponent.
 */
package com.bradelin.antledger;

import android.app.Application;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt's base of the application, written by hand: it holds the singleton component. */
public abstract class Hilt_GreenStashApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager builds the component on its first request and returns that same one afterwards.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new AppComponent(Hilt_GreenStashApp.this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
