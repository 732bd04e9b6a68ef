package common

import ads.bridge.BannerLoader
import ads.bridge.SplashAdRetry
import android.content.Context
import android.view.ViewGroup
import app.ads.gdt.GdtAdListener
import com.qq.e.ads.splash.SplashAD
import splash.SplashAdHost

/**
 * The GDT splash slot [adSlotId]: loads a splash ad into the container and shows it; with no ad, [onDismiss] hands on
 * to the next platform. [finished] keeps that to once a load.
 */
class SplashAdState(val adSlotId: String?) : BannerLoader {
    var splashAd: SplashAD? = null
    var finished = false
    var host: SplashAdHost? = null
    var requestId = ""
    private var next: () -> Unit = {}

    fun onDismiss() = next()

    override fun load(context: Context, containerContainer: ViewGroup, configKey: String, callback: SplashAdHost, adSource: SplashAdRetry) {
        host = callback
        requestId = configKey
        next = adSource
        finished = false
        splashAd = SplashAD(context, adSlotId, GdtAdListener(callback, this, containerContainer, configKey)).also { it.fetchAdOnly() }
    }
}
