package loading

import com.thsseek.shared.ui.dialog.ProgressBottomDialog

/** Holds the one progress dialog on screen. */
class LoadingDialogManager private constructor() {
    var dialog: ProgressBottomDialog? = null

    companion object {
        private val instance = LoadingDialogManager()

        @JvmStatic
        fun getInstance(): LoadingDialogManager? = instance
    }
}
