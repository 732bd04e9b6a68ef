package ads

import ads.bridge.AdRequester
import ads.bridge.RewardVideoAdRetry
import android.app.Activity
import app.ads.gdt.GdtRewardAdListener
import app.di.AdEventListener
import com.qq.e.ads.rewardvideo.RewardVideoAD

/**
 * The GDT reward slot [posId]: loads a reward video and shows it once loaded; a failure is reported once and
 * [onFailed] hands on to the next platform.
 */
class LoadedAd(val posId: String?) : AdRequester {
    var rewardVideoAd: RewardVideoAD? = null
    var errorReported = false
    var reporter: AdEventListener? = null
    var requestId = ""
    private var next: () -> Unit = {}

    fun onFailed() = next()

    override fun show(context: Activity, id: String, callback: AdEventListener, adSource: RewardVideoAdRetry) {
        requestId = id
        reporter = callback
        next = adSource
        errorReported = false
        rewardVideoAd = RewardVideoAD(context, posId, GdtRewardAdListener(this, context, ::onFailed, callback, id)).also { it.loadAD() }
    }
}
