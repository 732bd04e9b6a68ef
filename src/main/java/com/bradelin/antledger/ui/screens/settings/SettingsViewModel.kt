/*
 * Mirrors four stored preferences in LiveData for the screens to observe. The setters change the
 * LiveData first and then persist the value under the same key the constructor read.
 */
package com.bradelin.antledger.ui.screens.settings

import androidx.compose.runtime.Composable
import app.compose.observeAsState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.goal.GoalStyle
import format.AppState
import util.PreferenceUtil

/** The settings the screens read and change, kept in [preferences]. */
class SettingsViewModel(val preferences: PreferenceUtil) : ViewModel() {
    /**
     * The stored Int is used as an index into AppState.entries, with System's ordinal as the
     * default. A stored number outside that range throws IndexOutOfBoundsException when the view
     * model is built.
     */
    val themeSettings = MutableLiveData(AppState.entries[preferences.getInt("theme_settings", AppState.System.ordinal)])
    val goalStyle = MutableLiveData(GoalStyle.entries[preferences.getInt("goal_card_style", GoalStyle.Default.ordinal)])
    val highContrast = MutableLiveData(preferences.getBoolean("high_contrast", false))
    val dynamicColour = MutableLiveData(preferences.getBoolean("dynamic_colour", false))

    /**
     * setValue must run on the main thread. Observers see the new value before it is written to
     * preferences.
     */
    fun setHighContrast(on: Boolean) {
        highContrast.value = on
        preferences.putBoolean("high_contrast", on)
    }

    fun setDynamicColour(on: Boolean) {
        dynamicColour.value = on
        preferences.putBoolean("dynamic_colour", on)
    }

    /**
     * The !! holds because themeSettings starts with a value. Composables calling this recompose
     * whenever the theme LiveData changes.
     */
    @Composable
    fun collectSettingsState(): AppState = themeSettings.observeAsState(themeSettings.value!!).value
}
