package com.bradelin.antledger

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.activity.viewModels
import app.di.AppContentLambda
import app.ui.theme.ActivityScreen
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The app's main screen: the navigation graph behind the app lock. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    val viewModel: MainViewModel by viewModels()
    val settingsViewModel: SettingsViewModel by viewModels()

    /** Whether the fire animation shows, and the animation it plays. */
    @JvmField val dialogVisible = mutableStateOf(false)
    @JvmField val dialogMessage = mutableStateOf("")

    /** Whether the user is a VIP. */
    @JvmField val promptVisible = mutableStateOf(false)

    /** True while the app lock is off or has been passed. */
    class AppLockState(unlocked: Boolean) {
        val state = mutableStateOf(unlocked)
        var isUnlocked by state
    }

    lateinit var appLockState: AppLockState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appLockState = AppLockState(!settingsViewModel.preferences.getBoolean("app_lock", false))
        enableEdgeToEdge()
        setAppContents()
    }

    private fun setAppContents() {
        setContent {
            ActivityScreen.Content(false, settingsViewModel) {
                rememberComposableLambda(-1805873434, true, AppContentLambda(this, appLockState.state)).invoke(currentComposer, 0)
            }
        }
    }
}
