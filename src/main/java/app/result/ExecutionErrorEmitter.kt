package app.result

import kotlinx.coroutines.flow.FlowCollector
import app.result.AdError
import app.result.AdFailure
import app.result.AdResult

/**
 * Replaces a failed flow with an "execution failed" result.
 */
class ExecutionErrorEmitter : suspend (FlowCollector<AdResult>, Throwable) -> Unit {
    /**
     * The cause is dropped, so every upstream failure becomes error code 80005.
     */
    override suspend fun invoke(collector: FlowCollector<AdResult>, cause: Throwable) {
        collector.emit(AdFailure(AdError(80005, "执行失败")))
    }
}
