package com.bradelin.antledger.ui

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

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

/** In the open date-time dialog: [day] (when given) of the month shown, then [hour]:[minute] on the clock. */
fun ComposeTestRule.pickDateTime(day: LocalDate?, hour: Int, minute: Int) {
    if (day != null) onNodeWithText(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US))).performClick()
    onNodeWithText("Confirm").performClick()
    onNodeWithContentDescription("$hour hours").performClick()
    waitWhileIdling { onAllNodesWithContentDescription("$minute minutes").fetchSemanticsNodes().isNotEmpty() }
    onNodeWithContentDescription("$minute minutes").performClick()
    onNodeWithText("Confirm").performClick()
}
