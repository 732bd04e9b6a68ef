/*
 * Lets one implementation serve several ad callback vocabularies. Implementers write the six core
 * events, and the nine other names fall through as default methods to one of them, with their
 * arguments passed on unchanged.
 */
package app.di

import ads.AdPlatform

/**
 * Hears an interstitial or reward ad's events. The reward listener and the Baidu listener call the
 * same events by their own names, which the defaults below hand on.
 */
interface AdEventListener {
    fun onReceived(platform: AdPlatform, slot: String?, requestId: String?)
    fun onExposure(platform: AdPlatform, slot: String?, requestId: String?)
    fun onExposureWithRequestId(platform: AdPlatform, slot: String?, requestId: String?, ecpm: String, adRequestId: String)
    fun onClicked(platform: AdPlatform, slot: String?, requestId: String?)
    fun onClosed(platform: AdPlatform, slot: String?, requestId: String?)
    fun onFailed(platform: AdPlatform, slot: String?, requestId: String?, code: Int?, message: String?)

    /**
     * onShow and onLoaded both count as received, so a source that fires both reports the same ad
     * twice.
     */
    fun onShow(platform: AdPlatform, slot: String?, requestId: String?) = onReceived(platform, slot, requestId)
    fun onLoaded(platform: AdPlatform, slot: String?, requestId: String?) = onReceived(platform, slot, requestId)
    fun onExpose(platform: AdPlatform, slot: String?, requestId: String?) = onExposure(platform, slot, requestId)
    fun onExposed(platform: AdPlatform, slot: String?, requestId: String?) = onExposure(platform, slot, requestId)
    /**
     * Both detail aliases keep the ecpm and the ad request id, which the plain exposure event
     * lacks.
     */
    fun onShowDetail(platform: AdPlatform, slot: String?, requestId: String?, ecpm: String, adRequestId: String) =
        onExposureWithRequestId(platform, slot, requestId, ecpm, adRequestId)
    fun onEcpmReported(platform: AdPlatform, slot: String?, requestId: String?, ecpm: String, adRequestId: String) =
        onExposureWithRequestId(platform, slot, requestId, ecpm, adRequestId)
    fun onClick(platform: AdPlatform, slot: String?, requestId: String?) = onClicked(platform, slot, requestId)
    fun onClose(platform: AdPlatform, slot: String?, requestId: String?) = onClosed(platform, slot, requestId)
    /**
     * A null code or message reaches onFailed as it is.
     */
    fun onError(platform: AdPlatform, slot: String?, requestId: String?, code: Int?, message: String?) =
        onFailed(platform, slot, requestId, code, message)
}
