/*
 * Holds a sheet's shown, locked and pending flags as Compose state, so readers recompose when any
 * of them changes.
 */
package app.dialog

import androidx.compose.runtime.mutableStateOf

class SheetState(checked: Boolean, locked: Boolean) {
    val checked = mutableStateOf(checked)
    val locked = mutableStateOf(locked)
    val pending = mutableStateOf(false)

    /**
     * A locked sheet stays shown; only an unlocked one is hidden.
     */
    fun clearIfUnlocked() {
        if (!locked.value) {
            setChecked(false)
        }
    }

    fun setChecked(value: Boolean) {
        checked.value = value
    }

    /** Hides the sheet. */
    fun close(@Suppress("UNUSED_PARAMETER") animate: Boolean) = setChecked(false)
}
