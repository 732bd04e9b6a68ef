package standin

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import java.util.UUID

/*
 * Stand-in, not a vendor's code: what the ad SDK stand-ins of this folder share. They have no ad network behind them:
 * a slot id fills with a blank ad, an empty one has no fill, and their callbacks come on the main thread as an SDK's do.
 */

/** The error code the stand-ins give when a slot has no ad. */
const val NO_FILL = 1

private val main = Handler(Looper.getMainLooper())

/** Runs [block] on the main thread after [delayMillis]. */
fun later(delayMillis: Long = 0, block: () -> Unit) {
    main.postDelayed(block, delayMillis)
}

/** What a filled request knows of its ad: no price (no bidding here), and the request's own id. */
class LoadedRequest {
    val ecpm = 0
    val extraInfo: Map<String, Any> = mapOf("request_id" to UUID.randomUUID().toString())
}

/** A blank ad: a plain coloured panel with the word "Ad", tapped through [onClick]. */
fun blankAdView(context: Context, onClick: () -> Unit): TextView = TextView(context).apply {
    text = "Ad"
    textSize = 32f
    gravity = Gravity.CENTER
    setTextColor(Color.WHITE)
    setBackgroundColor(Color.rgb(0x39, 0x49, 0xAB))
    contentDescription = "Ad"
    setOnClickListener { onClick() }
}
