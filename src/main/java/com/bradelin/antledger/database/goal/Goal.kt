package com.bradelin.antledger.database.goal

import android.graphics.Bitmap
import app.goal.dao.Priority

/** A savings goal, a row of the table saving_goal. */
data class Goal(
    val title: String,
    val targetAmount: Double,
    val deadline: String,
    val goalImage: Bitmap?,
    val additionalNotes: String,
    val priority: Priority,
    val reminder: Boolean,
    val goalIconId: String?,
    val archived: Boolean = false,
) {
    var goalId: Long = 0L
}
