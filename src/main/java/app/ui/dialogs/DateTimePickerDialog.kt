package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.SheetState
import app.dialog.SheetStateFactory
import app.ui.common.DateTimeCardUpdate
import com.bradelin.antledger.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset

/** The state of a dialog that [visible] opens at first. */
@Composable
fun checkAndSetState(visible: Boolean): SheetState = remember { SheetStateFactory(visible, false)() }

/**
 * While [state] is checked, a date picker for [selection]'s date, then, when [selection] has a time, a time picker for
 * it; the chosen day, at the chosen time (at the start of the day for a date alone), goes to its callback. [config]
 * and [header] are not used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateTimePickerDialog(state: SheetState, selection: DateTimeCardUpdate, config: Any?, header: Any?) {
    if (!state.checked.value) return
    val picker = rememberDatePickerState(selection.date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
    val clock = rememberTimePickerState(selection.time?.hour ?: 0, selection.time?.minute ?: 0, true)
    val chosenDay = remember { mutableStateOf<LocalDate?>(null) }
    val day = chosenDay.value
    if (day != null) {
        AlertDialog(
            onDismissRequest = { state.setChecked(false) },
            confirmButton = {
                TextButton({
                    selection.onSelect(LocalDateTime.of(day, LocalTime.of(clock.hour, clock.minute)))
                    state.setChecked(false)
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton({ state.setChecked(false) }) { Text(stringResource(R.string.cancel)) } },
            text = { TimePicker(clock) },
        )
        return
    }
    DatePickerDialog(
        onDismissRequest = { state.setChecked(false) },
        confirmButton = {
            TextButton({
                val picked = picker.selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() } ?: selection.date
                if (selection.time != null) {
                    chosenDay.value = picked
                } else {
                    selection.onSelect(picked.atStartOfDay())
                    state.setChecked(false)
                }
            }) { Text(stringResource(R.string.confirm)) }
        },
        dismissButton = { TextButton({ state.setChecked(false) }) { Text(stringResource(R.string.cancel)) } },
    ) { DatePicker(picker) }
}
