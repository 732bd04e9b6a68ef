package splash

import ads.AdPlatform
import repository.ApiRepository

/**
 * Hears a splash ad's events; [repository] is where they are reported. The launcher's host
 * (app.common.ActionHandler) acts on them.
 */
open class SplashAdHost(val repository: ApiRepository?, val kind: Int) {
    open fun onSplashLoaded(platform: AdPlatform, slot: String?, requestId: String) {}

    open fun onSplashExposed(platform: AdPlatform, slot: String?, requestId: String) {}

    open fun onSplashExposedWithRequestId(platform: AdPlatform, slot: String?, requestId: String, ecpm: String, adRequestId: String) {}

    open fun onSplashClicked(platform: AdPlatform, slot: String?, requestId: String) {}

    open fun onSplashDismissed(platform: AdPlatform, slot: String?, requestId: String) {}

    open fun onSplashFailed(platform: AdPlatform, slot: String?, requestId: String, code: Int?, message: String?) {}
}
