/*
 * Any non-blank slot id loads. Showing adds a full-size blank view, ticks with 4000 down to 0
 * left, then removes the view and reports dismissal; later clicks are ignored.
 */
package com.qq.e.ads.splash

import android.content.Context
import android.view.ViewGroup
import com.qq.e.comm.util.AdError
import standin.LoadedRequest
import standin.NO_FILL
import standin.blankAdView
import standin.later

/** Stand-in for the GDT SDK's splash ad callbacks (see standin/BlankAd.kt). */
interface SplashADListener {
    fun onADClicked()

    fun onADDismissed()

    fun onADExposure()

    fun onADLoaded(expireTimestamp: Long)

    fun onADPresent()

    fun onADTick(millisUntilFinished: Long)

    fun onNoAD(adError: AdError?)
}

/** Stand-in for the GDT SDK's splash ad: a blank ad shown for five seconds, then dismissed. */
class SplashAD(private val context: Context, private val slotId: String?, private val listener: SplashADListener) {
    private var request: LoadedRequest? = null
    val ecpm: Int get() = request?.ecpm ?: -1
    val extraInfo: Map<String, Any>? get() = request?.extraInfo

    fun fetchAdOnly() = later {
        if (slotId.isNullOrBlank()) {
            listener.onNoAD(AdError(NO_FILL, "no ad for slot"))
        } else {
            request = LoadedRequest()
            listener.onADLoaded(System.currentTimeMillis() + SHOWN_MILLIS)
        }
    }

    fun showFullScreenAd(container: ViewGroup) {
        var done = false
        val view = blankAdView(context) { if (!done) listener.onADClicked() }
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        listener.onADPresent()
        listener.onADExposure()
        for (left in SHOWN_MILLIS - 1000 downTo 0 step 1000) later(SHOWN_MILLIS - left) {
            if (done) return@later
            listener.onADTick(left)
            if (left == 0L) {
                done = true
                container.removeView(view)
                listener.onADDismissed()
            }
        }
    }

    private companion object {
        const val SHOWN_MILLIS = 5000L
    }
}
