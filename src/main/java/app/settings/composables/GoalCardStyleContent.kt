/*
 * Renders one radio-button row per GoalStyle entry and marks the row equal to selectedStyle. Both
 * the row and its radio button build a DispatchAction from the chosen style and a kind-0
 * OptionSelectionAction. That action posts the style to the view model and saves its ordinal in
 * preferences. Each row's label comes from invoking a kind-2 BackupActionHandler with the style.
 */
package app.settings.composables

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backup.compose.BackupActionHandler
import app.goal.GoalStyle
import app.ui.theme.AppFonts
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel

@Composable
fun ColumnScope.GoalCardStyleContent(
    viewModel: SettingsViewModel,
    context: Context,
    selectedStyle: GoalStyle,
) {
    // Kind 0 makes the action treat its argument as a GoalStyle. It is remembered per view model,
    // so all rows share one instance.
    val onOptionSelected = remember(viewModel) { OptionSelectionAction(viewModel, 0) }
    // Invoking this with a style must yield a String, or the cast in the Text below throws.
    val labelFor = remember(context) { BackupActionHandler(context, 2) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow the declaration order of the entries. Only the row equal to selectedStyle
        // shows as selected.
        GoalStyle.entries.forEach { style ->
            val isSelected = style == selectedStyle
            // selectable makes the whole row respond to clicks, not just the radio button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = isSelected,
                        onClick = remember(onOptionSelected, style.ordinal) {
                            // Keyed by the style's ordinal so each row keeps its own handler
                            // across recompositions. The trailing 0 marks this as the row's
                            // handler.
                            DispatchAction(onOptionSelected, style, 0)
                        },
                    )
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                RadioButton(
                    selected = isSelected,
                    onClick = remember(onOptionSelected, style.ordinal) {
                        // The radio button gets a separate handler, distinguished by the trailing
                        // 1 instead of the row's 0.
                        DispatchAction(onOptionSelected, style, 1)
                    },
                )
                // The 12 dp top padding offsets the label because the row aligns its children to
                // the top, not the center.
                Text(
                    text = labelFor(style) as String,
                    modifier = Modifier
                        .padding(start = 10.dp, top = 12.dp),
                    style = MaterialTheme.typography.titleMedium,
                    fontFamily = AppFonts.fontFamily,
                )
            }
        }
    }
}
