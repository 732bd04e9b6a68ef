package com.bradelin.antledger.ui.screens.settings

import androidx.compose.runtime.Composable
import app.compose.observeAsState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import format.AppState
import util.PreferenceUtil

/** The settings the screens read and change, kept in [preferences]. */
class SettingsViewModel(val preferences: PreferenceUtil) : ViewModel() {
    val themeSettings = MutableLiveData(AppState.entries[preferences.getInt("theme_settings", AppState.System.ordinal)])

    @Composable
    fun collectSettingsState(): AppState = themeSettings.observeAsState(themeSettings.value!!).value
}
