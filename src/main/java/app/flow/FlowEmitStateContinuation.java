package app.flow;

import app.flow.g;

/**
 * Keeps the state of a suspended emit on g, including the value and state it was handling.
 */
public final class FlowEmitStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final g flow;
  public g state;
  public Object value;
  public Object result;
  public int label;
  public FlowEmitStateContinuation(g flow, kotlin.coroutines.Continuation continuat) {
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
