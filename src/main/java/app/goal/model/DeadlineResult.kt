package app.goal.model

/** Days from today to a goal's deadline, and the deadline as read in the chosen date format. */
data class DeadlineResult(val days: Long, val deadline: String)
