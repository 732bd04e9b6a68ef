package app.ui.common

import androidx.compose.runtime.MutableState

/** Shows (kinds 12 and 19: a sheet or a menu) or hides (the dialogs' other kinds) what [state] controls. */
class PickerAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 12 || kind == 19
    }
}
