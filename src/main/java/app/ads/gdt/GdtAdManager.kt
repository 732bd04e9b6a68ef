package app.ads.gdt

import ads.AdPlatform
import ads.AdResult
import ads.LoadedAd
import ads.bridge.AdManager
import com.bradelin.antledger.GreenStashApp
import com.qq.e.comm.managers.GDTAdSdk
import common.SplashAdState

/**
 * The GDT platform: its SDK started with the app id [appId], its splash slot [splashSlotId], its interstitial slot
 * [interstitialSlotId] (full screen when [fullScreen]) and its reward slot [rewardSlotId].
 */
class GdtAdManager(
    val appId: String?,
    val splashSlotId: String?,
    val interstitialSlotId: String?,
    val fullScreen: Boolean,
    val rewardSlotId: String?,
) : AdManager {
    var sdkReady = false
    private val splash = SplashAdState(splashSlotId)
    private val interstitial = GdtInterstitialAd(interstitialSlotId, fullScreen)
    private val reward = LoadedAd(rewardSlotId)

    @Suppress("UNCHECKED_CAST")
    override fun load(app: GreenStashApp, onComplete: Function0<*>, reporter: Function4<*, *, *, *, *>) =
        GDTAdSdk.start(app, appId, GdtSdkInitListener(this, onComplete as () -> Unit, reporter as (AdPlatform, AdResult, Int?, String?) -> Unit))

    override fun getLoadedAd() = reward

    override fun getBannerSlot() = splash

    override fun getShowHandler() = interstitial

    override fun isReady() = sdkReady

    override fun getSettings() = AdPlatform.GDT
}
