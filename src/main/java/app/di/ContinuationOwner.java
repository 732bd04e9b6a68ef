package app.di;

import app.flow.ViewModelCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationOwner
    extends ContinuationImpl {
  public Object result;

  public int label;

  public final ViewModelCollector owner;

  public ContinuationOwner(ViewModelCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells showStartScreen that this is a resumption, so it continues from label
    // instead of starting fresh.
    this.label |= Integer.MIN_VALUE;
    return owner.showStartScreen(false, this);
  }
}
