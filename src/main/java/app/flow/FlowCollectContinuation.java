/*
 * Continuation that resumes a suspended collect on the stored Flow: it records the resumed result
 * and flags the label, then calls collect again with itself.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final Flow collector;
  public Object result;
  public int label;
  public Object value;
  public FlowCollectContinuation(Flow collector,
      kotlin.coroutines.Continuation continuat) {
    super(continuat);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // The sign bit marks this as a resumed call rather than a fresh one.
    label |= 0x80000000;
    return collector.collect(null, this);
  }
}
