package app.coroutines

import androidx.compose.runtime.mutableStateOf
import app.channel.OverflowPolicy
import app.util.createChannel

class BusyActionRunner {

    val events = createChannel<Unit>(
        1, 4, OverflowPolicy.DROP_OLDEST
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
