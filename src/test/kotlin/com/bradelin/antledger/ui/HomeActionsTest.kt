/*
 * Runs three launches of the main activity over one database. The first checks that the card's Add
 * money button asks before acting and that tapping a title opens the goal's details. The second
 * archives a goal with a swipe. The third switches the card style to Minimal and counts the money
 * actions shown. Each launch is closed before the next, so the third reads the style preference
 * set between them.
 */
package com.bradelin.antledger.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.room.util.performSuspending
import app.database.TransactionType
import app.di.AppComponent
import app.goal.GoalStyle
import app.goal.dao.Priority
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.database.transaction.Transaction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import util.PreferenceUtil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class HomeActionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()
    private val dao get() = (app.generatedComponent() as AppComponent).databaseProvider.get().goalDao()

    @Test
    fun theMoneyDialogsAskFirstASwipeArchivesTheGoalAndTheMinimalCardOffersTheRightAction() {
        pastOnboarding(app)
        runBlocking {
            dao.insertGoal(Goal("Bike", 100.0, "", null, "", Priority.Normal, false, null))
            // The lookups below take Bike as goal 1 and Boat as goal 2.
            dao.insertGoal(Goal("Boat", 900.0, "", null, "", Priority.Normal, false, null))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("Bike")
            compose.onAllNodesWithContentDescription("Add money")[0].performClick()
            compose.onNodeWithText("Add money to this goal?").assertExists()
            compose.onNodeWithText("Cancel").performClick()
            compose.onNodeWithText("Add money to this goal?").assertDoesNotExist()
            // Tapping the title opens the goal's details.
            compose.onNodeWithText("Bike").performClick()
            compose.waitForText("Goal details", substring = true)
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("Bike")
            // A right swipe on the card archives the goal, shown by a message and by the stored
            // flag.
            compose.onNodeWithText("Boat").performTouchInput { swipeRight() }
            compose.waitForText("Goal moved to the archive")
            assertTrue(runBlocking { dao.getGoalWithTransactions(2) }.goal.archived)
            // Boat then leaves the list.
            compose.waitWhileIdling { compose.onAllNodesWithText("Boat").fetchSemanticsNodes().isEmpty() }
        }
        // the minimal card: the reached goal offers "Remove money", the one not reached "Add money"
        PreferenceUtil(app).putInt("goal_card_style", GoalStyle.Minimal.ordinal)
        runBlocking {
            dao.insertGoal(Goal("Kite", 50.0, "", null, "", Priority.Normal, false, null))
            // The deposit of 100 goes to goal 1, Bike, whose target is 100, so Bike is reached;
            // Kite has nothing saved toward its 50.
            performSuspending(dao.database, false, true) { dao.transactionInsertAdapter.insert(it, Transaction(1, TransactionType.Deposit, 1L, 100.0, "")) }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("Kite")
            fun offers(action: String) = compose.onAllNodesWithContentDescription(action).fetchSemanticsNodes().size
            // Boat is archived and hidden, so one card offers Remove money and the other offers
            // Add money.
            assertEquals(1 to 1, offers("Remove money") to offers("Add money"))
        }
    }
}
