package com.bradelin.antledger

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.adapters.DispatchingFunction
import app.di.AppComponent
import kotlinx.coroutines.launch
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
        publishGoalShortcuts()
    }

    /** The launcher's dynamic shortcuts: one for each of the first goals, opening its info screen. */
    private fun publishGoalShortcuts() {
        val goalDao = ((application as GreenStashApp).generatedComponent() as AppComponent).databaseProvider.get().goalDao()
        lifecycleScope.launch {
            val shortcuts = goalDao.getAllGoals().take(4).map { goal ->
                val id = goal.goal.goalId
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("com.bradelin.antledger_lc_shortcut://goal/$id"), this@MainActivity, MainActivity::class.java)
                ShortcutInfo.Builder(this@MainActivity, "goal_$id").setShortLabel(goal.goal.title)
                    .setIntent(intent.putExtra("lc_shortcut_goal_id", id)).build()
            }
            DispatchingFunction(getSystemService(ShortcutManager::class.java)!!, 19)(shortcuts)
        }
    }

    private fun setAppContents() {
        setContent {
            ActivityScreen.Content(false, settingsViewModel) {
                rememberComposableLambda(-1805873434, true, AppContentLambda(this, appLockState.state)).invoke(currentComposer, 0)
            }
        }
    }
}
