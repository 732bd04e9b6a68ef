/*
 * Starts a coroutine that watches the goal_widget, transaction and saving_goal tables. Each time
 * any of them changes, it reads every widget's goal again and redraws all those widgets on the
 * main thread. The scope gets its own SupervisorJob and is not stored anywhere, so nothing in this
 * code can cancel it once it is called.
 */
package widget

import android.content.Context
import androidx.room.coroutines.createFlow
import app.goal.dao.GoalByIdQuery
import com.bradelin.antledger.database.SavingsDatabase
import com.bradelin.antledger.database.core.GoalWithTransactions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.config.ui.GoalWidgetUpdater

/** Keeps the home-screen widgets showing their goals as the goals and their transactions change. */
fun startGoalWidgetSync(context: Context, database: SavingsDatabase) {
    val dao = database.goalDao()
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
        createFlow(database, false, arrayOf("goal_widget", "transaction", "saving_goal")) { connection ->
            val widgets = connection.prepare("SELECT widgetId, goalId FROM goal_widget").use {
                buildList { while (it.step()) add(it.getLong(0).toInt() to it.getLong(1)) }
            }
            // A widget whose goal query returns null, for example when no goal with that id
            // exists, is dropped from the list and left as it was drawn.
            widgets.mapNotNull { (widgetId, goalId) ->
                (GoalByIdQuery(goalId, dao, 0).invoke(connection) as GoalWithTransactions?)?.let { widgetId to it }
            }
        }.collect { shown ->
            withContext(Dispatchers.Main) { for ((widgetId, goal) in shown) GoalWidgetUpdater(context, widgetId).invoke(goal) }
        }
    }
}
