/*
 * Draws a vertical single-choice list with one 46dp row per option, marking the row whose text
 * equals selected. The whole row is the click target: tapping it runs a remembered ValueAction
 * built from the option name and onSelect. The RadioButton only mirrors the state. The caller owns
 * the selection and must pass the new value back as selected for the mark to move.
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
import app.ui.common.ValueAction
import app.ui.theme.AppFonts

/**
 * 语言选择单选按钮组
 */
@Composable
internal fun LocaleRadioGroup(
    options: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    // selectableGroup lets accessibility services treat the rows as one radio group.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Center,
    ) {
        // Selection uses string equality, so duplicate names would all show as selected, and an
        // empty list draws an empty column. Each row's action is remembered under the keys
        // onSelect and name, so it is rebuilt only when either changes.
        options.forEach { name ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .selectable(
                        selected = name == selected,
                        role = Role.RadioButton,
                        onClick = remember(onSelect, name) { ValueAction(1, name, onSelect) },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null onClick, taps reach only the row's selectable modifier, so one
                // choice never fires two handlers.
                RadioButton(
                    selected = name == selected,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.primary,
                        unselectedColor = MaterialTheme.colorScheme.inversePrimary,
                        disabledSelectedColor = Color.Black,
                        disabledUnselectedColor = Color.Black,
                    ),
                )

                // The start padding separates the label from the button, and the label uses the
                // app's font family.
                Text(
                    text = name,
                    modifier = Modifier.padding(start = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontFamily = AppFonts.fontFamily,
                )
            }
        }
    }
}
