/*
 * Launches the main activity with onboarding passed and the app lock preference switched on, and
 * checks that the lock screen appears. It then has Robolectric's biometric prompt shadow report a
 * successful authentication and waits for the empty home list to show.
 */
package com.bradelin.antledger.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bradelin.antledger.MainActivity
import datastore.WelcomeDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import util.PreferenceUtil

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun aRelaunchOpensHomeBehindTheLockUntilAuthenticationSucceeds() {
        pastOnboarding(context)
        PreferenceUtil(context).putBoolean("app_lock", true)
        // Makes the shadowed biometric manager report that authentication is available before the
        // activity starts.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText("AntLedger is locked").assertIsDisplayed()
            // Waits for idle so that a prompt session exists before the shadow completes it.
            compose.waitForIdle()
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            compose.mainClock.advanceTimeBy(1000)
            // The empty-list text appears only once the lock has let the user through; the wait
            // gives up after 5 seconds.
            compose.waitUntil(5000) { compose.onAllNodesWithText("No goals yet. Tap + to add your first one.").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
