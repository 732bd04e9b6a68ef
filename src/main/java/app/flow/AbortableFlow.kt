@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

// Mode 0 collects an upstream flow and may stop it early; mode 1 runs a flow builder block.
class AbortableFlow<T> private constructor(
    private val mode: Int,
    private val source: Any
) : Flow<T> {

    constructor(upstream: Flow<T>) : this(0, upstream)

    constructor(block: suspend FlowCollector<T>.() -> Unit) : this(1, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> {
                // A fresh marker per collect call lets the catch tell this abort apart from one
                // thrown by a nested AbortableFlow.
                val ownershipMarker = Any()
                var consumed = 0
                try {
                    (source as Flow<T>).collect { value ->
                        collector.emit(value)
                        // Stops the upstream once the first value is passed on
                        if (++consumed >= 1) throw AbortFlowException(ownershipMarker)
                    }
                } catch (e: AbortFlowException) {
                    // Only swallow the abort thrown by this collection
                    if (e.owner !== ownershipMarker) throw e
                }
            }
            else -> {
                // SafeCollector checks that emissions keep the collector's context.
                // releaseIntercepted runs in finally so its continuation is freed even when the
                // block throws.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<T>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
