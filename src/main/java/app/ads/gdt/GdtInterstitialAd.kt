/*
 * Creates a fresh GDT interstitial for each show call, with a mode 0 GdtAdListener that reads
 * interstitialAd and calls fail. fail reports at most one failure per show, runs the retry
 * callback, then destroys the SDK ad.
 */
package app.ads.gdt

import android.app.Activity
import android.util.Log
import ads.bridge.AdDisplayer
import ads.bridge.InterstitialAdRetry
import ads.AdPlatform
import app.di.AdEventListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD

class GdtInterstitialAd(
    val adSlotId: String?,
    val fullScreen: Boolean
) : AdDisplayer {

    private var finished = false
    /**
     * Assigned by show before the SDK ad exists; fail reads it, so calling fail before any show
     * with a slot id would throw.
     */
    private lateinit var requestId: String
    private var listener: AdEventListener? = null
    private var onDismiss: () -> Unit = {}
    var interstitialAd: UnifiedInterstitialAD? = null

    fun fail(code: Int?, message: String?) {
        if (finished) return
        finished = true
        listener?.onFailed(AdPlatform.GDT, adSlotId, requestId, code, message)
        onDismiss()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun show(
        activity: Activity,
        requestId: String,
        listener: AdEventListener,
        retry: InterstitialAdRetry
    ) {
        // A null or empty slot id never reaches the SDK; the retry callback runs at once.
        if (adSlotId.isNullOrEmpty()) {
            Log.d("TAds", "gdt interstitial not adSlotId")
            retry()
            return
        }
        this.requestId = requestId
        this.listener = listener
        onDismiss = retry
        finished = false
        interstitialAd?.destroy()
        interstitialAd = UnifiedInterstitialAD(
            activity,
            adSlotId,
            GdtAdListener(
                ad = this,
                activity = activity,
                listener = listener,
                requestId = requestId,
            )
        )
        if (fullScreen) {
            interstitialAd?.loadFullScreenAD()
        } else {
            interstitialAd?.loadAD()
        }
    }
}
