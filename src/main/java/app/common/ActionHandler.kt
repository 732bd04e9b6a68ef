/*
 * Handles splash ad callbacks for the launcher and turns each one into a SPLASH report through the
 * activity's adViewModel. Every callback goes through the private report helper. A load also
 * records the platform on the activity. A click sets adViewModel.adClicked to Unit after
 * reporting, and a dismiss sets adDismissed to Unit after reporting. The base SplashAdHost
 * receives the view model's repository and kind.
 */
package app.common

import ads.AdPlatform
import ads.AdSlot
import com.bradelin.antledger.ui.splash.SplashActivity
import report.ReportStatus
import splash.SplashAdHost

/**
 * The launcher's splash ad host (kind 13): reports the ad's events, and leaves for the main screen when
 * the ad is dismissed or clicked.
 */
class ActionHandler(private val activity: SplashActivity, kind: Int) :
    SplashAdHost(activity.adViewModel.splashAdHost.repository, kind) {
    /**
     * code defaults to 0 and message and ecpm to null, so load, expose, click and close reports
     * carry only the platform, the status and the request id.
     */
    private fun report(platform: AdPlatform, status: ReportStatus, requestId: String, code: Int = 0, message: String? = null, ecpm: String? = null) =
        activity.adViewModel.report(AdSlot.SPLASH, platform, status, requestId, code, message, ecpm)

    override fun onSplashLoaded(platform: AdPlatform, slot: String?, requestId: String) {
        // This keeps on the activity the platform that filled the splash, before the load is
        // reported.
        activity.adPlatform = platform
        report(platform, ReportStatus.LOAD, requestId)
    }

    override fun onSplashExposed(platform: AdPlatform, slot: String?, requestId: String) = report(platform, ReportStatus.EXPOSE, requestId)

    /**
     * adRequestId is dropped; this expose report differs from the plain one only by carrying ecpm.
     */
    override fun onSplashExposedWithRequestId(platform: AdPlatform, slot: String?, requestId: String, ecpm: String, adRequestId: String) =
        report(platform, ReportStatus.EXPOSE, requestId, ecpm = ecpm)

    override fun onSplashClicked(platform: AdPlatform, slot: String?, requestId: String) {
        report(platform, ReportStatus.CLICK, requestId)
        activity.adViewModel.adClicked.value = Unit
    }

    override fun onSplashDismissed(platform: AdPlatform, slot: String?, requestId: String) {
        report(platform, ReportStatus.CLOSE, requestId)
        activity.adViewModel.adDismissed.value = Unit
    }

    /**
     * A null code is reported as 0. For example, code null with a message gives a FAIL report with
     * code 0 and that message.
     */
    override fun onSplashFailed(platform: AdPlatform, slot: String?, requestId: String, code: Int?, message: String?) =
        report(platform, ReportStatus.FAIL, requestId, code ?: 0, message)
}
