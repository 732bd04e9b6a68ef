package com.bradelin.antledger

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ViewModelCollector
import datastore.WelcomeDataStore
import kotlinx.coroutines.launch

/** Picks the start destination: the welcome screen until it is completed, home after. */
class MainViewModel(welcomeDataStore: WelcomeDataStore) : ViewModel() {
    val startDestination = mutableStateOf("welcome_screen")
    val isLoading = mutableStateOf(true)

    init {
        viewModelScope.launch {
            welcomeDataStore.readOnBoardingState().collect(ViewModelCollector(this@MainViewModel, 2))
        }
    }
}
