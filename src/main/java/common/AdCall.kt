package common

import app.ads.gdt.GdtAdListener
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * A call queued on the dispatcher that GdtAdListener is in its mode 2: it runs [block] on the dispatcher's executor,
 * counted against its host, and leaves the dispatcher when done; a call the executor refuses fails through
 * [responseCallback].
 */
class AdCall(val handle: Handle, val responseCallback: Callback, private val block: () -> Unit) : Runnable {
    val callsPerHost = AtomicInteger(0)

    override fun run() {
        try {
            block()
        } finally {
            handle.client.dispatcher.finishedCall(this)
        }
    }

    class Client(val dispatcher: GdtAdListener)

    class Handle(val client: Client) {
        var failure: IOException? = null

        fun markFailed(e: IOException) {
            failure = e
        }
    }

    fun interface Callback {
        fun onFailure(handle: Handle, e: IOException)
    }
}
