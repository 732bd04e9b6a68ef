/*
 * Slot handed out by a t0_2 flow; while it is allocated it holds a long index into that flow and
 * an optional waiting continuation.
 */
package app.flow;

import app.flow.t0_2;

public final class WaitingSlot extends i6.d_2 {
  public long slotIndex;
  public kotlinx.coroutines.CancellableContinuation waiter;

  @Override
  public final boolean a(i6.b freeSlot) {
    t0_2 flow = (t0_2) freeSlot;
    // A non-negative index means the slot is already taken, so allocation fails.
    if (slotIndex >= 0) return false;
    long index = flow.i;
    if (index < flow.j) flow.j = index;
    slotIndex = index;
    return true;
  }

  @Override
  public final kotlin.coroutines.Continuation[] b(i6.b freeSlot) {
    t0_2 flow = (t0_2) freeSlot;
    long index = slotIndex;
    // Resets to -1 so the slot reads as free before the flow handles the old index.
    slotIndex = -1;
    waiter = null;
    return flow.u(index);
  }
}
