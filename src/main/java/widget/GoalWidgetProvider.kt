/*
 * Keeps home-screen widgets in step with the database when the system sends widget broadcasts. An
 * update looks up each widget id's goal and redraws that widget on the main thread through
 * GoalWidgetUpdater. A removal deletes the rows of the removed widget ids. Both handlers call
 * goAsync so the broadcast outlives onUpdate or onDeleted while the IO dispatcher does the
 * database work, and both finish it in a finally block even if that work throws.
 */
package widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.di.AppComponent
import com.bradelin.antledger.GreenStashApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.config.ui.GoalWidgetUpdater

/** The home-screen widget: each shows the goal picked for it, and forgets it when removed. */
class GoalWidgetProvider : AppWidgetProvider() {
    private fun database(context: Context) =
        ((context.applicationContext as GreenStashApp).generatedComponent() as AppComponent).databaseProvider.get()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val db = database(context)
                for (id in appWidgetIds) {
                    // A widget id with no row in goal_widget is skipped and keeps whatever it last
                    // showed.
                    val goalId = db.widgetDao().goalOf(id) ?: continue
                    val goal = db.goalDao().getGoalWithTransactions(goalId)
                    withContext(Dispatchers.Main) { GoalWidgetUpdater(context, id).invoke(goal) }
                }
            } finally {
                result.finish()
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                database(context).widgetDao().delete(appWidgetIds.toList())
            } finally {
                result.finish()
            }
        }
    }
}
