/*
 * Builds the widget's RemoteViews from one goal and pushes them to the widget id held by the
 * GoalWidgetUpdater.
 */
package widget.config.ui

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import com.bradelin.antledger.R
import com.bradelin.antledger.database.core.GoalWithTransactions
import util.PreferenceUtil

/** Fills the widget's views with the goal: its title, its saved amount and its progress. */
fun updateGoalWidget(widget: GoalWidgetUpdater, goal: GoalWithTransactions) {
    val context = widget.context
    // The non-null assertion holds because a non-null default is passed, so an unset currency
    // shows as CNY.
    val currency = PreferenceUtil(context).getString("default_currency_code", "CNY")!!
    val target = goal.goal.targetAmount
    val views = RemoteViews(context.packageName, R.layout.widget_goal).apply {
        setTextViewText(R.id.widget_goal_title, goal.goal.title)
        setTextViewText(R.id.widget_goal_amount, "$currency ${"%.2f".format(goal.currentlySavedAmount)} / ${"%.2f".format(target)}")
        // Progress is the saved share of the target in percent, clamped to 0..100. A target of 0
        // or less shows 0. For example, 250 saved of 1000 gives 25, and 1500 of 1000 is clamped to
        // 100.
        setProgressBar(R.id.widget_goal_progress, 100, if (target > 0) (goal.currentlySavedAmount * 100 / target).toInt().coerceIn(0, 100) else 0, false)
    }
    AppWidgetManager.getInstance(context).updateAppWidget(widget.widgetId, views)
}
