package com.thsseek.shared.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import util.PreferenceUtil

/**
 * The launcher's state: the consent sheet shows until the user accepts the agreement, which is kept;
 * once accepted, the launch goes on.
 */
class LauncherViewModel(private val preferences: PreferenceUtil) : ViewModel() {
    @JvmField val stateFlow = MutableStateFlow<Boolean?>(!preferences.getBoolean(CONSENT, false))
    @JvmField val stateLiveData = MutableLiveData<Boolean>()

    val showBottomSheet: StateFlow<Boolean?> get() = stateFlow
    val launchState: LiveData<Boolean> get() = stateLiveData

    init {
        if (stateFlow.value == false) stateLiveData.value = true
    }

    fun accept() {
        preferences.putBoolean(CONSENT, true)
        stateFlow.value = false
        stateLiveData.value = true
    }

    private companion object {
        const val CONSENT = "privacy_agreement_accepted"
    }
}
