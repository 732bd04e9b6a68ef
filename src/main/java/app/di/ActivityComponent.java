/*
 * Hilt retained-activity component that keeps the app-level AppComponent, supplies one memoized
 * retained lifecycle and builds an ApplicationComponent for each activity. The builder ignores the
 * activity it is given, so each activity component it builds is tied to this component and the
 * same AppComponent.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class ActivityComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {

  public final ActivityComponent selfComponent = this;

  public final AppComponent appModule;

  public final javax.inject.Provider providerHolder;

  public ActivityComponent(AppComponent appModule) {
    this.appModule = appModule;
    // DoubleCheck memoizes the provider, so every getActivityRetainedLifecycle call returns the
    // same RetainedLifecycleImpl.
    this.providerHolder = dagger.internal.DoubleCheck.provider(new ViewModelProviderFactory());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) providerHolder.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        // Each build makes a new ApplicationComponent.
        return new ApplicationComponent(appModule, ActivityComponent.this);
      }
    };
  }
}
