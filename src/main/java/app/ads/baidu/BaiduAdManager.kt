package app.sync.summary

import ads.AdPlatform
import app.ads.baidu.BaiduInterstitialLoader
import app.sync.SdkFreeManager

/**
 * The Baidu platform, under the names the server's settings use: app id [userId], splash slot [planName],
 * interstitial slot [role] and reward slot [loginUrl]. Its interstitial goes through the Baidu SDK.
 */
class SyncSummary(
    val userId: String?,
    val planName: String?,
    val role: String?,
    val loginUrl: String?,
) : SdkFreeManager(AdPlatform.BAIDU, userId) {
    private val interstitial = BaiduInterstitialLoader(role)

    override fun getShowHandler() = interstitial
}
