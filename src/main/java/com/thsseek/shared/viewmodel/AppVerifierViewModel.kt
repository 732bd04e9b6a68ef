package com.thsseek.shared.viewmodel

import ads.model.AppInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.util.AdResultUtils
import kotlinx.coroutines.launch
import repository.ApiRepository

/** What the API server says of this app's version: whether to send the user to the market, or to close. */
class AppVerifierViewModel(private val repository: ApiRepository) : ViewModel() {
    val appInfo = MutableLiveData<AppInfo>()

    fun verify() {
        viewModelScope.launch {
            (AdResultUtils.getData(repository.appInfo()) as AppInfo?)?.let { appInfo.value = it }
        }
    }
}
