/*
 * Adds money to a goal twice and removes money once through the home card's dialogs. Along the way
 * it checks validation, the chosen date and time, the notes and the goal-reached screen. The test
 * inserts a single goal and reads it as id 1. transactions reads that goal's rows back as type and
 * amount pairs to see what each save wrote.
 */
package com.bradelin.antledger.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.database.TransactionType
import app.di.AppComponent
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.database.goal.Goal
import app.goal.dao.Priority
import datastore.WelcomeDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class DepositWithdrawTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()
    private val dao get() = (app.generatedComponent() as AppComponent).databaseProvider.get().goalDao()


    /**
     * Reads goal 1, the only goal this test inserts.
     */
    private fun transactions() = runBlocking { dao.getGoalWithTransactions(1) }.transactions.map { it.type to it.amount }

    /**
     * Types amount into the Amount field when one is given, then clicks the node showing label;
     * the test passes null to submit an empty amount.
     */
    private fun save(amount: String?, label: String) {
        if (amount != null) compose.onNode(hasSetTextAction() and hasText("Amount")).performTextInput(amount)
        compose.onNodeWithText(label).performClick()
    }

    @Test
    fun depositsAndWithdrawalsAreSavedAndAReachedGoalIsCelebrated() {
        runBlocking {
            pastOnboarding(app)
            dao.insertGoal(Goal("Bike", 100.0, "", null, "", Priority.Normal, false, null))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("Bike")
            // The card's button opens a confirmation, whose Add money text is tapped next.
            compose.onNodeWithContentDescription("Add money").performClick()
            compose.onNodeWithText("Add money").performClick()
            val depositLabel = "Where did this money come from?"
            compose.waitForText(depositLabel)
            save(null, depositLabel)
            // An empty amount is rejected with this message.
            compose.waitForText("Enter a valid amount")

            // the 15th of last month at 09:35
            compose.onNode(hasText("/", substring = true) and hasText(":", substring = true)).performClick()
            compose.onNodeWithContentDescription("Change to previous month").performClick()
            // Every month has a 15th, so this day always exists.
            val day = LocalDate.now().minusMonths(1).withDayOfMonth(15)
            compose.pickDateTime(day, 9, 35)
            compose.onNode(hasSetTextAction() and hasText("Notes")).performTextInput("Birthday")
            save("40", depositLabel)
            compose.waitWhileIdling { transactions().size == 1 }
            val deposit = runBlocking { dao.getGoalWithTransactions(1) }.transactions[0]
            // The stored timestamp, read back in the system zone, must equal the picked day at
            // 09:35.
            assertEquals("Birthday" to day.atTime(9, 35), deposit.notes to LocalDateTime.ofInstant(Instant.ofEpochMilli(deposit.timeStamp), ZoneId.systemDefault()))
            compose.waitForText("Bike")

            compose.onNodeWithContentDescription("Add money").performClick()
            compose.onNodeWithText("Add money").performClick()
            save("60", depositLabel)
            // 40 + 60 = 100 meets the target of 100, so the congratulation shows.
            compose.waitForText("Congratulations! You reached your goal.")
            // Advances the test clock before the Back to home button is awaited.
            compose.mainClock.advanceTimeBy(2500)
            compose.waitForText("Back to home")
            compose.onNodeWithText("Back to home").performClick()
            compose.waitForText("Bike")

            compose.onNodeWithContentDescription("Remove money").performClick()
            compose.onNodeWithText("Remove money").performClick()
            val withdrawLabel = "What was this money for?"
            compose.waitForText(withdrawLabel)
            // 500 is more than the 100 saved, so it is refused and no third row appears.
            save("500", withdrawLabel)
            compose.waitForText("Enter a valid amount")
            assertEquals(2, transactions().size)
            // The field is found by its current text, 500, and cleared before typing 30.
            compose.onNode(hasSetTextAction() and hasText("500")).performTextClearance()
            save("30", withdrawLabel)
            compose.waitWhileIdling { transactions().size == 3 }
            // The third row is the withdrawal of 30.
            assertEquals(TransactionType.Withdraw to 30.0, transactions()[2])
            compose.waitForText("Bike")
        }
    }
}
