package app.di;

public final class ViewModelComponent implements injection.FragmentInjection, injection.ViewInjection,
    lifecycle.LifecycleComponent, generated.GeneratedComponent {
  public final AppComponent appModule;

  public final ApplicationComponent activityComponent;

  public ViewModelComponent(AppComponent appModule, ApplicationComponent activityComponent) {
    // Only stores the two components and builds nothing itself.
    this.appModule = appModule;
    this.activityComponent = activityComponent;
  }
}
