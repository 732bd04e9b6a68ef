package util

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/** Toasts, the keyboard and tap feedback. */
object ToastUtil {
    @JvmStatic
    fun show(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The tap feedback of a view. */
    @JvmStatic
    fun show(view: View) = onViewClicked(view)

    /** The tap feedback of a view. */
    @JvmStatic
    fun onViewClicked(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** A positive number. */
    @JvmStatic
    fun isValidAmount(amount: String): Boolean = (amount.toDoubleOrNull() ?: 0.0) > 0.0
}
