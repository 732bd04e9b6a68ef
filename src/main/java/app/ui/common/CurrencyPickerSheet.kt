/*
 * Renders a currency picker as content for a Compose column: a search field, a scrollable
 * single-choice list of the codes in options, and a close button. The field and list only read
 * values passed in. Typing and picking are reported through onQueryChange and onOptionSelect, so
 * the caller owns filtering and selection. Closing runs on the given coroutine scope: it hides
 * sheetState, clears queryState and then calls onClose.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.bradelin.antledger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.compose.bridge.ColumnContent
import app.ui.theme.AppFonts
import com.composables.icons.lucide.Lucide
import com.composables.icons.lucide.Search

/**
 * Every input is a constructor val, so showing a changed query, selection or option list needs a
 * new instance; only queryState can be written from inside.
 */
class CurrencyPickerSheet(

    val viewModel: CoroutineScope,
    val sheetState: SheetState,
    val queryState: MutableState<String>,
    val currencyCodes: Array<String>,
    val currencyNames: Array<String>,
    val selectedCode: String,

    val onClose: (String?) -> Unit,
    val query: String,
    val onQueryChange: (String) -> Unit,
    val options: ArrayList<String>,
    val onOptionSelect: (String) -> Unit,

) : ColumnContent<ColumnScope> {

    /**
     * The scope argument itself is not read; the field, list and button are emitted in order into
     * whatever layout calls this.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Displays query, not queryState.value, so typed text shows only once the caller
            // passes it back in through a new query.
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                placeholder = {
                    Text(stringResource(R.string.search_currency))
                },
                leadingIcon = {
                    Icon(
                        Lucide.Search,
                        contentDescription = null
                    )
                },
                shape = RoundedCornerShape(12.dp)
            )

            // selectableGroup marks the rows as one radio group for accessibility, and
            // verticalScroll lets a long option list scroll inside the sheet.
            Column(
                modifier = Modifier
                    .selectableGroup()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A row is selected only when its code equals selectedCode exactly; with
                // selectedCode "EUR" and options ["USD", "EUR"], only the second radio button is
                // filled.
                options.forEach { code ->
                    val selected = code == selectedCode
                    // The whole 46dp row carries the click and the radio role, so tapping anywhere
                    // on it reports that code through onOptionSelect.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(46.dp)
                            .selectable(
                                selected = selected,
                                onClick = { onOptionSelect(code) },
                                role = Role.RadioButton
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 18.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // onClick is null, so the button takes no clicks of its own and the
                            // row's selectable modifier handles them.
                            RadioButton(
                                selected = selected,
                                onClick = null,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = MaterialTheme.colorScheme.primary,
                                    unselectedColor = MaterialTheme.colorScheme.inversePrimary,
                                    disabledSelectedColor = Color.Black,
                                    disabledUnselectedColor = Color.Black
                                )
                            )

                            Text(
                                text = code,
                                modifier = Modifier
                                    .padding(start = 16.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontFamily = AppFonts.fontFamily
                            )
                        }
                    }
                }
            }
        }

        // Placed after the scrolling Column, so it stays below the list rather than scrolling with
        // the options.
        Button(
            onClick = {
                viewModel.launch {
                    // hide suspends until the sheet animation ends; runCatching keeps a failed or
                    // interrupted hide from skipping the reset and callback below.
                    runCatching { sheetState.hide() }
                    // Clearing the shared query state here means the picker's search starts empty
                    // the next time it is shown.
                    queryState.value = ""
                    // This button always reports null to onClose, never a currency code.
                    onClose.invoke(null as? String)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            content = ComposableLambdas.currencyButtonText
        )
    }
}
