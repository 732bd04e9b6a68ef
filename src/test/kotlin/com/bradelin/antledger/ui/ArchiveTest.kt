/*
 * Drives the archive screen from the navigation menu: one archived goal is restored and another is
 * deleted. Both goals are seeded as archived before launch, so the home list starts empty. The
 * test checks the results in the database through the goal DAO and in the reminder scheduler, both
 * taken from the app's AppComponent.
 */
package com.bradelin.antledger.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.goal.dao.Priority
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.database.goal.Goal
import datastore.WelcomeDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArchiveTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()
    /**
     * A getter, so each use asks the application for its component again.
     */
    private val component get() = app.generatedComponent() as AppComponent

    private fun waitFor(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Matches the clickable nodes whose content description is the goal title. The test treats
     * index 0 as restore and index 1 as delete, as its assertions show.
     */
    private fun actionsOf(title: String) = compose.onAllNodes(hasContentDescription(title) and hasClickAction())

    @Test
    fun restoresWithItsReminderAndDeletesWithItsTransactions() {
        val dao = component.databaseProvider.get().goalDao()
        val reminders = component.reminderSchedulerProvider.get()
        runBlocking {
            pastOnboarding(app)
            dao.insertGoal(Goal("Boat", 900.0, "", null, "", Priority.Normal, true, null, archived = true))
            dao.insertGoal(Goal("Piano", 500.0, "", null, "", Priority.Low, false, null, archived = true))
        }
        // Looking up id 1 assumes Boat got the first id, which makes Piano id 2.
        val boat = runBlocking { dao.getGoalById(1) }!!
        // Gives Piano a scheduled reminder so that the delete can be seen to cancel it.
        reminders.schedule(2)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("No goals yet. Tap + to add your first one.")
            compose.onNodeWithContentDescription("Menu").performClick()
            compose.onNodeWithText("Archive").performClick()
            waitFor("Boat")

            actionsOf("Boat")[0].performClick()
            compose.onNodeWithText("Confirm").performClick()
            // A restored goal leaves the archive list, so Boat's text disappears.
            compose.waitUntil(5000) { compose.onAllNodesWithText("Boat").fetchSemanticsNodes().isEmpty() }
            assertFalse(runBlocking { dao.getGoalById(boat.goalId) }!!.archived)
            // Restoring Boat leaves a reminder scheduled for it.
            assertTrue(reminders.isScheduled(boat.goalId))

            actionsOf("Piano")[1].performClick()
            compose.onNodeWithText("Confirm").performClick()
            waitFor("No archived goals")
            assertEquals(listOf("Boat"), runBlocking { dao.getAllGoals() }.map { it.goal.title })
            // After the delete only Boat remains, and Piano's reminder is no longer scheduled.
            assertFalse(reminders.isScheduled(2))
        }
    }
}
