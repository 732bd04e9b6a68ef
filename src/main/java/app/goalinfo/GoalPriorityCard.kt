/*
 * Draws one row for a goal: a coloured dot and a localized label for its priority, then a bell
 * icon showing whether reminders are on. Both values are fixed when the card is constructed, and
 * invoke reads only these two fields plus string resources, so a change of priority or reminder
 * state needs a new card instance.
 */
package app.goalinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.bridge.ColumnContent
import app.goal.dao.Priority
import app.ui.composables.ColorDot
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

class GoalPriorityCard(
    val priority: Priority,
    val notificationsEnabled: Boolean,
) : ColumnContent<ColumnScope> {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The when is used as an expression, so it must cover every Priority value; adding a
        // priority means adding a colour here too.
        val priorityColor = when (priority) {
            Priority.Low -> Color.Blue
            Priority.Normal -> Color.Green
            Priority.High -> Color(0xFFFFA200)
        }

         Row (
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dot's 8dp start padding and the label's 12dp start padding together set the gap
            // from the row edge to the dot and from the dot to the text.
            Box(
                modifier = Modifier.padding(start = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ColorDot(
                    Modifier.size(13.dp),
                    priorityColor
                )
            }
            // The template is filled with the localized priority label through String.format, so
            // the template needs a string placeholder for the label to appear.
            Text(
                text = stringResource(R.string.text_goal_priority_capitalized).format(
                    stringResource(priority.labelRes)
                ),
                modifier = Modifier.padding(start = 12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily
            )
             // The weighted spacer takes all leftover row width, which pushes the notification
             // icon to the trailing edge.
             Spacer(modifier = Modifier.weight(1F))
            // Each branch sets its own content description so that screen readers announce whether
            // reminders are on.
            if (notificationsEnabled) {
                Icon(
                    imageVector = Icons.Filled.NotificationsActive,
                    contentDescription = stringResource(R.string.content_description_reminders_enabled)
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.NotificationsOff,
                    contentDescription = stringResource(R.string.content_description_no_reminders)
                )
            }
        }
    }
}
