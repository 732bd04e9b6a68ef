package app.sync

import ads.AdPlatform
import ads.AdResult
import ads.bridge.AdDisplayer
import ads.bridge.AdManager
import ads.bridge.AdRequester
import ads.bridge.BannerLoader
import ads.bridge.InterstitialAdRetry
import ads.bridge.RewardVideoAdRetry
import ads.bridge.SplashAdRetry
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.di.AdEventListener
import com.bradelin.antledger.GreenStashApp
import splash.SplashAdHost

/**
 * A platform whose SDK this build holds no start call of (CSJ; Baidu, but for its interstitial): it counts as started once
 * the server gives it an app id, and each of its slots answers no ad, so the waterfall goes on to the next platform.
 */
open class SdkFreeManager(private val platform: AdPlatform, private val appId: String?) :
    AdManager, BannerLoader, AdDisplayer, AdRequester {
    private var ready = false
    private val noSdk get() = "no ${platform.platform} SDK for this ad in this build"

    @Suppress("UNCHECKED_CAST")
    override fun load(app: GreenStashApp, onComplete: Function0<*>, reporter: Function4<*, *, *, *, *>) {
        ready = !appId.isNullOrBlank()
        onComplete()
        (reporter as (AdPlatform, AdResult, Int?, String?) -> Unit)(
            platform, if (ready) AdResult.SUCCESS else AdResult.FAILURE, 0, if (ready) null else "app id missing",
        )
    }

    override fun getLoadedAd(): AdRequester = this

    override fun getBannerSlot(): BannerLoader = this

    override fun getShowHandler(): AdDisplayer = this

    override fun isReady() = ready

    override fun getSettings() = platform

    override fun load(context: Context, containerContainer: ViewGroup, configKey: String, callback: SplashAdHost, adSource: SplashAdRetry) {
        callback.onSplashFailed(platform, null, configKey, null, noSdk)
        adSource()
    }

    override fun show(context: Activity, configKey: String, callback: AdEventListener, adSource: InterstitialAdRetry) {
        callback.onFailed(platform, null, configKey, null, noSdk)
        adSource()
    }

    override fun show(context: Activity, id: String, callback: AdEventListener, adSource: RewardVideoAdRetry) {
        callback.onFailed(platform, null, id, null, noSdk)
        adSource()
    }
}
