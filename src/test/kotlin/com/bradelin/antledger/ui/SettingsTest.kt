/*
 * Checks the settings screen end to end. Each choice made in the UI must reach the preferences
 * read through PreferenceUtil and survive a second launch of MainActivity. The app lock is stored
 * only after the biometric prompt succeeds, and the privacy policy opens in WebViewActivity.
 * openSettings needs a launched scenario and no goals, since it waits for the empty home text and
 * then goes through the menu.
 */
package com.bradelin.antledger.ui

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bradelin.antledger.MainActivity
import com.thsseek.shared.ui.webview.WebViewActivity
import datastore.WelcomeDataStore
import format.AppState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import util.PreferenceUtil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Every assertion on stored values reads from here, after or during the launches.
     */
    private val prefs = PreferenceUtil(app)

    /**
     * Unlike waitWhileIdling, this does not run the main looper between checks.
     */
    private fun waitFor(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openSettings() {
        waitFor("No goals yet. Tap + to add your first one.")
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Settings").performClick()
        waitFor("Display")
    }

    @Test
    fun eachSettingIsStoredAndKeptAfterARelaunch() {
        pastOnboarding(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openSettings()
            compose.onNodeWithText("Theme").performClick()
            compose.onNodeWithText("Dark").performClick()
            compose.onNodeWithText("Confirm").performClick()
            // Each tap flips the switch once; both are expected to end up true.
            compose.onNodeWithText("High contrast").performClick()
            compose.onNodeWithText("Dynamic colour").performClick()

            compose.onNodeWithText("Date format").performScrollTo().performClick()
            compose.onNodeWithText("YYYY/MM/DD").performClick()
            compose.onNodeWithText("Confirm").performClick()
            compose.onNodeWithText("YYYY/MM/DD").assertExists()
            compose.onNodeWithText("Date format").performClick()
            compose.onNodeWithText("DD/MM/YYYY").performClick()
            // Cancel must discard the choice, so the confirmed YYYY/MM/DD stays and DD/MM/YYYY is
            // not shown.
            compose.onNodeWithText("Cancel").performClick()
            compose.onNodeWithText("DD/MM/YYYY").assertDoesNotExist()
            compose.onNodeWithText("YYYY/MM/DD").assertExists()

            compose.onNodeWithText("Default currency").performScrollTo().performClick()
            // Typing "GBP" filters the list; the wait for EUR to vanish shows that the filter has
            // applied.
            compose.onNode(hasSetTextAction()).performTextInput("GBP")
            compose.waitUntil(5000) { compose.onAllNodesWithText("EUR").fetchSemanticsNodes().isEmpty() }
            // The search field also shows "GBP", so the editable node is excluded and the list
            // entry is tapped.
            compose.onAllNodesWithText("GBP").filterToOne(!hasSetTextAction()).performClick()
            compose.mainClock.advanceTimeBy(2000)
            waitFor("British Pound (£)")

            compose.onNodeWithText("Goal card style").performScrollTo().performClick()
            compose.onNodeWithText("Minimal").performClick()
            waitFor("Goals on home are drawn in the chosen style.")
            // The view model must follow the pick as well as the screen.
            scenario.onActivity { assertEquals("Minimal", it.settingsViewModel.goalStyle.value!!.name) }
        }
        // The theme is stored as the ordinal of AppState, and the date format as a pattern,
        // "yyyy/MM/dd".
        assertEquals(AppState.Dark.ordinal, prefs.getInt("theme_settings", -1))
        assertTrue(prefs.getBoolean("high_contrast", false))
        assertTrue(prefs.getBoolean("dynamic_colour", false))
        assertEquals("yyyy/MM/dd", prefs.getString("date_format", null))
        assertEquals("GBP", prefs.getString("default_currency_code", null))
        // The second launch has only the stored preferences to go on.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                assertEquals(AppState.Dark, it.settingsViewModel.themeSettings.value)
                assertTrue(it.settingsViewModel.highContrast.value!!)
            }
            openSettings()
            compose.onNodeWithText("Dark").assertExists()
            // Scrolls down so the currency and card style rows below it can be asserted.
            compose.onNodeWithText("YYYY/MM/DD").performScrollTo()
            compose.onNodeWithText("British Pound (£)").assertExists()
            compose.onNodeWithText("Minimal").assertExists()
        }
    }

    @Test
    fun appLockTurnsOnOnlyAfterThePromptSucceedsAndAboutOpensItsPages() {
        pastOnboarding(app)
        // The biometric manager reports that it can authenticate, so tapping App lock reaches the
        // prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openSettings()
            compose.onNodeWithText("App lock").performScrollTo().performClick()
            compose.waitForIdle()
            // Nothing is stored while the prompt is still open.
            assertFalse(prefs.getBoolean("app_lock", false))
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            compose.waitForIdle()
            assertTrue(prefs.getBoolean("app_lock", false))

            compose.onNodeWithText("About").performScrollTo().performClick()
            compose.onNodeWithText("Privacy policy").performClick()
            scenario.onActivity {
                // The tap starts an activity; the test checks its class and that its "url" extra
                // holds "privacy_policy".
                val started = shadowOf(it).nextStartedActivity
                assertEquals(WebViewActivity::class.java.name, started.component!!.className)
                assertTrue(started.getStringExtra("url")!!.contains("privacy_policy"))
            }
        }
    }
}
