/*
 * Draws a vertical list of radio-button rows, one per option string, and reports a tapped option
 * through onSelect without keeping any selection state itself. The caller owns the current choice:
 * it passes it in as selected and must pass the new value back after onSelect, or the marked row
 * never changes. selectableGroup on the column and Role.RadioButton on each row let accessibility
 * services treat the rows as one single-choice group.
 */
package app.settings.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts

/**
 * Rows are matched by string equality, so no row is marked if selected equals none of the options,
 * and duplicate option strings are marked together and report the same value.
 */
@Composable
fun ThemePickerContent(
    options: List<String>,
    selected: String,
    onSelect: (String) -> Unit
) {
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        options.forEach { option ->
            val selectedNow = option == selected
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .selectable(
                        selected = selectedNow,
                        onClick = remember(onSelect, option) { { onSelect(option) } },
                        role = Role.RadioButton
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole row handles selection, so the radio button itself has no click handler.
                RadioButton(
                    selected = selectedNow,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.primary,
                        unselectedColor = MaterialTheme.colorScheme.inversePrimary,
                        disabledSelectedColor = Color.Black,
                        disabledUnselectedColor = Color.Black
                    )
                )
                // The label keeps the same onSurface color and app font whether or not its row is
                // selected.
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = option,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontFamily = AppFonts.fontFamily
                )
            }
        }
    }
}
