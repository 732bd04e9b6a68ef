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
import app.di.AppComponent
import app.goal.dao.Priority
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.database.goal.Goal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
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
    fun theMoneyDialogsAskFirstAndASwipeArchivesTheGoal() {
        pastOnboarding(app)
        runBlocking {
            dao.insertGoal(Goal("Bike", 100.0, "", null, "", Priority.Normal, false, null))
            dao.insertGoal(Goal("Boat", 900.0, "", null, "", Priority.Normal, false, null))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("Bike")
            compose.onAllNodesWithContentDescription("Add money")[0].performClick()
            compose.onNodeWithText("Add money to this goal?").assertExists()
            compose.onNodeWithText("Cancel").performClick()
            compose.onNodeWithText("Add money to this goal?").assertDoesNotExist()
            compose.onNodeWithText("Bike").performClick()
            compose.waitForText("Goal details", substring = true)
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("Bike")
            compose.onNodeWithText("Boat").performTouchInput { swipeRight() }
            compose.waitForText("Goal moved to the archive")
            assertTrue(runBlocking { dao.getGoalWithTransactions(2) }.goal.archived)
            compose.waitWhileIdling { compose.onAllNodesWithText("Boat").fetchSemanticsNodes().isEmpty() }
        }
    }
}
