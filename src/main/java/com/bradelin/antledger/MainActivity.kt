package com.bradelin.antledger

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.Toast
import ads.events.MarketRedirectListener
import ads.model.AppInfo
import app.callback.registry.AdSettingsCache
import app.callback.registry.CallbackRegistry
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.thsseek.shared.viewmodel.AdViewModel
import com.thsseek.shared.viewmodel.AppVerifierViewModel
import com.thsseek.shared.viewmodel.PayViewModel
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
    val adViewModel: AdViewModel by viewModels()
    val payViewModel: PayViewModel by viewModels()
    val appVerifierViewModel: AppVerifierViewModel by viewModels()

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

    /** The settings that theme the screen. */
    fun screenState() = settingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appLockState = AppLockState(!settingsViewModel.preferences.getBoolean("app_lock", false))
        enableEdgeToEdge()
        setAppContents()
        publishGoalShortcuts()
        // The fire ad shows while the server's settings turn ads on and the user is not ad-free.
        dialogVisible.value = AdSettingsCache.setting?.enabled == true && !CallbackRegistry.isReady()
        payViewModel.isVip.observe(this) { promptVisible.value = it }
        appVerifierViewModel.appInfo.observe(this, ::showAppInfo)
        appVerifierViewModel.verify()
    }

    /** Asks for the user to get the new version when the server wants it; the dialog stays until the app is left. */
    private fun showAppInfo(info: AppInfo) {
        if (!info.openMarket && !info.exitApp) return
        val builder = MaterialAlertDialogBuilder(ContextThemeWrapper(this, com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar))
            .setTitle(R.string.app_update_title)
            .setMessage(R.string.app_update_message)
            .setCancelable(false)
        builder.setPositiveButton(R.string.confirm, MarketRedirectListener(builder, info, this))
        builder.show()
    }

    /** Asks the store for VIP; billing answers whether it is held. */
    fun purchaseVip() = payViewModel.purchase { Toast.makeText(this, R.string.vip_unavailable, Toast.LENGTH_SHORT).show() }

    /** The launcher's dynamic shortcuts: one for each of the first goals not archived, opening its info screen. */
    private fun publishGoalShortcuts() {
        val goalDao = ((application as GreenStashApp).generatedComponent() as AppComponent).databaseProvider.get().goalDao()
        lifecycleScope.launch {
            val shortcuts = goalDao.getAllGoals().filter { !it.goal.archived }.take(4).map { goal ->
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
