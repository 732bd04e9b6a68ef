/*
 * Drives the goal editor through the whole app under Robolectric, then checks what the goal DAO
 * stored and whether the reminder scheduler holds the goal. The first test creates a goal. It
 * dismisses the first-visit bubbles, checks the toasts for a missing title and a missing amount,
 * filters the icon picker, feeds a picture through a shadowed content resolver, and sets priority,
 * reminder and deadline. The second test inserts a goal with a scheduled reminder, opens it by
 * swiping, and clears its deadline and reminder. Each test then reads back the goal with id 1, the
 * only goal it creates.
 */
package com.bradelin.antledger.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.goal.dao.Priority
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.database.goal.Goal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The qualifiers fix a 411x914 dp screen. Native graphics gives a real Bitmap, so the PNG
 * compressed below decodes to a real picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InputTest {
    /**
     * The empty rule launches nothing, so each test can set preferences and data before it starts
     * MainActivity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()
    /**
     * These are getters, so the component and the DAO are looked up on the app each time they are
     * used.
     */
    private val component get() = app.generatedComponent() as AppComponent
    private val dao get() = component.databaseProvider.get().goalDao()

    /**
     * hasText also matches typed text, which is why the search field is later found as "hik" and
     * then "zzz".
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /**
     * Polls, running the main looper, until no content description contains the title, so the next
     * tap does not land while that bubble is still shown.
     */
    private fun bubbleGone(title: String) = compose.waitWhileIdling { compose.onAllNodesWithContentDescription(title, substring = true).fetchSemanticsNodes().isEmpty() }

    @Test
    fun aNewGoalIsSavedWithAllItsFieldsAndWrongInputIsRefused() {
        pastOnboarding(app)
        // Granted before launch; the saved goal is later expected to have its reminder scheduled.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForText("No goals yet", substring = true)
            compose.onNodeWithContentDescription("New goal").performClick()
            compose.waitForText("New goal")
            // the first visit's bubbles: the picture, the icon, then priority and reminder
            compose.onNodeWithText("Goal picture").performClick()
            bubbleGone("Goal picture")
            // In the unmerged tree this finds the node described as "Icon" that carries no "Icon"
            // text, so the tap does not hit the "Icon" button used later.
            compose.onNode(hasContentDescription("Icon") and !hasText("Icon"), useUnmergedTree = true).performClick()
            bubbleGone("Goal icon")
            // onNode fails unless exactly one toggleable node is on screen.
            compose.onNode(isToggleable()).performClick()
            bubbleGone("Priority and reminder")

            compose.onNodeWithText("Save goal").performClick()
            // With both fields empty, the title is the one reported.
            assertEquals("Give the goal a title", ShadowToast.getTextOfLatestToast())
            field("Goal title").performTextInput("Bike")
            compose.onNodeWithText("Save goal").performClick()
            assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast())
            // Only "120.5" is expected to remain, so the typed "x" is dropped.
            field("Target amount").performTextInput("1x20.5")
            compose.waitForText("120.5")

            compose.onNodeWithText("Icon").performClick()
            compose.waitForText("Search", substring = true)
            // the search keeps the typed text and lists only the icons whose names hold it
            fun icons(name: String) = compose.onAllNodesWithContentDescription(name).fetchSemanticsNodes().size
            field("Search").performTextInput("hik")
            // "hik" lists Hiking but not Directions Bike.
            compose.waitWhileIdling { icons("Hiking") == 1 && icons("Directions Bike") == 0 }
            field("hik").performTextReplacement("zzz")
            compose.waitWhileIdling { icons("Hiking") == 0 }
            // With no match, an icon such as Home must be missing too.
            assertEquals(0, icons("Home"))
            field("zzz").performTextReplacement("bike")
            compose.waitWhileIdling { icons("Directions Bike") == 1 }
            compose.onNodeWithContentDescription("Directions Bike").performClick()
            compose.onNodeWithText("OK").performClick()
            // the picture: a 4x2 picture from the system's picker is kept 1024 wide
            lateinit var main: MainActivity
            scenario.onActivity { main = it }
            compose.onNodeWithText("Goal picture").performClick()
            // Takes the picker intent that the click started, so the result can be answered to
            // that same request.
            val pick = shadowOf(main).nextStartedActivityForResult
            val picture = Uri.parse("content://pictures/bike.png")
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The stream is registered before the result arrives, so the URI can be read when the
            // app gets it.
            shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(png.toByteArray()) }
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
            compose.onNodeWithText("High").performClick()
            compose.onNode(isToggleable()).performClick()
            compose.onNodeWithText("Deadline").performClick()
            // The deadline is confirmed without picking a day, so it becomes today's date, as
            // waited for below.
            compose.onNodeWithText("Confirm").performClick()
            val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            compose.waitForText(today)
            field("Notes").performTextInput("For the park")
            compose.onNodeWithText("Save goal").performClick()
            compose.waitForText("Bike")
        }
        // Read after the scenario has closed; the !! fails the test if the goal was not saved.
        val goal = runBlocking { dao.getGoalById(1) }!!
        assertEquals(listOf("Bike", 120.5, today(), "For the park", Priority.High, true, "DirectionsBike"),
            listOf(goal.title, goal.targetAmount, goal.deadline, goal.additionalNotes, goal.priority, goal.reminder, goal.goalIconId))
        assertTrue(component.reminderSchedulerProvider.get().isScheduled(1))
        // A 4x2 picture kept 1024 wide keeps its 2:1 ratio, so it becomes 1024x512.
        assertEquals(1024 to 512, goal.goalImage!!.width to goal.goalImage!!.height)
    }

    /**
     * Same pattern as the shown deadline, so it matches the stored string.
     */
    private fun today() = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    @Test
    fun anEditedGoalLoadsItsFieldsAndLosesItsDeadlineAndReminder() {
        pastOnboarding(app)
        // Turns off the editor's bubbles, so this test meets none of them.
        app.getSharedPreferences("antledger_settings", 0).edit().putBoolean("show_input_screen_onboarding", false).commit()
        runBlocking { dao.insertGoal(Goal("Camera", 300.0, "24/12/2030", null, "Wide lens", Priority.Low, true, "PhotoCamera")) }
        // Scheduled up front, so the final check shows that saving cancels the reminder.
        component.reminderSchedulerProvider.get().schedule(1)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("Camera")
            // A left swipe on the card opens it in the editor, as the wait for "Edit goal" shows.
            compose.onNodeWithText("Camera").performTouchInput { swipeLeft() }
            compose.waitForText("Edit goal")
            compose.waitForText("24/12/2030")
            compose.waitForText("Wide lens")
            compose.onNodeWithText("OK").performClick()
            compose.waitWhileIdling { compose.onAllNodesWithText("Tap the deadline", substring = true).fetchSemanticsNodes().isEmpty() }
            // The removal is confirmed with OK, then the control must disappear before the test
            // goes on.
            compose.onNode(hasContentDescription("Remove the deadline?")).performClick()
            compose.onNodeWithText("OK").performClick()
            compose.waitWhileIdling { compose.onAllNodesWithContentDescription("Remove the deadline?").fetchSemanticsNodes().isEmpty() }
            compose.onNode(isToggleable()).performClick()
            compose.onNodeWithContentDescription("Save goal").performClick()
            compose.waitForText("Camera")
        }
        val goal = runBlocking { dao.getGoalById(1) }!!
        // After removal the deadline is stored as an empty string, while the title, priority and
        // icon are kept.
        assertEquals(listOf("Camera", "", Priority.Low, false, "PhotoCamera"), listOf(goal.title, goal.deadline, goal.priority, goal.reminder, goal.goalIconId))
        assertFalse(component.reminderSchedulerProvider.get().isScheduled(1))
    }
}
