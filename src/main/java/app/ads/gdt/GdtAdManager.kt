package app.ads.gdt

import ads.AdPlatform
import ads.AdResult
import ads.LoadedAd
import ads.bridge.AdManager
import com.bradelin.antledger.GreenStashApp
import com.qq.e.comm.managers.GDTAdSdk
import common.SplashAdState

/** The launcher's name for the GDT platform. */
typealias SyncEntry = GdtAdManager

/**
 * The GDT platform: its SDK started with the app id [placementId], its splash slot [apiUrl], its interstitial slot
 * [osId] (full screen when [interstitialId]) and its reward slot [bannerId]; the names are those the server's
 * settings use.
 */
class GdtAdManager(
    val placementId: String?,
    val apiUrl: String?,
    val osId: String?,
    val interstitialId: Boolean,
    val bannerId: String?,
) : AdManager {
    var sdkReady = false
    private val splash = SplashAdState(apiUrl)
    private val interstitial = GdtInterstitialAd(osId, interstitialId)
    private val reward = LoadedAd(bannerId)

    @Suppress("UNCHECKED_CAST")
    override fun load(app: GreenStashApp, onComplete: Function0<*>, reporter: Function4<*, *, *, *, *>) =
        GDTAdSdk.start(app, placementId, GdtSdkInitListener(this, onComplete as () -> Unit, reporter as (AdPlatform, AdResult, Int?, String?) -> Unit))

    override fun getLoadedAd() = reward

    override fun getBannerSlot() = splash

    override fun getShowHandler() = interstitial

    override fun isReady() = sdkReady

    override fun getSettings() = AdPlatform.GDT
}
