/*
 * Delays feedback: after a short pause it hands kind, view and triggered to HapticFeedbackEffect.
 */
package app.goalinfo

import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DelayedHapticEffect(kind: Int, view: View, triggered: MutableState<Boolean>) {
    delay(100L + 80L)
    // Feedback on the view must run on the main thread.
    withContext(Dispatchers.Main) {
        HapticFeedbackEffect(kind, view, triggered)
    }
}
