/*
 * Continuation for a suspended emit on the stored FlowCollector: on resume it stores the result,
 * flags the label and re-enters emit with itself.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final FlowCollector flow;
  public Object result;
  public int label;
  public FlowEmitContinuation(FlowCollector flow, kotlin.coroutines.Continuation continuat) {
    super(continuat);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // The sign bit marks a resumed call
    label |= 0x80000000;
    // Whatever emit returns, including a suspension marker, goes straight back to the caller.
    return flow.emit(null, this);
  }
}
