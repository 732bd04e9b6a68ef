/*
 * Connects ad events to the server repository held by splashAdHost. loadSplashAd fetches the ad
 * config once and passes it to AdViewModelCollector, which works on this view model. Every report
 * goes through reportEvent, which builds an AdReport and sends it in its own coroutine.
 * eventListener turns one slot's ad callbacks into LOAD, EXPOSE, CLICK, CLOSE and FAIL reports.
 * The SingleLiveEvent fields deliver each value set to one observer once.
 */
package com.thsseek.shared.viewmodel

import ads.AdPlatform
import ads.AdReport
import ads.AdSlot
import ads.events.AdViewModelCollector
import ads.model.AdSetting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.AdEventListener
import app.flow.ViewModelCollector
import com.thsseek.shared.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import report.ReportStatus
import splash.SplashAdHost

/** The ad config and platform order from the API server, the splash ad's end, and event reports. */
class AdViewModel(val splashAdHost: SplashAdHost) : ViewModel() {
    /**
     * Each list set here reaches only the first observer callback that follows it; later observers
     * and repeats see nothing.
     */
    @JvmField val priorityEvent = SingleLiveEvent<List<String>?>()
    @JvmField val rewardPriorityEvent = SingleLiveEvent<List<String>?>()
    @JvmField val configFallback = MutableLiveData<Boolean>()
    @JvmField val adSetting = MutableLiveData<AdSetting>()
    val adDismissed = SingleLiveEvent<Any?>()
    val adClicked = SingleLiveEvent<Any?>()

    /**
     * The getter is evaluated on each use and throws if splashAdHost has no repository yet, so
     * every call below depends on it having been set.
     */
    val repository get() = splashAdHost.repository!!

    /** Asks for the ad config; the splash shows or is skipped when it answers. */
    fun loadSplashAd() {
        viewModelScope.launch {
            // The flow emits the single adConfig result and completes. The collector, given this
            // view model and 1, decides what happens next.
            flow { emit(repository.adConfig()) }.collect(AdViewModelCollector(this@AdViewModel, 1))
        }
    }

    fun reportEvent(slot: AdSlot, status: ReportStatus, code: Int, message: String?, ecpm: String?, requestId: String, platform: Int) {
        // Slot and status are sent by enum name; for example, ReportStatus.CLICK is sent as
        // "CLICK".
        val report = AdReport(slot.name, status.name, code, message, ecpm, requestId, platform)
        viewModelScope.launch {
            // Each report runs in a separate coroutine, so two reports are not guaranteed to reach
            // the server in call order.
            flow { emit(repository.report(report)) }.collect(ViewModelCollector(report, 1))
        }
    }

    /** Reports an ad event of [platform] in [slot]. */
    fun report(slot: AdSlot, platform: AdPlatform, status: ReportStatus, requestId: String?, code: Int = 0, message: String? = null, ecpm: String? = null) =
        reportEvent(slot, status, code, message, ecpm, requestId.orEmpty(), platform.code)

    /** Reports the events of an interstitial or reward ad in [slot]. */
    fun eventListener(slot: AdSlot) = object : AdEventListener {
        // Every callback reports under the slot given to eventListener; the slot string each
        // callback receives is ignored.
        private fun report(platform: AdPlatform, status: ReportStatus, requestId: String?, code: Int = 0, message: String? = null, ecpm: String? = null) =
            report(slot, platform, status, requestId, code, message, ecpm)

        override fun onReceived(platform: AdPlatform, slot: String?, requestId: String?) = report(platform, ReportStatus.LOAD, requestId)

        override fun onExposure(platform: AdPlatform, slot: String?, requestId: String?) = report(platform, ReportStatus.EXPOSE, requestId)

        // Only ecpm is passed on; adRequestId is dropped, and requestId identifies the report as
        // in the other callbacks.
        override fun onExposureWithRequestId(platform: AdPlatform, slot: String?, requestId: String?, ecpm: String, adRequestId: String) =
            report(platform, ReportStatus.EXPOSE, requestId, ecpm = ecpm)

        override fun onClicked(platform: AdPlatform, slot: String?, requestId: String?) = report(platform, ReportStatus.CLICK, requestId)

        override fun onClosed(platform: AdPlatform, slot: String?, requestId: String?) = report(platform, ReportStatus.CLOSE, requestId)

        // A null code is reported as 0, the same value report uses when no code is given.
        override fun onFailed(platform: AdPlatform, slot: String?, requestId: String?, code: Int?, message: String?) =
            report(platform, ReportStatus.FAIL, requestId, code ?: 0, message)
    }
}
