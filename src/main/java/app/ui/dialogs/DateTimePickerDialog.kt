package app.ui.dialogs

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.SheetState2
import app.dialog.SheetStateFactory
import app.ui.common.DateTimeCardUpdate
import com.bradelin.antledger.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/** The state of a dialog that [visible] opens at first. */
@Composable
fun checkAndSetState(visible: Boolean): SheetState2 = remember { SheetStateFactory(visible, false)() }

/**
 * While [state] is checked, a date picker for [selection]'s date; the chosen day, at [selection]'s time, goes to
 * its callback. [config] and [header] are not used.
 */
@Composable
fun DateTimePickerDialog(state: SheetState2, selection: DateTimeCardUpdate, config: Any?, header: Any?) {
    if (!state.checked.value) return
    val picker = rememberDatePickerState(selection.date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
    DatePickerDialog(
        onDismissRequest = { state.setChecked(false) },
        confirmButton = {
            TextButton({
                val day = picker.selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() } ?: selection.date
                selection.onSelect(LocalDateTime.of(day, selection.time))
                state.setChecked(false)
            }) { Text(stringResource(R.string.confirm)) }
        },
        dismissButton = { TextButton({ state.setChecked(false) }) { Text(stringResource(R.string.cancel)) } },
    ) { DatePicker(picker) }
}
