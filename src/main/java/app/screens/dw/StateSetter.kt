/*
 * Writes a picked date-time into the shared MutableState. Every mode assigns the new value the
 * same way.
 */
package app.screens.dw

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime

class StateSetter(private val state: MutableState<LocalDateTime>, private val mode: Int) : (LocalDateTime) -> Unit {
    override fun invoke(newDateTime: LocalDateTime) {
        when (mode) {
            0 -> state.value = newDateTime
            else -> state.value = newDateTime
        }
    }
}
