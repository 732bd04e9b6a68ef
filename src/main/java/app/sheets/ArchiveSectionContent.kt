/*
 * Shows a bottom sheet that edits one stored transaction while its flag is on, with a date-time
 * picker dialog alongside it. Local states hold the editable date and type, while the amount and
 * note are seeded into the view model's edit state. The sheet content and the picker share
 * dialogState.
 */
package app.sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.goalinfo.EditTransactionSheetContent
import app.screens.dw.StateSetter
import app.ui.common.DateTimeCardUpdate
import app.ui.dialogs.DateTimePickerDialog
import app.ui.dialogs.checkAndSetState
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.info.InfoUiState
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** The sheets of the goal info screen. */
object ArchiveSectionContent {
    /** While [showEditTransaction] is on, the sheet that edits [transaction]'s type, date and time, amount and note. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun EditTransactionSheet(transaction: Transaction, showEditTransaction: MutableState<Boolean>, viewModel: InfoViewModel) {
        // The early return takes everything below out of composition. The remembered date and type
        // are therefore dropped when the sheet closes and read again from the transaction when it
        // reopens.
        if (!showEditTransaction.value) return
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The stored epoch milliseconds are shown in the device's time zone. For example, 0
        // becomes 1970-01-01T00:00 in a UTC zone.
        val dateState = remember { mutableStateOf(LocalDateTime.ofInstant(Instant.ofEpochMilli(transaction.timeStamp), ZoneId.systemDefault())) }
        val typeName = remember { mutableStateOf(transaction.type.name) }
        val dialogState = checkAndSetState(false)
        // Keyed on transaction, so the amount (as text) and the note are copied into the view
        // model again only when a different transaction is passed.
        LaunchedEffect(transaction) { viewModel.editState.value = InfoUiState(transaction.amount.toString(), transaction.notes) }
        ModalBottomSheet(onDismissRequest = { showEditTransaction.value = false }, sheetState = sheetState) {
            EditTransactionSheetContent(dateState, viewModel, dialogState, context, transaction, typeName.value, scope, sheetState, showEditTransaction) {
                typeName.value = it
            }(this)
        }
        DateTimePickerDialog(dialogState, DateTimeCardUpdate(dateState.value.toLocalTime(), dateState.value.toLocalDate(), remember { StateSetter(dateState, 0) }), null, null)
    }
}
