package app.di;

import java.util.Collections;
import java.util.Map;

public final class ApplicationComponent implements ActivityEntryPoint, app.compose.lambdas.ComposeEntryPoint,
    widget.config.ui.WidgetEntryPoint, injection.ActivityInjection, lifecycle.LifecycleEntryPoint,
    dagger.hilt.android.internal.lifecycle.b, components.ComponentManagerEntry, generated.GeneratedComponent {

  public final ApplicationComponent selfComponent = this;

  public final AppComponent appModule;

  public final ActivityComponent activityRetainedComponent;

  public ApplicationComponent(AppComponent appModule, ActivityComponent activityRetainedComponent) {
    this.appModule = appModule;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * The keys are fully qualified ViewModel class names, so moving or renaming one of those classes
   * means updating its entry here.
   */
  public final supply.KeyMap getViewModelKeys() {
    supply.KeyMapBuilder builder = new supply.KeyMapBuilder();
    Boolean enabled = Boolean.TRUE;
    Map a = builder.map;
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
    // Fourteen entries are always added, so the EMPTY_MAP branch is never taken here; callers
    // receive a read-only view.
    Map map = a.isEmpty() ? Collections.EMPTY_MAP
        : Collections.unmodifiableMap(a);
    return new supply.KeyMap(map);
  }
}
