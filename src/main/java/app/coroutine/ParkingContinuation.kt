package app.coroutine

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine whose completion wakes the parked [waiter] thread. `handler` is the
 * [SuspendContext] that belongs to the waiting thread.
 */
public class ParkingContinuation(
    context: CoroutineContext,
    @JvmField public val waiter: Thread,
    @JvmField public val handler: SuspendContext
) : SuspendHandler(context, true) {

    /**
     * Wakes the parked waiter thread, unless completion happens on that thread itself.
     */
    override fun resume(value: Any?) {
        val waiterThread = waiter
        // Completing on the waiting thread itself needs no wake-up.
        if (Thread.currentThread() != waiterThread) {
            // An unpark that comes before the waiter parks is kept as a permit, so that wake-up is
            // not lost.
            LockSupport.unpark(waiterThread)
        }
    }
}
