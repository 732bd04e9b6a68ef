package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Emits START whenever at least one subscriber exists; with zero subscribers it goes through STOP
 * and then a reset.
 */
class LifecycleStateEmitter {
    suspend fun emitStates(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            // No subscribers: stop sharing first
            delay(0L)
            collector.emit(SharingCommand.STOP)

            // Then reset the replay cache once the second delay has passed
            delay(Long.MAX_VALUE)
            // delay(Long.MAX_VALUE) suspends until this coroutine is cancelled, so the replay
            // cache is kept while it stays active.
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
