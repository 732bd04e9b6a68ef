/*
 * Adapts a Lottie listener to a suspended coroutine: kind 0 resumes with the value, other kinds
 * fail with it as a Throwable.
 */
package app.coroutines

import com.airbnb.lottie.LottieListener
import kotlinx.coroutines.CancellableContinuation

class ContinuationResultCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) : LottieListener<Any?> {
    override fun onResult(o: Any?) {
        when (kind) {
            // Skipping completed continuations avoids resuming twice.
            0 ->  if (!continuation.isCompleted) continuation.resumeWith(Result.success(o))
            else -> {
                val error = o as Throwable?
                if (!continuation.isCompleted) continuation.resumeWith(Result.failure(error!!))
            }
        }
    }
}
