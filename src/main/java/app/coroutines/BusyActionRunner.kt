package app.coroutines

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class BusyActionRunner {

    val events = Channel<Unit>(
        1, BufferOverflow.DROP_OLDEST
    )

    /**
     * Reset in finally, so a cancelled wait never leaves busy stuck true.
     */
    val busy = mutableStateOf(false)

    // Stays busy until the next event arrives on the channel.
    suspend fun submitEvent() {
        try {
            busy.value = true
            events.receive()
        } finally {
            busy.value = false
        }
    }
}
