package app.goal.dao

import com.bradelin.antledger.R

/** A goal's priority, stored as its ordinal. */
enum class Priority(val labelRes: Int) {
    High(R.string.priority_high),
    Normal(R.string.priority_normal),
    Low(R.string.priority_low),
}
