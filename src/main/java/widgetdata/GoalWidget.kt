package widgetdata

/** A home-screen widget showing a goal, a row of the table goal_widget. */
data class GoalWidget(val widgetId: Int, val goalId: Long)
