package app.di

import ads.AdPlatform

/** Hears an interstitial or reward ad's events. */
interface AdEventListener {
    fun onReceived(platform: AdPlatform, slot: String?, requestId: String)
    fun onExposure(platform: AdPlatform, slot: String?, requestId: String)
    fun onExposureWithRequestId(platform: AdPlatform, slot: String?, requestId: String, ecpm: String, adRequestId: String)
    fun onClicked(platform: AdPlatform, slot: String?, requestId: String)
    fun onClosed(platform: AdPlatform, slot: String?, requestId: String)
    fun onFailed(platform: AdPlatform, slot: String?, requestId: String, code: Int?, message: String?)
}
