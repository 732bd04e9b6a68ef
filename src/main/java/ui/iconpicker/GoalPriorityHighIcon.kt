/*
 * Draws a 16 dp check mark, with no content description, only when the priority passed in is
 * "High", and nothing otherwise.
 */
package ui.iconpicker

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GoalPriorityHighIcon(
    private val priority: String,
) {
    @Composable
    operator fun invoke() {
        // The comparison is exact and case-sensitive, so "high" or " High" leaves the slot empty.
        if (priority == "High") {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
