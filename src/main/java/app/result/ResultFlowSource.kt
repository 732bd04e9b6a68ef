/*
 * Base for sources that turn a subclass's work into AdResult values, either as a flow through
 * observe or as one value through call. Both paths run that work on the dispatcher given at
 * construction, and both turn any failure into an AdFailure with a fixed code and message. The
 * kind-2 constructor instead stores a frame list that backs the AnimatedValue methods.
 */
package app.result

import animation.AnimatedValue
import frames.Frame
import java.util.Arrays
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.result.AdError
import app.result.AdFailure
import app.result.AdResult

/**
 * Holds either a dispatcher to run [execute] on (kinds 0 and 1) or a list of frames (kind 2).
 */
abstract class ResultFlowSource private constructor(
    private val kind: Int,
    private val values: Any,
) : AnimatedValue {

    /**
     * The caller supplies the kind, and values holds the dispatcher that observe and call switch
     * to.
     */
    constructor(coroutineDispatcher: CoroutineDispatcher, kind: Int) : this(kind, coroutineDispatcher)

    constructor(values: List<Frame>) : this(2, values)

    override fun frames(): List<Frame> = values as List<Frame>

    /**
     * An empty list counts as static and two or more frames never do. A single frame answers for
     * itself.
     */
    override fun isStatic(): Boolean {
        val items = values as List<*>
        if (items.isEmpty()) return true
        if (items.size != 1) return false
        return (items[0] as Frame).isStatic()
    }

    abstract fun buildFlow(value: Any?): Flow<AdResult>
    abstract suspend fun execute(value: Any?): Any?

    fun observe(value: Any?): Flow<AdResult> {
        // catch turns an upstream exception into one failure emission. flowOn runs buildFlow and
        // catch on the dispatcher, while the collector stays in its own context.
        return buildFlow(value)
            .catch(ExecutionErrorEmitter())
            .flowOn(values as CoroutineDispatcher)
    }

    /**
     * A thrown Exception becomes the same failure, and so does a result that is not an AdResult,
     * since the cast then fails.
     */
    suspend fun call(value: Any?): AdResult {
        return try {
            withContext(values as CoroutineDispatcher) { execute(value) } as AdResult
        } catch (e: Exception) {
            AdFailure(AdError(80005, "执行失败"))
        }
    }

    /**
     * For kind 2, two frames give "values=[f1, f2]" and an empty list gives an empty string.
     */
    override fun toString(): String {
        if (kind != 2) return super.toString()
        val builder = StringBuilder()
        val items = values as List<*>
        if (items.isNotEmpty()) {
            builder.append("values=")
            builder.append(Arrays.toString(items.toTypedArray()))
        }
        return builder.toString()
    }
}
