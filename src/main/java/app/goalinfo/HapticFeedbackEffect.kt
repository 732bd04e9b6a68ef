package app.goalinfo

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import util.ToastUtil

/**
 * Kind 0 gives the tap feedback; any other kind performs a long-press haptic.
 */
fun HapticFeedbackEffect(kind: Int, view: View, triggered: MutableState<Boolean>) {
    when (kind) {
        0 -> ToastUtil.onViewClicked(view)
        else -> {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }
    // Set in both branches, only after the feedback has run.
    triggered.value = true
}
