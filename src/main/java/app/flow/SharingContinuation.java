/*
 * Continuation that resumes a suspended u0_2.c call, saving the resumed value in result before
 * re-entering it.
 */
package app.flow;

import app.flow.u0_2;

public final class SharingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object owner;
  public Object result;
  public int label;
  public SharingContinuation(kotlin.coroutines.Continuation $completion) {
    super($completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    label |= 0x80000000;
    u0_2.c(null, null, null, this);
    // Always reports suspended, whatever u0_2.c did, so the caller waits for a later resume.
    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}
