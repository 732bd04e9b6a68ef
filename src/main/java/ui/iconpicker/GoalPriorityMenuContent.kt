/*
 * Lays out the priority section of a menu as a themed heading over a full-width segmented button
 * row whose buttons come from SegmentedChoiceRow. The current selection and the callback are
 * handed straight through. This class keeps no state of its own, so the caller must pass the newly
 * chosen value back as selectedPriority on the next composition.
 */
package ui.iconpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.goalinfo.SegmentedChoiceRow
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

@OptIn(ExperimentalMaterial3Api::class)
class GoalPriorityMenuContent(
    private val selectedPriority: String,
    private val onPrioritySelected: (String) -> Unit,
) {
    /**
     * Declared as an extension on ColumnScope, so it can only be invoked from inside a caller's
     * column. The nested Column fills the width and stacks its children from the top-left.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.priority),
                modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 4.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 16.sp,
                fontFamily = AppFonts.fontFamily,
            )
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The row's 20 dp side padding sits 4 dp further out than the heading's 24 dp. Its
                // 8 dp bottom padding closes the section under the heading's 8 dp top.
                SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 8.dp)) {
                    // The built row is invoked at once with this segmented row's scope as its
                    // receiver, so its buttons are placed inside this row.
                    SegmentedChoiceRow(
                        kind = 1,
                        selected = selectedPriority,
                        onSelected = onPrioritySelected
                    )(this)
                }
            }
        }
    }
}
