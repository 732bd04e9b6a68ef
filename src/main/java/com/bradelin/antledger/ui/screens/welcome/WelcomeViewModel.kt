/*
 * A Hilt-injected view model that only hands the welcome screen its WelcomeDataStore and
 * PreferenceUtil, with no logic or state of its own.
 */
package com.bradelin.antledger.ui.screens.welcome

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import datastore.WelcomeDataStore
import javax.inject.Inject
import util.PreferenceUtil

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    val welcomeDataStore: WelcomeDataStore,
    val preferenceUtil: PreferenceUtil
) : ViewModel()
