package app.sync

import ads.AdPlatform

/**
 * The CSJ platform, under the names the server's settings use: app id [appId], splash slot [email], interstitial slot
 * [phone] (full screen when [userName]) and reward slot [password].
 */
class SyncRecord(
    val appId: String?,
    val email: String?,
    val phone: String?,
    val userName: Boolean,
    val password: String?,
) : SdkFreeManager(AdPlatform.CSJ, appId)
