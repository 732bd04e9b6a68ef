package androidx.room

import android.content.Context
import com.bradelin.antledger.database.core.GoalWithTransactions
import widget.config.ui.updateGoalWidget

/** Shows a goal on the home-screen widget [widgetId]. */
class b(val context: Context, val widgetId: Int) : (Any?) -> Unit {
    override fun invoke(goal: Any?) = updateGoalWidget(this, goal as GoalWithTransactions)
}
