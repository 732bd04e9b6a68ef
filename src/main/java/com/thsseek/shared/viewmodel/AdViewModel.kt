package com.thsseek.shared.viewmodel

import ads.AdReport
import ads.AdSlot
import ads.events.AdViewModelCollector
import ads.model.AdSetting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ViewModelCollector
import com.thsseek.shared.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import report.ReportStatus
import splash.SplashAdHost

/** The ad config and platform order from the API server, the splash ad's end, and event reports. */
class AdViewModel(val splashAdHost: SplashAdHost) : ViewModel() {
    @JvmField val priorityEvent = SingleLiveEvent<List<String>?>()
    @JvmField val rewardPriorityEvent = SingleLiveEvent<List<String>?>()
    @JvmField val configFallback = MutableLiveData<Boolean>()
    @JvmField val adSetting = MutableLiveData<AdSetting>()
    val adDismissed = SingleLiveEvent<Any?>()
    val adClicked = SingleLiveEvent<Any?>()

    val repository get() = splashAdHost.repository!!

    /** Asks for the ad config; the splash shows or is skipped when it answers. */
    fun loadSplashAd() {
        viewModelScope.launch {
            flow { emit(repository.adConfig()) }.collect(AdViewModelCollector(this@AdViewModel, 1))
        }
    }

    fun reportEvent(slot: AdSlot, status: ReportStatus, code: Int, message: String?, ecpm: String?, requestId: String, platform: Int) {
        val report = AdReport(slot.name, status.name, code, message, ecpm, requestId, platform)
        viewModelScope.launch {
            flow { emit(repository.report(report)) }.collect(ViewModelCollector(report, 1))
        }
    }
}
