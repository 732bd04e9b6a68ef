package app.ads.baidu

import ads.AdPlatform
import app.sync.SdkFreeManager

/**
 * The Baidu platform: app id [appId], splash slot [splashSlotId], interstitial slot [interstitialSlotId] and
 * reward slot [rewardSlotId]. Its interstitial goes through the Baidu SDK.
 */
class BaiduAdManager(
    val appId: String?,
    val splashSlotId: String?,
    val interstitialSlotId: String?,
    val rewardSlotId: String?,
) : SdkFreeManager(AdPlatform.BAIDU, appId) {
    private val interstitial = BaiduInterstitialLoader(interstitialSlotId)

    override fun getShowHandler() = interstitial
}
