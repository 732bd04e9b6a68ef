/*
 * Links an app widget to a goal: it saves the pair, reads the goal with its transactions, then
 * updates the widget on the main thread.
 */
package widget.config.ui

import androidx.room.util.performSuspending
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.widget.configuration.WidgetConfigViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widgetdata.GoalWidget

suspend fun loadGoalTransactions(
    widgetId: Int,
    goalId: Long,
    viewModel: WidgetConfigViewModel,
    updater: GoalWidgetUpdater,
)
{
    val widget = GoalWidget(widgetId, goalId)

    // Stores the widget/goal link in a write transaction
    val widgetDao = viewModel.widgetDao
    performSuspending(widgetDao.database, false, true) { connection ->
        widgetDao.insertAdapter.insert(connection, widget)
    }

    val goal: GoalWithTransactions = viewModel.goalDao.getGoalWithTransactions(goalId)

    // The insert and the read both run on the caller's dispatcher; only the updater call is moved
    // to Main.
    withContext(Dispatchers.Main) {
        updateGoalWidget(updater, goal)
    }
}
