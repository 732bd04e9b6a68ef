/*
 * Runs the launch screen: it shows a random mark, may show a consent sheet, then loads a splash ad
 * and opens MainActivity once the ad is dismissed. ContentView builds the Compose UI and registers
 * observers on LiveData from LauncherViewModel and AdViewModel. A true launchState fades the mark
 * out and, 400 ms later, asks AdViewModel for the splash ad. Further observers take the ad
 * settings, the config fallback and the platform order; the order is stored in splashPriority and
 * starts any waterfall that is waiting for it. The canLaunch flag is moved by pause, resume, stop
 * and ad clicks, and it decides whether coming back to this activity goes straight to main.
 */
package com.bradelin.antledger.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.activity.viewModels
import ads.AdPlatform
import ads.model.AdSetting
import app.compose.lambdas.HtmlText
import app.compose.lambdas.SplashActionLambda
import app.compose.lambdas.SplashCallback
import app.compose.lambdas.SplashContent
import app.compose.lambdas.SplashContentLambda
import app.compose.singletons.ComposableSingletons
import app.ui.actions.UiAction
import com.bradelin.antledger.R
import com.google.android.material.internal.EdgeToEdgeUtils
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import com.thsseek.shared.viewmodel.AdViewModel
import com.thsseek.shared.viewmodel.LauncherViewModel
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("CustomSplashScreen")
@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@ExperimentalMaterial3Api
@ExperimentalComposeUiApi
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    val settingsViewModel: SettingsViewModel by viewModels()
    val launcherViewModel: LauncherViewModel by viewModels()
    val adViewModel: AdViewModel by viewModels()
    var contentLayout: FrameLayout? = null
    /**
     * When true, the next onResume opens main; see onResume for how pause, stop and ad clicks set
     * and clear it.
     */
    private var canLaunch = false
    private var launchScheme: String? = null
    var adPlatform: AdPlatform? = null

    /** The server's splash platform order (the fallback order when it could not be had); null until it has come. */
    var splashPriority: List<String>? = null

    /** The splash waterfall, when the platforms started before the order came; the order starts it. */
    var waitingWaterfall: (() -> Any?)? = null

    /** The line the launch screen shows, one of the app's marks picked at random. */
    val randomMark: String by lazy { resources.getStringArray(R.array.splash_marks).random() }

    @Composable
    fun ContentView() {
        // Refusing the Hidden state means the sheet cannot be swiped away; only Agree hides it.
        var agreed by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState(confirmValueChange = { it != SheetValue.Hidden || agreed })
        val coroutineScope = rememberCoroutineScope()
        // The consent sheet is composed only while showBottomSheet holds true; null or false
        // leaves it out.
        val launcher by launcherViewModel.showBottomSheet.collectAsState()
        var isSplashVisible by remember { mutableStateOf(true) }

        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            if (launcher == true) {
                // Back press cannot dismiss the sheet, and any dismissal request that does arrive
                // finishes the activity instead of moving on.
                ModalBottomSheet(
                    properties = ModalBottomSheetProperties(
                        securePolicy = ModalBottomSheetDefaults.properties.securePolicy,
                        shouldDismissOnBackPress = false
                    ),
                    onDismissRequest = { finish() },
                    sheetState = sheetState
                ) {
                    Column(Modifier.padding(start = 24.dp, end = 24.dp, bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        ComposableSingletons.lambda.invoke(currentComposer, 0)
                        val consent = stringResource(R.string.consent_message)
                        // A tap on the consent text is mapped through linkAt to the address of the
                        // link under it, and that address goes to SplashCallback; taps that miss a
                        // link do nothing.
                        HtmlText(consent, onClick = { offset -> linkAt(consent, offset)?.let { SplashCallback(this@SplashActivity, 2)(it) } })
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            OutlinedButton(onClick = { SplashActionLambda(this@SplashActivity, 2).invoke() }, modifier = Modifier.weight(1f)) {
                                rememberComposableLambda(-1136011417, true, SplashContent(this@SplashActivity, 1)).invoke(this, currentComposer, 0)
                            }
                            // agreed must be set before the hide action runs, because otherwise
                            // confirmValueChange would refuse the Hidden state and the sheet would
                            // stay open.
                            Button(onClick = {
                                agreed = true
                                UiAction(coroutineScope, sheetState, this@SplashActivity, 7).invoke()
                            }, modifier = Modifier.weight(1f)) {
                                rememberComposableLambda(-1136011418, true, SplashContent(this@SplashActivity, 0)).invoke(this, currentComposer, 0)
                            }
                        }
                    }
                }
            }

            // The mark sits 50 dp above the bottom edge and fades out over 2000 ms once
            // launchState turns true.
            AnimatedVisibility(
                visible = isSplashVisible,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 50.dp),
                enter = fadeIn(),
                exit = fadeOut(animationSpec = tween(durationMillis = 2000))
            ) {
                rememberComposableLambda(-1136011419, true, SplashContent(this@SplashActivity, 2)).invoke(this, currentComposer, 0)
            }
        }

        // Observers are remembered so that recomposition does not register them again
        val launchObserver = remember(this) {
            Observer<Boolean> { suc ->
                if (!suc) return@Observer
                isSplashVisible = false
                // This runs 400 ms later, while the fade is already under way. For CSJ it first
                // installs a fresh full-screen FrameLayout as the whole content view, which
                // replaces the Compose UI. The splash ad is then requested whatever the platform.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (adPlatform == AdPlatform.CSJ) {
                        contentLayout = FrameLayout(this@SplashActivity).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                        setContentView(contentLayout!!)
                    }
                    adViewModel.loadSplashAd()
                }, 400L)
            }
        }
        launcherViewModel.launchState.observe(this, launchObserver)
        val adDismissedObserver = remember(this) {
            Observer<Any?> {
                // Dismissing the splash ad is the normal path to main.
                launchMain()
            }
        }
        adViewModel.adDismissed.observe(this, adDismissedObserver)
        val adClickedObserver = remember(this) {
            Observer<Any?> {
                // An ad click empties the ad container and arms canLaunch, so coming back from the
                // ad's target can open main (see onResume).
                contentLayout?.removeAllViews()
                canLaunch = true
            }
        }
        adViewModel.adClicked.observe(this, adClickedObserver)
        // The server's answer: ad settings start the platforms and the splash ad, no settings go to main.
        val settingObserver = remember(this) { Observer<AdSetting> { SplashCallback(this@SplashActivity, 0)(it) } }
        adViewModel.adSetting.observe(this, settingObserver)
        val fallbackObserver = remember(this) { Observer<Boolean> { SplashCallback(this@SplashActivity, 1)(it) } }
        adViewModel.configFallback.observe(this, fallbackObserver)
        val priorityObserver = remember(this) {
            Observer<List<String>?> {
                // A null order becomes an empty list, so splashPriority is non-null once any
                // answer has come, and a waterfall parked in waitingWaterfall runs now.
                splashPriority = it.orEmpty()
                waitingWaterfall?.invoke()
            }
        }
        adViewModel.priorityEvent.observe(this, priorityObserver)
    }

    /** The address of the link at [offset] of the [html] text, if there is one. */
    private fun linkAt(html: String, offset: Int): String? =
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).getSpans(offset, offset, URLSpan::class.java).firstOrNull()?.url

    fun launchMain() {
        // A launch through the shortcut scheme forwards the incoming intent, with its data and
        // extras, retargeted to MainActivity. Any other launch starts MainActivity with a new
        // intent. finish() then takes the splash off the back stack.
        if (intent.scheme == "com.bradelin.antledger_lc_shortcut") {
            startActivity(intent.setClass(this@SplashActivity, MainActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both bars are made transparent with the light style. The EdgeToEdgeUtils calls below run
        // afterwards, so they have the last word on the window's edge-to-edge and status bar
        // settings.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        EdgeToEdgeUtils.setLightStatusBar(window, false)

        setContent {
            rememberComposableLambda(1467617560, true, SplashContentLambda(this, 1)).invoke(currentComposer, 0)
        }
        // Together with onKeyDown, this empty callback swallows back presses, so back never closes
        // the splash.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Home and back key events are consumed here; every other key goes to the default
        // handling.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground disarms launching, so a plain pause and resume never opens main
        // by itself.
        canLaunch = false
    }

    override fun onResume() {
        super.onResume()
        // The first resume finds canLaunch false and only arms it. After a pause clears it, a
        // later resume opens main only if something set it again in between. An ad click that
        // comes before the pause is undone by that pause, but for CSJ onStop sets it, so for CSJ
        // the sequence click, pause, stop, resume launches main.
        if (canLaunch) {
            launchMain()
        } else {
            canLaunch = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the CSJ platform arms launching on stop; for any other platform a stop leaves
        // canLaunch as the pause left it.
        if (adPlatform == AdPlatform.CSJ) {
            canLaunch = true
        }
    }

    companion object {
        /** The Compose compiler's stability mark of this class, read where its content is restarted. */
        @JvmField val stability = 0
    }
}
