package app.di;

public final class ActivityComponent implements components.RetainedComponent, components.RetainedComponentEntry,
    generated.GeneratedComponent {

  public final ActivityComponent selfComponent = this;

  public final AppComponent appModule;

  public final supply.InstanceSupplier providerHolder;

  public ActivityComponent(AppComponent appModule) {
    this.appModule = appModule;
    // Wrapped in CachingSupplier rather than used directly, because the factory itself creates a
    // new instance on every call.
    this.providerHolder = supply.CachingSupplier.wrap(new ViewModelProviderFactory());
  }
}
