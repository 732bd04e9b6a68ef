/*
 * Builds view models on demand. Each instance holds one id, and on every get it constructs a new
 * view model for that id, using the singletons in AppComponent or the view-model factory. The
 * singletons come through DoubleCheck providers, so repeated gets share one database, preference
 * store and scheduler, while each view model is new. Ids 0 to 13 each have a case; any other id
 * throws.
 */
package app.di;

import com.bradelin.antledger.MainViewModel;
import com.bradelin.antledger.ui.screens.archive.ArchiveViewModel;
import com.bradelin.antledger.ui.screens.backups.BackupViewModel;
import com.bradelin.antledger.ui.screens.home.HomeViewModel;
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel;
import com.bradelin.antledger.ui.screens.welcome.WelcomeViewModel;
import com.bradelin.antledger.widget.configuration.WidgetConfigViewModel;

/** Creates the view model of its index, in the order of ApplicationComponent's keys. */
public final class ViewModelFactoryProvider implements javax.inject.Provider {
  public final AppComponent appModule;

  public final ViewModelFactoryImpl viewModelComponent;

  public final int id;

  public ViewModelFactoryProvider(AppComponent appModule, ViewModelFactoryImpl viewModelComponent, int id) {
    this.appModule = appModule;
    this.viewModelComponent = viewModelComponent;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        // Ids 0 and 1 take their dependency from the view-model factory, not from AppComponent.
        // The case order is free because each case returns at once.
        return new com.thsseek.shared.viewmodel.AdViewModel(viewModelComponent.createViewModel());
      case 1:
        return new com.thsseek.shared.viewmodel.AppVerifierViewModel(viewModelComponent.createViewModel().getRepository());
      case 7:
        // Each get on a DoubleCheck provider returns its single instance, so every view model
        // built here shares the same DAO source, scheduler and preferences.
        return new com.bradelin.antledger.ui.screens.input.InputViewModel(appModule.databaseProvider.get().goalDao(), appModule.reminderSchedulerProvider.get(), appModule.preferenceUtilProvider.get());
      case 8:
        return new com.thsseek.shared.viewmodel.LauncherViewModel(appModule.preferenceUtilProvider.get());
      case 10:
        return new com.thsseek.shared.viewmodel.PayViewModel();
      case 2:
        return new ArchiveViewModel(appModule.databaseProvider.get().goalDao(), appModule.reminderSchedulerProvider.get());
      case 3:
        // Backups take the Application itself, not an activity, as their context.
        return new BackupViewModel(appModule.application, appModule.databaseProvider.get().goalDao());
      case 4:
        return new com.bradelin.antledger.ui.screens.obvira.DWViewModel(appModule.databaseProvider.get().goalDao());
      case 5:
        return new HomeViewModel(appModule.databaseProvider.get().goalDao(), appModule.preferenceUtilProvider.get(), appModule.reminderSchedulerProvider.get());
      case 6:
        // Both get calls on databaseProvider return the same database, so both DAOs come from one
        // instance.
        return new com.bradelin.antledger.ui.screens.info.InfoViewModel(appModule.databaseProvider.get().goalDao(), appModule.databaseProvider.get().transactionDao(), appModule.preferenceUtilProvider.get());
      case 13:
        return new WidgetConfigViewModel(appModule.databaseProvider.get().widgetDao(), appModule.databaseProvider.get().goalDao());
      case 9:
        return new MainViewModel(appModule.welcomeDataStoreProvider.get());
      case 11:
        return new SettingsViewModel(appModule.preferenceUtilProvider.get());
      case 12:
        return new WelcomeViewModel(appModule.welcomeDataStoreProvider.get(), appModule.preferenceUtilProvider.get());
      default:
        // Reached for any id outside 0 to 13, with the id as the message.
        throw new AssertionError(id);
    }
  }
}
