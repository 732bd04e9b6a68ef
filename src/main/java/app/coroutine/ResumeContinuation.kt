/*
 * Saved state for a suspended call of CoroutineBuilders.delay. Each resumption stores the incoming
 * result, sets the top bit of label and calls delay again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [CoroutineBuilders.delay]; resuming it re-enters that function.
 */
public class ResumeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    public var label: Int = 0

    @JvmField
    public var result: Any? = null

    @JvmField
    public var value: Any? = null

    @JvmField
    public var resultRef: kotlin.jvm.internal.Ref.ObjectRef<*>? = null

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Result.value is the raw boxed result, so a failure is stored as its wrapper and is not
        // thrown here.
        this.value = `$result`.value
        this.label = this.label or Integer.MIN_VALUE
        return CoroutineBuilders.delay(0L, null, this)
    }
}
