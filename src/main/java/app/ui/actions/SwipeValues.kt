package app.ui.actions

import android.content.Context
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.Alignment
import app.backup.compose.ActionCallback

/** Where a goal's swipe background puts its icon. */
fun SwipeToDismissBoxValue.toAlignment() = SwipeAlignmentProvider(this, 0).invoke() as Alignment

/** The drawable of a goal's swipe background. */
fun SwipeToDismissBoxValue.toIconResId() = SwipeAlignmentProvider(this, 1).invoke() as Int

/** What a goal's swipe does, in words. */
fun SwipeToDismissBoxValue.toContentDescription(context: Context) = ActionCallback(1, this, context).invoke() as String
