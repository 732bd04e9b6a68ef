/*
 * Backs up every goal through the menu's Backups screen, deletes them all, restores them from the
 * written file and then checks that a JSON file that is not a backup is refused. The activity's
 * outgoing intents are read through Robolectric's activity shadow. The backup is shared through a
 * chooser wrapping ACTION_SEND, and the restore asks for a document with ACTION_OPEN_DOCUMENT,
 * which the test answers with a file Uri. Every wait idles the main looper on each poll so that
 * posted main-thread work runs between checks.
 */
package com.bradelin.antledger.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.util.performSuspending
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.database.TransactionInvoker
import app.database.TransactionType
import app.di.AppComponent
import app.goal.dao.GoalByIdAction
import app.goal.dao.Priority
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.database.transaction.Transaction
import datastore.WelcomeDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class BackupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()
    /**
     * A getter that reads the database from the app component on each use.
     */
    private val db get() = (app.generatedComponent() as AppComponent).databaseProvider.get()

    private fun waitFor(text: String) = compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun restore(activity: Activity, file: File) {
        compose.onNodeWithText("Restore a backup").performClick()
        // Drains the started activities until one asks to open a document. Earlier ones are
        // dropped, and if none matches, first throws.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        // Answers that request as if the user had picked file.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun backsUpEveryGoalArchivedOrNotAndRestoresThemButNotAnotherFile() {
        val dao = db.goalDao()
        runBlocking {
            pastOnboarding(app)
            dao.insertGoal(Goal("Trip", 800.0, "", null, "notes", Priority.High, false, "Flight"))
            dao.insertGoal(Goal("Sofa", 300.0, "", null, "", Priority.Low, false, null))
            // The ninth argument archives Tent.
            dao.insertGoal(Goal("Tent", 200.0, "", null, "", Priority.Low, false, null, true))
            // The pairs are goal id and amount: Trip (1) gets 50 + 25 = 75, Sofa (2) gets 10 and
            // the archived Tent (3) gets 5.
            for ((goal, amount) in listOf(1L to 50.0, 1L to 25.0, 2L to 10.0, 3L to 5.0)) {
                performSuspending(db, false, true, TransactionInvoker(db.transactionDao(), Transaction(goal, TransactionType.Deposit, 1L, amount, ""), 2))
            }
        }
        lateinit var activity: Activity
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity = it }
            waitFor("Trip")
            compose.onNodeWithContentDescription("Menu").performClick()
            compose.onNodeWithText("Backups").performClick()
            waitFor("Back up and share")
            compose.onNodeWithText("Back up and share").performClick()
            // Polls until the share step has started an activity.
            compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(activity).peekNextStartedActivity() != null }
            val chooser = shadowOf(activity).nextStartedActivity
            // The chooser wraps the actual intent in EXTRA_INTENT.
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // Exactly one backup file must have been written under cacheDir/backups.
            val backup = File(app.cacheDir, "backups").listFiles()!!.single()
            assertTrue(backup.readText().contains("\"title\": \"Trip\""))

            // Deletes all three goals so that the restore has to recreate them.
            runBlocking { for (id in listOf(1L, 2L, 3L)) performSuspending(db, false, true, GoalByIdAction(id, 2)) }
            restore(activity, backup)
            // Polls until the restore has written all three goals back.
            compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { dao.getAllGoals() }.size == 3 }
            val restored = runBlocking { dao.getAllGoals() }.associate { it.goal.title to (it.currentlySavedAmount to it.goal.archived) }
            // The saved sums and archive flags survive the round trip: 75, 10 and 5 saved, with
            // only Tent archived.
            assertEquals(mapOf("Trip" to (75.0 to false), "Sofa" to (10.0 to false), "Tent" to (5.0 to true)), restored)
            waitFor("Backup restored")

            // This is valid JSON but does not have a backup's shape.
            val other = File(app.cacheDir, "notes.json").apply { writeText("{\"shopping\": [\"milk\"]}") }
            restore(activity, other)
            waitFor("This file is not a backup")
            // The refused file leaves the three goals untouched.
            assertEquals(3, runBlocking { dao.getAllGoals() }.size)
        }
    }
}
