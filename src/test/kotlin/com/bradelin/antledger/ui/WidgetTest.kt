/*
 * Tests the goal widget. A shadow widget is created and the configuration activity lists the
 * goals. A pick stores the link in the widget DAO and fills the widget's views. A deposit written
 * straight through the transaction DAO updates the shown amount, and onDeleted removes the link.
 * Started without a widget id, the configuration activity finishes by itself.
 */
package com.bradelin.antledger.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.database.TransactionInvoker
import app.database.TransactionType
import app.di.AppComponent
import app.goal.dao.Priority
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.R
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import widget.GoalWidgetProvider

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()
    /**
     * A getter, so the database is fetched from the app's component each time.
     */
    private val db get() = (app.generatedComponent() as AppComponent).databaseProvider.get()

    @Test
    fun aPickedGoalIsShownAndFollowsItsDeposits() {
        runBlocking {
            db.goalDao().insertGoal(Goal("Trip", 800.0, "", null, "", Priority.High, false, null))
            // Sofa is inserted second, so the later check expects its id to be 2.
            db.goalDao().insertGoal(Goal("Sofa", 300.0, "", null, "", Priority.Low, false, null))
        }
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = manager.createWidget(GoalWidgetProvider::class.java, R.layout.widget_goal)
        val intent = Intent(app, WidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val activity = Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).setup().get()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Sofa").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Sofa").performClick()
        // Runs the main looper on each poll until the pick has finished the activity.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(2L, runBlocking { db.widgetDao().goalOf(widgetId) })
        fun shown(id: Int) = manager.getViewFor(widgetId).findViewById<TextView>(id)!!.text.toString()
        assertEquals("Sofa", shown(R.id.widget_goal_title))
        // Shown as saved over target: nothing saved of 300.
        assertEquals("CNY 0.00 / 300.00", shown(R.id.widget_goal_amount))

        // Writes a 120.0 deposit inside a Room transaction without going through the UI; the
        // widget is then expected to show it on goal 2.
        runBlocking { performSuspending(db, false, true, TransactionInvoker(db.transactionDao(), Transaction(2, TransactionType.Deposit, 1L, 120.0, ""), 2)) }
        // 0.00 plus the 120.0 deposit gives "CNY 120.00 / 300.00" once the looper has run the
        // update.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); shown(R.id.widget_goal_amount) == "CNY 120.00 / 300.00" }

        // The provider's onDeleted is called directly; the link is expected to be gone afterwards.
        GoalWidgetProvider().onDeleted(app, intArrayOf(widgetId))
        compose.waitUntil(5000) { runBlocking { db.widgetDao().goalOf(widgetId) } == null }
    }

    @Test
    fun anInvalidWidgetIdClosesTheConfiguration() {
        // No intent extras, so there is no widget id; after the looper runs, the activity must be
        // finishing.
        val activity = Robolectric.buildActivity(WidgetConfigActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
