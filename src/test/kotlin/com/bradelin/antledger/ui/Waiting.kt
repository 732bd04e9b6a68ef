package com.bradelin.antledger.ui

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import org.robolectric.Shadows.shadowOf

/** Waits up to 8 s for [condition], running the main looper's queued work (Dispatchers.Main) between checks. */
fun ComposeTestRule.waitWhileIdling(condition: () -> Boolean) = waitUntil(8000) {
    shadowOf(Looper.getMainLooper()).idle()
    condition()
}

/** Waits until a node shows [text], or with [substring] contains it. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitWhileIdling { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** The first run's welcome and home onboarding bubble done, as a returning user has them. */
fun pastOnboarding(context: android.content.Context) {
    kotlinx.coroutines.runBlocking { datastore.WelcomeDataStore(context).saveOnBoardingState(true) }
    util.PreferenceUtil(context).putBoolean("show_home_screen_onboarding", false)
}
