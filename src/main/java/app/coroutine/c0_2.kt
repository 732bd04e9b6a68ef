package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The coroutine builders as the Java callers name them. */
object c0_2 {
    /** Launches [block] in [scope], in [context] when one is given; [defaults] marks the arguments left out. */
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
