package app.goal

/** How goals are drawn on home, stored by ordinal under "goal_card_style". */
enum class GoalStyle { Default, Minimal }
