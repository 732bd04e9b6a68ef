package com.qq.e.ads.rewardvideo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.qq.e.comm.util.AdError
import standin.LoadedRequest
import standin.NO_FILL
import standin.blankAdView
import standin.later

/** Stand-in for the GDT SDK's reward video callbacks (see standin/BlankAd.kt). */
interface RewardVideoADListener {
    fun onADClick()

    fun onADClose()

    fun onADExpose()

    fun onADLoad()

    fun onADShow()

    fun onError(error: AdError?)

    fun onReward(map: MutableMap<String?, Any?>?)

    fun onVideoCached()

    fun onVideoComplete()
}

/**
 * Stand-in for the GDT SDK's reward video: a blank ad in a dialog; it is watched to its end, and rewarded, when it
 * is closed.
 */
class RewardVideoAD(private val context: Context, private val posId: String?, private val listener: RewardVideoADListener) {
    private var request: LoadedRequest? = null
    val ecpm: Int get() = request?.ecpm ?: -1
    val extraInfo: Map<String, Any>? get() = request?.extraInfo

    /** True from a fill until the ad has been shown. */
    var isValid = false
        private set

    fun loadAD() = later {
        if (posId.isNullOrBlank()) {
            listener.onError(AdError(NO_FILL, "no ad for slot"))
        } else {
            request = LoadedRequest()
            isValid = true
            listener.onADLoad()
            listener.onVideoCached()
        }
    }

    fun showAD(activity: Activity) {
        if (!isValid) return
        isValid = false
        Dialog(activity).apply {
            setContentView(blankAdView(activity) { listener.onADClick() })
            setOnDismissListener {
                listener.onVideoComplete()
                listener.onReward(mutableMapOf("trans_id" to request?.extraInfo?.get("request_id")))
                listener.onADClose()
            }
            show()
        }
        listener.onADShow()
        listener.onADExpose()
    }
}
