/*
 * Wraps a goal item's compact content in a full-width rounded card filled with the theme's
 * secondaryContainer color. Every value arrives through the constructor, so the RowScope invoke
 * operator takes no arguments. A click on the card itself calls onDismiss. The edit, delete and
 * click callbacks are passed on to GoalItemCompactContent as its primary, secondary and tertiary
 * actions.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class GoalItemCardContent(
    private val onDismiss: () -> Unit,
    private val shape: RoundedCornerShape,
    private val icon: ImageVector,
    private val progressState: State<Float>,
    private val title: String,
    private val subtitle: String,
    private val highlighted: Boolean,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onClick: () -> Unit,
    private val detail: String,
) {
    @Composable
    operator fun RowScope.invoke() {
        Card(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer
            )
        ) {
            // The names shift on the way in: subtitle becomes amount, highlighted becomes
            // isExpanded and detail becomes subtitle. The result is invoked with the Card's
            // ColumnScope receiver.
            GoalItemCompactContent(
                icon = icon,
                progress = progressState,
                title = title,
                amount = subtitle,
                isExpanded = highlighted,
                onPrimaryClick = onEdit,
                onSecondaryClick = onDelete,
                onTertiaryClick = onClick,
                subtitle = detail,
            )(this)
        }
    }
}
