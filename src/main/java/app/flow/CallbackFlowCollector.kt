/*
 * Wraps a channel-flow producer block so that collection fails if the block returns while its
 * channel is still open. The base ChannelFlowBuilder runs the block in collectTo, and this class
 * checks the channel state afterwards.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.ChannelFlowBuilder
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

/**
 * Channel flow whose producer block has to keep running until its channel is closed.
 */
class CallbackFlowCollector<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    /**
     * Passes the same block on, so copies made by fusing with a new context, capacity or overflow
     * policy keep the closed-channel check.
     */
    override fun create(
        context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = CallbackFlowCollector(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(consumer: ProducerScope<T>) {
        super.collectTo(consumer)
        // If the block finished without closing the channel for sending, check throws
        // IllegalStateException with this message.
        check(consumer.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        }
    }
}
