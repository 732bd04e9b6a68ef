/*
 * Walks the first-run welcome screen. It opens the currency picker and dismisses it, reopens it to
 * choose EUR, then taps Get started and checks that the choice reached the stored preference. The
 * compose rule launches MainActivity itself, and no onboarding state is set, so the welcome screen
 * shows first.
 */
package com.bradelin.antledger.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bradelin.antledger.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.PreferenceUtil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class AppShellTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun welcomeStoresTheCurrencyAndOpensHome() {
        compose.onNodeWithText("Welcome to AntLedger").assertIsDisplayed()
        compose.onNodeWithText("Chinese Yuan (¥)").performClick()
        compose.onNodeWithText("Close").assertIsDisplayed().performClick()
        compose.mainClock.advanceTimeBy(2000)
        // After Close the picker is gone, so its EUR entry is absent.
        compose.onNodeWithText("EUR").assertDoesNotExist()
        compose.onNodeWithText("Chinese Yuan (¥)").performClick()
        compose.onNodeWithText("EUR").performClick()
        compose.mainClock.advanceTimeBy(2000)
        compose.waitForIdle()
        // The welcome screen now names the chosen currency.
        compose.onNodeWithText("Euro (€)").assertIsDisplayed()
        compose.onNodeWithText("Get started").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("No goals yet. Tap + to add your first one.").fetchSemanticsNodes().isNotEmpty() }
        // The stored code is EUR, read back through a fresh PreferenceUtil.
        assertEquals("EUR", PreferenceUtil(ApplicationProvider.getApplicationContext()).getString("default_currency_code", null))
    }
}
