package widget.config.ui

import android.content.Context
import com.bradelin.antledger.database.core.GoalWithTransactions

/** Shows a goal on the home-screen widget [widgetId]. */
class GoalWidgetUpdater(val context: Context, val widgetId: Int) : (Any?) -> Unit {
    override fun invoke(goal: Any?) = updateGoalWidget(this, goal as GoalWithTransactions)
}
