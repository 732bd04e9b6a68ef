/*
 * Hilt view and fragment component that only holds the app component and the ApplicationComponent
 * that built it; it provides nothing of its own.
 */
package app.di;

public final class ViewModelComponent implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.components.ViewComponent,
    dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent appModule;

  public final ApplicationComponent activityComponent;

  public ViewModelComponent(AppComponent appModule, ApplicationComponent activityComponent) {
    this.appModule = appModule;
    this.activityComponent = activityComponent;
  }
}
