/*
 * Receives reward-video callbacks from the GDT SDK for one LoadedAd. It logs each callback under
 * the TAds tag and forwards click, close, expose and show events to the reporter with the ad's
 * posId and requestId. After a successful load it shows the ad on the given activity, and a
 * missing or invalid ad ends in onFailed instead. The ad's rewardVideoAd field is shared state:
 * load and expose read it, while close and error clear it.
 */
package app.ads.gdt

import ads.AdPlatform
import android.app.Activity
import android.util.Log
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import ads.LoadedAd
import app.di.AdEventListener

class GdtRewardAdListener(
    private val ad: LoadedAd,
    private val activity: Activity,
    private val onFailed: () -> Unit,
    private val reporter: AdEventListener,
    private val requestId: String?
) : RewardVideoADListener {

    override fun onADClick() {
        Log.d("TAds", "gdt reward onADClick")
        reporter.onClick(AdPlatform.GDT, ad.posId, requestId)
    }

    override fun onADClose() {
        Log.d("TAds", "gdt reward onADClose")
        reporter.onClose(AdPlatform.GDT, ad.posId, requestId)
        // Clearing the ad here means a later onADLoad finds nothing to show and calls onFailed.
        ad.rewardVideoAd = null
    }

    override fun onADExpose() {
        Log.d("TAds", "gdt reward onADExpose")
        reporter.onExpose(AdPlatform.GDT, ad.posId, requestId)
        // The detail report runs only while the ad object is still held, so it is skipped after a
        // close or error.
        ad.rewardVideoAd?.let {
            reporter.onShowDetail(AdPlatform.GDT, ad.posId, requestId, it.ecpm.toString(), it.extraInfo?.get("request_id").toString())
        }
    }

    override fun onADLoad() {
        Log.d("TAds", "gdt reward onADLoad")
        ad.rewardVideoAd?.let {
            // The ad is shown only when it is present and the SDK still reports it as valid.
            // Otherwise control falls through to onFailed.
            if (it.isValid) {
                ad.rewardVideoAd?.showAD(activity)
                return
            }
        }
        onFailed()
    }

    override fun onADShow() {
        Log.d("TAds", "gdt reward onADShow")
        reporter.onShow(AdPlatform.GDT, ad.posId, requestId)
    }

    override fun onError(error: AdError?) {
        Log.d("TAds", "gdt reward onError: ${error?.errorCode} ${error?.errorMsg}")
        val errorCode = error?.errorCode
        val errorMsg = error?.errorMsg
        // Report and fail only once per ad
        if (!ad.errorReported) {
            ad.errorReported = true
            ad.reporter?.onError(AdPlatform.GDT, ad.posId, ad.requestId, errorCode, errorMsg)
            ad.onFailed()
            ad.rewardVideoAd = null
        }
    }

    override fun onReward(map: MutableMap<String?, Any?>?) {
        Log.d("TAds", "gdt reward onReward")
    }

    override fun onVideoCached() {
        Log.d("TAds", "gdt reward onVideoCached")
    }

    override fun onVideoComplete() {
        Log.d("TAds", "gdt reward onVideoComplete")
    }
}
