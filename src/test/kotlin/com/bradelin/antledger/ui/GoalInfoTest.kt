/*
 * Opens the details of one goal that has two transactions. It checks the summary, copies the
 * goal's notes, deletes one transaction with a swipe and edits the other. The transactions are
 * inserted straight through the DAO's insert adapter inside performSuspending. After each change,
 * transactions reads goal 1's rows back as notes and amount pairs.
 */
package com.bradelin.antledger.ui

import android.content.ClipboardManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.room.util.performSuspending
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.database.TransactionType
import app.di.AppComponent
import app.goal.dao.Priority
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.database.transaction.Transaction
import datastore.WelcomeDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class GoalInfoTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()
    private val dao get() = (app.generatedComponent() as AppComponent).databaseProvider.get().goalDao()

    /**
     * Matches substrings, since the awaited text may be part of a longer line.
     */
    private fun waitFor(text: String) = compose.waitForText(text, substring = true)

    private fun transactions() = runBlocking { dao.getGoalWithTransactions(1) }.transactions.map { it.notes to it.amount }

    /** Drags the row of [text] across the screen. */
    private fun swipeRow(text: String, right: Boolean) {
        // Ten moves of 30 pixels drag the row 300 pixels to the right or left.
        compose.onNodeWithText(text).performTouchInput {
            down(center)
            repeat(10) { moveBy(Offset(if (right) 30f else -30f, 0f)) }
            up()
        }
    }

    @Test
    fun showsTheGoalAndEditsAndDeletesItsTransactions() {
        runBlocking {
            pastOnboarding(app)
            dao.insertGoal(Goal("Bike", 100.0, "", null, "Red one", Priority.High, false, null))
            for (tx in listOf(Transaction(1, TransactionType.Deposit, 1_000L, 40.0, "Birthday"), Transaction(1, TransactionType.Withdraw, 2_000L, 10.0, "Lunch"))) {
                // Writes through the insert adapter directly, with the same flags as the other
                // writes.
                performSuspending(dao.database, false, true) { dao.transactionInsertAdapter.insert(it, tx) }
            }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Bike")
            compose.onNodeWithContentDescription("Goal details").performClick()
            // 40 deposited minus 10 withdrawn leaves 30 of the 100 target; no currency is set, and
            // the text expects CNY.
            waitFor("Saved CNY 30.0 of CNY 100.0")
            compose.onNodeWithText("Priority: High").assertExists()
            compose.onNodeWithText("No deadline set").assertExists()

            compose.onNodeWithContentDescription("Expand").performClick()
            compose.onNodeWithText("Copy").performClick()
            // Copy puts the goal's notes, Red one, on the clipboard.
            assertEquals("Red one", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

            waitFor("Lunch")
            // A right swipe asks whether to delete the row.
            swipeRow("Lunch", right = true)
            waitFor("Delete this transaction?")
            compose.onNodeWithText("Delete").performClick()
            compose.waitWhileIdling { transactions().size == 1 }

            // A left swipe opens the edit form, whose amount field starts at 40.0.
            swipeRow("Birthday", right = false)
            waitFor("Save")
            val amount = compose.onNode(hasSetTextAction() and hasText("40.0"))
            amount.performTextClearance()
            compose.onNodeWithText("Save").performClick()
            // An empty amount is refused with a toast and nothing is saved.
            assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast())
            // Once cleared, the field is found by its Amount label.
            compose.onNode(hasSetTextAction() and hasText("Amount")).performTextInput("55")
            // the same day, at 20:10
            compose.onNode(hasClickAction() and hasText(":", substring = true)).performClick()
            // Passing null keeps the date and sets only the time.
            compose.pickDateTime(null, 20, 10)
            compose.onNodeWithText("Save").performClick()
            compose.waitWhileIdling { transactions() == listOf("Birthday" to 55.0) }
            val edited = Instant.ofEpochMilli(runBlocking { dao.getGoalWithTransactions(1) }.transactions[0].timeStamp).atZone(ZoneId.systemDefault())
            // 1_000 ms is one second after the epoch, and its local date depends on the zone, so
            // the expected value is built in the same system zone at 20:10 on that date.
            assertEquals(Instant.ofEpochMilli(1_000L).atZone(ZoneId.systemDefault()).toLocalDate().atTime(20, 10), edited.toLocalDateTime())
        }
    }
}
