package app.ads.csj

import ads.AdPlatform
import app.sync.SdkFreeManager

/**
 * The CSJ platform: app id [appId], splash slot [splashSlotId], interstitial slot [interstitialSlotId] (full screen
 * when [fullScreen]) and reward slot [rewardSlotId].
 */
class CsjAdManager(
    val appId: String?,
    val splashSlotId: String?,
    val interstitialSlotId: String?,
    val fullScreen: Boolean,
    val rewardSlotId: String?,
) : SdkFreeManager(AdPlatform.CSJ, appId)
