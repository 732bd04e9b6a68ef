package app.di;

public final class ViewModelProviderFactory implements supply.InstanceSupplier {
  @Override
  public Object get() {
    // Each call builds a new RetainedLifecycle; any sharing comes from the wrapper placed around
    // this factory.
    return new lifecycle.RetainedLifecycle();
  }
}
