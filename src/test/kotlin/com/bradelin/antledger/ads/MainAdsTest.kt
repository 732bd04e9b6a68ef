/*
 * Drives the main screen's ad waterfalls and its update dialog, and checks what the API server has
 * recorded. The server's reports are read back per slot as (platform, status) pairs. The first
 * test first runs the launcher once to get past consent. It then shows an interstitial from
 * platform 1, one from platform 2 and a reward video that moves from platform 3 to platform 1. The
 * second test follows the update dialog to the store and the closing of the activity, then tries
 * the VIP purchase.
 */
package com.bradelin.antledger.ads

import android.content.Intent
import android.os.Looper
import ads.AdSlot
import ads.bridge.AdPlatformLoader
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.MainActivityCallback
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.ui.splash.SplashActivity
import com.bradelin.antledger.ui.waitForText
import com.bradelin.antledger.ui.pastOnboarding
import com.bradelin.antledger.ui.waitWhileIdling
import com.google.gson.JsonPrimitive
import datastore.WelcomeDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.ApiServer
import java.time.Duration
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class MainAdsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new test instance per test method, so each test starts its own server here,
     * and stop() shuts it down afterwards.
     */
    private val server = ApiServer().start()
    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Keeps the reports of one slot and turns each into a pair. For example, a SPLASH report from
     * platform 1 with status EXPOSE becomes 1 to "EXPOSE".
     */
    private fun reports(slot: String) = server.reports.filter { it["slot"].asString == slot }.map { it["platform"].asInt to it["status"].asString }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The launcher's run: consent, ad settings, the platforms' SDKs started; its splash ad is left to end. */
    private fun launch() {
        pastOnboarding(app)
        // Consent is given by tapping Agree. The block then returns as soon as platform 1 reports
        // an exposed splash ad, without waiting for that ad to close.
        ActivityScenario.launch(SplashActivity::class.java).use {
            compose.onNodeWithText("Agree").performClick()
            compose.waitWhileIdling { reports("SPLASH").contains(1 to "EXPOSE") }
        }
    }

    @Test
    fun theFireAdAndTheRewardAdRunThroughTheWaterfall() {
        launch()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { MainActivityCallback(it, 3).invoke() }
            compose.waitWhileIdling { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Tapping the first child of the dialog's content view acts as a tap on the ad, which
            // yields the CLICK report and the CLOSE that follows it.
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.content).let { content ->
                (content as android.view.ViewGroup).getChildAt(0).performClick()
            }
            // each event is its own request, so they may reach the server in any order
            val gdtEvents = setOf(1 to "LOAD", 1 to "EXPOSE", 1 to "CLICK", 1 to "CLOSE")
            compose.waitWhileIdling { reports("INTERSTITIAL").containsAll(gdtEvents) }
            // Comparing the whole set after the wait checks that no other interstitial report,
            // such as a FAIL, came in.
            assertEquals(gdtEvents, reports("INTERSTITIAL").toSet())

            // with Baidu first, its interstitial shows; a tap on it counts as a click and closes it
            scenario.onActivity {
                // The list given here is "baidu" then "gdt", and the reports below show platform 2
                // running first.
                AdPlatformLoader.tryNextInterstitial(Ref.IntRef(), AdPlatformLoader.sortPlatforms(listOf("baidu", "gdt")), it, "interstitial-2",
                    it.adViewModel.eventListener(AdSlot.INTERSTITIAL)) {}
            }
            compose.waitWhileIdling { reports("INTERSTITIAL").contains(2 to "EXPOSE") }
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.content).let { content ->
                (content as android.view.ViewGroup).getChildAt(0).performClick()
            }
            val baiduEvents = setOf(2 to "LOAD", 2 to "EXPOSE", 2 to "CLICK", 2 to "CLOSE")
            compose.waitWhileIdling { reports("INTERSTITIAL").containsAll(baiduEvents) }
            // Only platform 2's reports are compared, because platform 1's four events from the
            // first ad are still in the server's list.
            assertEquals(baiduEvents, reports("INTERSTITIAL").filter { it.first == 2 }.toSet())

            scenario.onActivity {
                AdPlatformLoader.tryNextRewardVideo(Ref.IntRef(), AdPlatformLoader.sortPlatforms(listOf("csj", "gdt")), it, "reward-1",
                    it.adViewModel.eventListener(AdSlot.REWARD_VIDEO)) {}
            }
            // Both conditions are waited for, so the dialog dismissed next is the one on screen
            // after platform 1 showed the reward video.
            compose.waitWhileIdling { ShadowDialog.getLatestDialog()?.isShowing == true && reports("REWARD_VIDEO").contains(1 to "EXPOSE") }
            // Dismissing the dialog without a tap yields a CLOSE with no CLICK, matching the set
            // below.
            ShadowDialog.getLatestDialog().dismiss()
            // CSJ has no reward SDK here and hands on to GDT
            val rewardEvents = setOf(3 to "FAIL", 1 to "LOAD", 1 to "EXPOSE", 1 to "CLOSE")
            compose.waitWhileIdling { reports("REWARD_VIDEO").containsAll(rewardEvents) }
            // The FAIL from platform 3 together with platform 1's full run shows that the
            // waterfall moved on to the next platform.
            assertEquals(rewardEvents, reports("REWARD_VIDEO").toSet())
        }
    }

    @Test
    fun vipIsNotPaidAndTheUpdateDialogSendsToTheMarketThenCloses() {
        pastOnboarding(app)
        // The server's appInfo is changed before launch, so the update dialog's positive button
        // opens the market and the activity then closes.
        server.data["appInfo"].asJsonObject.apply {
            add("openMarket", JsonPrimitive(true))
            add("exitApp", JsonPrimitive(true))
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitWhileIdling { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            lateinit var main: MainActivity
            scenario.onActivity { main = it }
            // The started intent must be a view intent for the store page of the app's own
            // package.
            val market = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, market.action)
            assertEquals("market://details?id=com.bradelin.antledger", market.dataString)
            // The dialog is still showing right after the tap; the activity only finishes after
            // the delay below.
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            // 1.6 seconds of looper time must be enough for the activity to begin finishing.
            idle(1600)
            assertTrue(main.isFinishing)
        }
        // A fresh launch reaches the goal list, shown by its empty-list text. Tapping VIP with no
        // purchase support then gives a toast, and the VIP button stays.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("No goals yet", substring = true)
            compose.onNodeWithContentDescription("VIP").performClick()
            assertEquals("Purchases are not available on this device", ShadowToast.getTextOfLatestToast())
            compose.onNodeWithContentDescription("VIP").assertExists()
        }
    }
}
