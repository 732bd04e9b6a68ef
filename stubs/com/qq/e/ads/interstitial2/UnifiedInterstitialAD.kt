/*
 * Loading fails only for a null or blank slot id; otherwise it reports render success, then
 * receipt. Showing opens a dialog whose blank view reports a click and closes.
 */
package com.qq.e.ads.interstitial2

import android.app.Activity
import android.app.Dialog
import com.qq.e.comm.util.AdError
import standin.LoadedRequest
import standin.NO_FILL
import standin.blankAdView
import standin.later

/** Stand-in for the GDT SDK's interstitial callbacks (see standin/BlankAd.kt). */
interface UnifiedInterstitialADListener {
    fun onADClicked()

    fun onADClosed()

    fun onADExposure()

    fun onADLeftApplication()

    fun onADOpened()

    fun onADReceive()

    fun onNoAD(adError: AdError?)

    fun onRenderFail()

    fun onRenderSuccess()

    fun onVideoCached()
}

/** Stand-in for the GDT SDK's interstitial: a blank ad in a dialog; a tap on it counts as a click and closes it. */
class UnifiedInterstitialAD(private val activity: Activity, private val slotId: String?, private val listener: UnifiedInterstitialADListener) {
    private var request: LoadedRequest? = null
    private var dialog: Dialog? = null
    val ecpm: Int get() = request?.ecpm ?: -1
    val extraInfo: Map<String, Any>? get() = request?.extraInfo

    fun loadAD() = later {
        if (slotId.isNullOrBlank()) {
            listener.onNoAD(AdError(NO_FILL, "no ad for slot"))
        } else {
            request = LoadedRequest()
            listener.onRenderSuccess()
            listener.onADReceive()
        }
    }

    fun loadFullScreenAD() = loadAD()

    fun show(activity: Activity) {
        if (request == null) return
        dialog = Dialog(activity).apply {
            setContentView(blankAdView(activity) {
                listener.onADClicked()
                dismiss()
            })
            setOnDismissListener { listener.onADClosed() }
            show()
        }
        listener.onADOpened()
        listener.onADExposure()
    }

    fun showFullScreenAD(activity: Activity) = show(activity)

    fun destroy() {
        request = null
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }
}
