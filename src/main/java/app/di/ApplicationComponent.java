/*
 * Hilt activity-level component. It gives the view model factory machinery the set of Hilt view
 * model class names and a builder that creates a ViewModelFactoryImpl for each view model. It also
 * builds ViewModelComponent instances for views. It holds only the app component and the retained
 * component it was built from, and its activity inject methods do nothing.
 */
package app.di;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.bradelin.antledger.MainActivity;
import com.bradelin.antledger.ui.splash.SplashActivity;
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApplicationComponent implements ActivityEntryPoint, app.compose.lambdas.ComposeEntryPoint,
    widget.config.ui.WidgetEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.components.ActivityComponent,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

  public final ApplicationComponent selfComponent = this;

  public final AppComponent appModule;

  public final ActivityComponent activityRetainedComponent;

  public ApplicationComponent(AppComponent appModule, ActivityComponent activityRetainedComponent) {
    this.appModule = appModule;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Each of the fourteen class names maps to TRUE. The names and their order match
   * ViewModelFactoryImpl.getHiltViewModelMap, so a view model added to one must be added to the
   * other. A new map is built on every call.
   */
  public final Map getViewModelKeys() {
    Boolean enabled = Boolean.TRUE;
    Map a = new LinkedHashMap();
    a.put("com.thsseek.shared.viewmodel.AdViewModel", enabled);
    a.put("com.thsseek.shared.viewmodel.AppVerifierViewModel", enabled);
    a.put("com.bradelin.antledger.ui.screens.archive.ArchiveViewModel", enabled);
    a.put("com.bradelin.antledger.ui.screens.backups.BackupViewModel", enabled);
    a.put("com.bradelin.antledger.ui.screens.obvira.DWViewModel", enabled);
    a.put("com.bradelin.antledger.ui.screens.home.HomeViewModel", enabled);
    a.put("com.bradelin.antledger.ui.screens.info.InfoViewModel", enabled);
    a.put("com.bradelin.antledger.ui.screens.input.InputViewModel", enabled);
    a.put("com.thsseek.shared.viewmodel.LauncherViewModel", enabled);
    a.put("com.bradelin.antledger.MainViewModel", enabled);
    a.put("com.thsseek.shared.viewmodel.PayViewModel", enabled);
    a.put("com.bradelin.antledger.ui.screens.settings.SettingsViewModel", enabled);
    a.put("com.bradelin.antledger.ui.screens.welcome.WelcomeViewModel", enabled);
    a.put("com.bradelin.antledger.widget.configuration.WidgetConfigViewModel", enabled);
    // With fourteen entries the non-empty branch is taken, giving a read-only view of the map.
    Map map = a.isEmpty() ? Collections.EMPTY_MAP
        : Collections.unmodifiableMap(a);
    return LazyClassKeyMap.of(map);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Combines the key set with a fresh view model component builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // The builder keeps only the SavedStateHandle and discards the lifecycle passed to
    // viewModelLifecycle.
    return new ViewModelComponentBuilder() {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ViewModelComponent build() {
        // Each build makes a new component, so every view model gets its own providers and handle;
        // the handle stays null if savedStateHandle was never called.
        ViewModelFactoryImpl component = new ViewModelFactoryImpl(appModule, activityRetainedComponent);
        component.savedStateHandle = savedStateHandle;
        return component;
      }
    };
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // The view passed in is ignored, and build ties the new ViewModelComponent to this component.
    return new ViewComponentBuilder() {
      @Override
      public ViewComponentBuilder view(View view) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ViewComponent build() {
        return new ViewModelComponent(appModule, ApplicationComponent.this);
      }
    };
  }

  // Nothing in the activities is field-injected: their view models come through the factory above.
  @Override
  public void injectMainActivity(MainActivity activity) {
  }

  @Override
  public void injectSplashActivity(SplashActivity activity) {
  }

  @Override
  public void injectWidgetConfigActivity(WidgetConfigActivity activity) {
  }
}
