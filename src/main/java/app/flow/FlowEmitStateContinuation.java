package app.flow;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the state of a suspended emit on a collector, including the value and state it was handling.
 */
public final class FlowEmitStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final FlowCollector flow;
  public FlowCollector state;
  public Object value;
  public Object result;
  public int label;
  public FlowEmitStateContinuation(FlowCollector flow, kotlin.coroutines.Continuation continuat) {
    super(continuat);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // The sign bit marks a resumed call, as in FlowEmitContinuation.
    label |= 0x80000000;
    return flow.emit(null, this);
  }
}
