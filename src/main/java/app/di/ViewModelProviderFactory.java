/*
 * Makes a new RetainedLifecycleImpl on each get, and ActivityComponent memoizes it.
 */
package app.di;

public final class ViewModelProviderFactory implements javax.inject.Provider {
  @Override
  public Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
