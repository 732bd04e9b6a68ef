package app.ui.common

import androidx.compose.runtime.MutableState

/** Shows (kinds 12, 19, 20 and 21: a sheet, menu or dialog) or hides (the dialogs' other kinds) what [state] controls. */
class PickerAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 12 || kind in 19..21
    }
}
