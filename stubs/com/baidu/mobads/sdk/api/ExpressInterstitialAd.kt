package com.baidu.mobads.sdk.api

import android.app.Dialog
import android.content.Context
import standin.NO_FILL
import standin.blankAdView
import standin.later

/** Stand-in for the Baidu SDK's interstitial callbacks (see standin/BlankAd.kt). */
interface ExpressInterstitialListener {
    fun onADExposed()

    fun onADExposureFailed()

    fun onADLoaded()

    fun onAdCacheFailed()

    fun onAdCacheSuccess()

    fun onAdClick()

    fun onAdClose()

    fun onAdFailed(code: Int, message: String?)

    fun onLpClosed()

    fun onNoAd(code: Int, message: String?)
}

/** Stand-in for the Baidu SDK's interstitial: a blank ad in a dialog; a tap on it counts as a click and closes it. */
class ExpressInterstitialAd(private val context: Context, private val adPlaceId: String?) {
    private var listener: ExpressInterstitialListener? = null
    private var dialog: Dialog? = null
    private var loaded = false

    fun setLoadListener(listener: ExpressInterstitialListener) {
        this.listener = listener
    }

    fun load() = later {
        if (adPlaceId.isNullOrBlank()) {
            listener?.onNoAd(NO_FILL, "no ad for slot")
        } else {
            loaded = true
            listener?.onADLoaded()
            listener?.onAdCacheSuccess()
        }
    }

    /** No price is known here (no bidding): no level. */
    fun getECPMLevel(): String? = null

    fun show() {
        if (!loaded) return
        dialog = Dialog(context).apply {
            setContentView(blankAdView(context) {
                listener?.onAdClick()
                dismiss()
            })
            setOnDismissListener { listener?.onAdClose() }
            show()
        }
        listener?.onADExposed()
    }

    fun destroy() {
        loaded = false
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }
}
