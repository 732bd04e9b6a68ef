/*
 * Hilt view model component created once per view model. It builds fourteen
 * ViewModelFactoryProvider objects, each given an index from 0 to 13 and a reference back to this
 * component, and publishes them in a map keyed by view model class name. The builder assigns
 * savedStateHandle after construction. It also builds SplashAdHost instances on request.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactoryImpl extends ViewModelFactoryBase {
  public final AppComponent appModule;

  public final ViewModelFactoryProvider provider1;

  public final ViewModelFactoryProvider provider2;

  public final ViewModelFactoryProvider provider3;

  public final ViewModelFactoryProvider provider4;

  public final ViewModelFactoryProvider provider5;

  public final ViewModelFactoryProvider provider6;

  public final ViewModelFactoryProvider provider7;

  public final ViewModelFactoryProvider provider8;

  public final ViewModelFactoryProvider provider9;

  public final ViewModelFactoryProvider provider10;

  public final ViewModelFactoryProvider provider11;

  public final ViewModelFactoryProvider provider12;

  public final ViewModelFactoryProvider provider13;

  public final ViewModelFactoryProvider provider14;

  /** The saved state of the view model being created: its navigation arguments. */
  public SavedStateHandle savedStateHandle;

  public ViewModelFactoryImpl(AppComponent appModule,
      ActivityComponent activityCImpl) {
    this.appModule = appModule;

    // Indexes run from 0 to 13 in the same order as the map keys below: AdViewModel gets provider1
    // with index 0, and WidgetConfigViewModel gets provider14 with index 13.
    this.provider1 = new ViewModelFactoryProvider(appModule, this, 0);
    this.provider2 = new ViewModelFactoryProvider(appModule, this, 1);
    this.provider3 = new ViewModelFactoryProvider(appModule, this, 2);
    this.provider4 = new ViewModelFactoryProvider(appModule, this, 3);
    this.provider5 = new ViewModelFactoryProvider(appModule, this, 4);
    this.provider6 = new ViewModelFactoryProvider(appModule, this, 5);
    this.provider7 = new ViewModelFactoryProvider(appModule, this, 6);
    this.provider8 = new ViewModelFactoryProvider(appModule, this, 7);
    this.provider9 = new ViewModelFactoryProvider(appModule, this, 8);
    this.provider10 = new ViewModelFactoryProvider(appModule, this, 9);
    this.provider11 = new ViewModelFactoryProvider(appModule, this, 10);
    this.provider12 = new ViewModelFactoryProvider(appModule, this, 11);
    this.provider13 = new ViewModelFactoryProvider(appModule, this, 12);
    this.provider14 = new ViewModelFactoryProvider(appModule, this, 13);
  }

  @Override
  public Map getHiltViewModelMap() {
    // Sized for fourteen entries and rebuilt on each call; the keys are fully qualified class
    // names, matching ApplicationComponent.getViewModelKeys.
    return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(14)
        .put("com.thsseek.shared.viewmodel.AdViewModel", provider1)
        .put("com.thsseek.shared.viewmodel.AppVerifierViewModel", provider2)
        .put("com.bradelin.antledger.ui.screens.archive.ArchiveViewModel", provider3)
        .put("com.bradelin.antledger.ui.screens.backups.BackupViewModel", provider4)
        .put("com.bradelin.antledger.ui.screens.obvira.DWViewModel", provider5)
        .put("com.bradelin.antledger.ui.screens.home.HomeViewModel", provider6)
        .put("com.bradelin.antledger.ui.screens.info.InfoViewModel", provider7)
        .put("com.bradelin.antledger.ui.screens.input.InputViewModel", provider8)
        .put("com.thsseek.shared.viewmodel.LauncherViewModel", provider9)
        .put("com.bradelin.antledger.MainViewModel", provider10)
        .put("com.thsseek.shared.viewmodel.PayViewModel", provider11)
        .put("com.bradelin.antledger.ui.screens.settings.SettingsViewModel", provider12)
        .put("com.bradelin.antledger.ui.screens.welcome.WelcomeViewModel", provider13)
        .put("com.bradelin.antledger.widget.configuration.WidgetConfigViewModel", provider14)
        .build());
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // None of the fourteen view models is listed for assisted creation.
    return Collections.emptyMap();
  }

  public final splash.SplashAdHost createViewModel() {
    // Each call makes a new SplashAdHost and ApiRepository, taking the ApiService from the app
    // component's provider.
    return new splash.SplashAdHost(new repository.ApiRepository((api.ApiService) appModule.apiServiceProvider.get(), 0),
        17);
  }
}
