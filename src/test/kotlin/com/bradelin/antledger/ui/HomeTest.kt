/*
 * Checks the home list's order, the first-run bubble on the new-goal button, search by title and a
 * sort that survives relaunching the activity. The three goals and the finished onboarding state
 * are written before each test. order reads the on-screen top-to-bottom order of the goal titles.
 */
package com.bradelin.antledger.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class HomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()

    @Before
    fun goals() = runBlocking {
        WelcomeDataStore(app).saveOnBoardingState(true)
        val dao = (app.generatedComponent() as AppComponent).databaseProvider.get().goalDao()
        dao.insertGoal(Goal("Bike", 300.0, "", null, "", Priority.Low, false, "DirectionsBike"))
        dao.insertGoal(Goal("Camera", 100.0, "", null, "", Priority.High, false, "PhotoCamera"))
        dao.insertGoal(Goal("Atlas", 200.0, "", null, "", Priority.Normal, false, null))
    }

    /**
     * Sorts the titles by the top edge of each one's node; fetchSemanticsNode fails if a title is
     * missing or shown twice.
     */
    private fun order(): List<String> = listOf("Atlas", "Bike", "Camera")
        .sortedBy { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }

    private fun waitFor(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listsSearchesAndSortsTheGoalsAndKeepsTheSort() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Camera")
            assertEquals(listOf("Atlas", "Bike", "Camera"), order())
            // the onboarding bubble points at the new-goal button; a tap on it goes on
            compose.onNodeWithContentDescription("Start a goal", substring = true).assertExists()
            compose.onNodeWithContentDescription("New goal").performClick()
            // The bubble goes away after the tap.
            compose.waitUntil(5000) { compose.onAllNodesWithContentDescription("Start a goal", substring = true).fetchSemanticsNodes().isEmpty() }

            compose.onNodeWithContentDescription("Search goals").performClick()
            // Only Bike contains "bi", so Camera leaves the list and Bike is shown once.
            compose.onNodeWithText("Search goals").performTextInput("bi")
            compose.waitUntil(5000) { compose.onAllNodesWithText("Camera").fetchSemanticsNodes().isEmpty() }
            assertEquals(1, compose.onAllNodesWithText("Bike").fetchSemanticsNodes().size)
            compose.onNodeWithContentDescription("Close search").performClick()
            // Close search is tapped twice before Camera is awaited again.
            compose.onNodeWithContentDescription("Close search").performClick()
            waitFor("Camera")

            compose.onNodeWithContentDescription("Sort goals").performClick()
            compose.onNodeWithText("Target amount").performClick()
            compose.onNodeWithText("Descending").performClick()
            // Advances the test clock before polling for the new order.
            compose.mainClock.advanceTimeBy(1000)
            // Descending by target gives Bike 300, Atlas 200, Camera 100.
            compose.waitUntil(5000) { order() == listOf("Bike", "Atlas", "Camera") }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Camera")
            // A new launch shows the same order, so the sort was kept, and the bubble does not
            // come back.
            assertEquals(listOf("Bike", "Atlas", "Camera"), order())
            compose.onNodeWithContentDescription("Start a goal", substring = true).assertDoesNotExist()
        }
    }
}
