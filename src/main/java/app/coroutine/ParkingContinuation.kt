@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import java.util.concurrent.locks.LockSupport
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine whose completion wakes the parked [waiter] thread. `handler` is the
 * [EventLoop] that belongs to the waiting thread.
 */
public class ParkingContinuation(
    context: CoroutineContext,
    @JvmField public val waiter: Thread,
    @JvmField public val handler: EventLoop?
) : AbstractCoroutine<Any?>(context, true, true) {

    /**
     * Wakes the parked waiter thread, unless completion happens on that thread itself.
     */
    override fun afterCompletion(state: Any?) {
        val waiterThread = waiter
        // Completing on the waiting thread itself needs no wake-up.
        if (Thread.currentThread() != waiterThread) {
            // An unpark that comes before the waiter parks is kept as a permit, so that wake-up is
            // not lost.
            LockSupport.unpark(waiterThread)
        }
    }
}
