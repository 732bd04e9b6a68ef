/*
 * Loads a Baidu interstitial for one slot as one step in a fallback chain. show stores the
 * listener, the request id and the next-platform action, then starts a load whose results go to
 * BaiduInterstitialAdapter. onFailed uses those stored values to report, discard the ad and move
 * on.
 */
package app.ads.baidu

import ads.AdPlatform
import ads.bridge.AdDisplayer
import ads.bridge.InterstitialAdRetry
import android.app.Activity
import app.ads.BaiduInterstitialAdapter
import app.di.AdEventListener
import com.baidu.mobads.sdk.api.ExpressInterstitialAd

/** The Baidu interstitial slot [adSource]: loads an ad and shows it once loaded; a failure hands on to the next platform. */
class BaiduInterstitialLoader(val adSource: String?) : AdDisplayer {
    var ad: ExpressInterstitialAd? = null
    private var listener: AdEventListener? = null
    private var requestId = ""
    private var next: () -> Unit = {}

    /**
     * Before show has run, listener is null and next does nothing, so a failure then is neither
     * reported nor passed on.
     */
    fun onFailed(code: Int, message: String?) {
        listener?.onFailed(AdPlatform.BAIDU, adSource, requestId, code, message)
        ad?.destroy()
        ad = null
        next()
    }

    override fun show(context: Activity, configKey: String, callback: AdEventListener, adSource: InterstitialAdRetry) {
        listener = callback
        requestId = configKey
        next = adSource
        // An ad left over from an earlier show is destroyed before it is replaced.
        ad?.destroy()
        // The parameter adSource shadows the property here, so this.adSource is the slot id and
        // adSource is the retry action.
        ad = ExpressInterstitialAd(context, this.adSource).also {
            it.setLoadListener(BaiduInterstitialAdapter(this, callback, configKey))
            it.load()
        }
    }
}
