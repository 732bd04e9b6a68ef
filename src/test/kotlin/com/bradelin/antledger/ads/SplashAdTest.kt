/*
 * Runs SplashActivity under Robolectric from the consent sheet through the splash ad waterfall to
 * the main screen. Tests change the server's config, priorities or bundle data before launch. They
 * then compare the reports, read per slot as (platform, status) pairs, with the events expected
 * for that platform order. mainStarted advances the looper until the splash starts MainActivity
 * and fails the test if it never does.
 */
package com.bradelin.antledger.ads

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import com.thsseek.shared.ui.webview.WebViewActivity
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.ui.splash.SplashActivity
import com.bradelin.antledger.ui.waitForText
import com.bradelin.antledger.ui.waitWhileIdling
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each test gets a new server, started when the test instance is created and stopped in
     * stop().
     */
    private val server = ApiServer().start()

    @After
    fun stop() {
        server.stop()
    }

    /**
     * A getter, so each use reads the setting object from the server's current data.
     */
    private val setting get() = server.data["config"].asJsonObject["setting"].asJsonObject

    private fun reports(slot: String) = server.reports.filter { it["slot"].asString == slot }.map { it["platform"].asInt to it["status"].asString }

    /** Lets the launcher run until it starts the main screen; the time it took, in seconds of the looper's clock. */
    private fun mainStarted(activity: () -> Activity): Int {
        // Each round waits for Compose, advances 500 ms of looper time and sleeps 100 ms of real
        // time so background threads can progress. The 31 rounds give 15.5 seconds of looper time
        // at most.
        for (second in 0..30) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
            val next = shadowOf(activity()).nextStartedActivity
            if (next != null) {
                assertEquals(MainActivity::class.java.name, next.component!!.className)
                // Rounds are half-seconds, so the count is halved with integer division: found in
                // round 7 gives 3.
                return second / 2
            }
        }
        throw AssertionError("main screen not started")
    }

    private fun platforms(vararg names: String) = JsonArray().apply { names.forEach { add(it) } }

    @Test
    fun consentThenTheSplashAdThenTheMainScreen() {
        // the server's order (GDT first) leads, not the settings' (Baidu first): Baidu is never tried
        setting.add("platforms", platforms("baidu", "gdt", "csj"))
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var splash: Activity
            scenario.onActivity { splash = it }
            compose.waitForText("Your privacy")
            compose.onNodeWithText("Agree").performClick()
            // Only LOAD and EXPOSE are expected while the ad is up; the CLOSE is waited for after
            // the main screen starts.
            val splashEvents = setOf(1 to "LOAD", 1 to "EXPOSE")
            compose.waitWhileIdling { reports("SPLASH").containsAll(splashEvents) }
            assertEquals(splashEvents, reports("SPLASH").toSet())
            // The splash ad must hold the launch for at least 3 seconds of looper time.
            assertTrue(mainStarted { splash } >= 3)
            compose.waitWhileIdling { reports("SPLASH").contains(1 to "CLOSE") }
            // each request carried a device header signed over its path
            assertEquals("com.bradelin.antledger", server.devices.first()["packageName"].asString)
        }
        // the consent is kept: a second launch goes on without the sheet
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var splash: Activity
            scenario.onActivity { splash = it }
            // No tap is made here, and mainStarted would throw if the sheet held the launch back.
            mainStarted { splash }
        }
    }

    @Test
    fun aSlotWithoutAdMovesOnToTheNextPlatformsAndTheLastFallsBackToMain() {
        setting["contact"].asJsonObject.add("address", JsonPrimitive(""))
        setting.add("token", JsonPrimitive(""))
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var splash: Activity
            scenario.onActivity { splash = it }
            compose.onNodeWithText("Agree").performClick()
            mainStarted { splash }
            // Exactly two splash reports and at least one SDK report are awaited, because they can
            // still arrive after the main screen has started.
            compose.waitWhileIdling { reports("SPLASH").size == 2 && reports("SDK").isNotEmpty() }
            // GDT has no ad, Baidu has no splash; CSJ, without an app id, did not start and is passed over
            assertEquals(setOf(1 to "FAIL", 2 to "FAIL"), reports("SPLASH").toSet())
            // Platform 3 shows up only as one SDK start failure, never among the splash reports.
            assertEquals(listOf(3 to "FAIL"), reports("SDK"))
        }
    }

    @Test
    fun theServerPutsBaiduBeforeGdtAndAFailedOrderRequestFallsBackToTheStartOrder() {
        /** Launches the splash and checks the splash reports of its waterfall, the ad's close aside. */
        fun waterfallReports(splashEvents: Set<Pair<Int, String>>, firstLaunch: Boolean) {
            // Clearing the reports lets each launch's check see only its own events.
            server.reports.clear()
            ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
                lateinit var splash: Activity
                scenario.onActivity { splash = it }
                // Only the first launch taps Agree, since the consent is kept for the next one.
                if (firstLaunch) compose.onNodeWithText("Agree").performClick()
                mainStarted { splash }
                compose.waitWhileIdling { reports("SPLASH").containsAll(splashEvents) }
                // Platform 1's CLOSE is taken out before comparing, because it may or may not have
                // arrived when the check runs.
                assertEquals(splashEvents, reports("SPLASH").toSet() - (1 to "CLOSE"))
            }
        }
        // With the splash priority set to baidu, gdt, csj, platform 2 is tried first and fails,
        // and then platform 1 loads and shows.
        server.data["priorities"].asJsonObject.add("splash", platforms("baidu", "gdt", "csj"))
        waterfallReports(setOf(2 to "FAIL", 1 to "LOAD", 1 to "EXPOSE"), firstLaunch = true)
        // an answer the app cannot read fails the request: the platforms' start order, CSJ, Baidu, then GDT
        server.data["priorities"].asJsonObject.add("splash", JsonPrimitive("down"))
        // In the start order, platforms 3 and 2 each fail before platform 1 shows, so the expected
        // set gains platform 3's FAIL.
        waterfallReports(setOf(3 to "FAIL", 2 to "FAIL", 1 to "LOAD", 1 to "EXPOSE"), firstLaunch = false)
    }

    @Test
    fun theConsentLinksOpenTheirPagesAndDisagreeLeaves() {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var splash: Activity
            scenario.onActivity { splash = it }
            // The consent text is found by substring. Its text layout is fetched through the
            // GetTextLayoutResult action so the link can be located on screen.
            val consent = compose.onNodeWithText("Before you start", substring = true)
            val layouts = ArrayList<TextLayoutResult>()
            consent.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            // Takes the box of the fourth character of "Privacy policy", a point inside the link,
            // and the click lands on its center.
            val link = layouts[0].getBoundingBox(layouts[0].layoutInput.text.indexOf("Privacy policy") + 3)
            consent.performTouchInput { click(link.center) }
            val page = shadowOf(splash).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertTrue(page.getStringExtra("url")!!.contains("/privacy_policy/"))
            compose.onNodeWithText("Disagree").performClick()
            // Disagree finishes the splash activity instead of going on.
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun anAdFreeUserGoesStraightToMain() {
        // With bundle.ready set to true, the launch must reach the main screen without sending a
        // single report.
        server.data["config"].asJsonObject["bundle"].asJsonObject.add("ready", JsonPrimitive(true))
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var splash: Activity
            scenario.onActivity { splash = it }
            compose.onNodeWithText("Agree").performClick()
            mainStarted { splash }
            assertEquals(emptyList<Any>(), server.reports)
        }
    }
}
