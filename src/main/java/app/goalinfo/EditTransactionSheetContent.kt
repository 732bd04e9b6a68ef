/*
 * Lays out the body of a bottom sheet for editing a transaction: a Deposit/Withdraw selector, a
 * date-and-time card, amount and note fields and a Save button, stacked top to bottom in one
 * column. The class keeps all its dependencies as constructor fields, so its invoke() can be
 * called from a sheet's ColumnScope content slot. The text fields show values from
 * viewModel.editState() and send edits back through NoteTextUpdater, while the date lives in
 * dateState and is shown by DateTimeCard. Save hands the view model, the transaction, dateState,
 * the sheet state, errorState and the coroutine scope to a remembered SaveTransactionAction.
 */
package app.goalinfo

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.screens.dw.SetFlagAction
import app.ui.common.DateTimeCard
import app.ui.common.transactionTimeFormat
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import java.time.LocalDateTime

/**
 * The class only reads its fields and passes them on to child composables and remembered handlers.
 * onDismiss is given to the type selector as its selection callback, and transactionType decides
 * which segment is shown as selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
class EditTransactionSheetContent(
    private val dateState: MutableState<LocalDateTime>,
    private val viewModel: InfoViewModel,
    private val dateDialog: app.dialog.SheetState,
    private val context: Context,
    private val transaction: Transaction,
    private val transactionType: String,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val errorState: MutableState<Boolean>,
    private val onDismiss: (String) -> Unit,
) {
    /**
     * Emits the whole form on each recomposition. The class itself is not remembered, so state
     * survives only through the remember calls inside, which are tied to their call sites here.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        // The outer 8 dp padding adds to each child's own 18 dp horizontal padding, so the fields
        // sit 26 dp in from each side of the sheet.
        Column(
            modifier =
                Modifier.fillMaxWidth().padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row content builds a new SegmentedChoiceRow with kind 0 and applies it to this
            // row scope. The highlighted segment is whichever of "Deposit" or "Withdraw"
            // transactionType exactly equals.
            SingleChoiceSegmentedButtonRow(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 6.dp),
                content = {
                    SegmentedChoiceRow(0, transactionType, onDismiss)(this)
                },
            )
            // The card shows the current value of dateState. Its tap opens the date dialog; the
            // handler is rebuilt only when the dateDialog instance changes.
            DateTimeCard(
                dateState.value,
                { transactionTimeFormat },
                remember(dateDialog) { SetFlagAction(dateDialog, 1) as () -> Unit },
            )
            // This is a controlled field: it always shows editState().amount, so a keystroke
            // appears only once the updater with index 0 has written it into that state. The
            // Number keyboard is only a hint to the input method, not a filter on the text.
            // singleLine keeps the field to one row.
            OutlinedTextField(
                value = viewModel.editState().amount,
                onValueChange =
                    remember(viewModel) { NoteTextUpdater(viewModel, 0) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 4.dp),
                label = SheetSingletons.amountLabel,
                leadingIcon = SheetSingletons.amountIcon,
                singleLine = true,
                shape = RoundedCornerShape(14.dp),
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = MaterialTheme.colorScheme.primary,
                        unfocusedBorderColor = MaterialTheme.colorScheme.onBackground,
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Companion.Number,
                    ),
            )
            // Works like the amount field, but the updater gets index 1. The note field is not
            // single-line, so longer notes wrap and the field grows.
            OutlinedTextField(
                value = viewModel.editState().note,
                onValueChange =
                    remember(viewModel) { NoteTextUpdater(viewModel, 1) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 2.dp),
                label = SheetSingletons.noteLabel,
                leadingIcon = SheetSingletons.noteIcon,
                shape = RoundedCornerShape(14.dp),
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = MaterialTheme.colorScheme.primary,
                        unfocusedBorderColor = MaterialTheme.colorScheme.onBackground,
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Companion.Text,
                    ),
            )
            // The click handler is rebuilt only when one of these seven keys changes. dateState is
            // not a key, but it is passed to the action as the state holder rather than as its
            // current value.
            Button(
                onClick =
                    remember(
                        viewModel,
                        context,
                        transaction,
                        transactionType,
                        coroutineScope,
                        sheetState,
                        errorState,
                    ) {
                        // Takes eight arguments in this order. Any change here must match
                        // SaveTransactionAction's constructor, and any new argument that can
                        // change between compositions also needs a remember key above.
                        SaveTransactionAction(
                            viewModel,
                            context,
                            transaction,
                            dateState,
                            transactionType,
                            coroutineScope,
                            sheetState,
                            errorState,
                        )
                    },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 8.dp),
                shape = RoundedCornerShape(12.dp),
                content = SheetSingletons.saveButtonContent,
            )
            // The trailing 18 dp gap keeps the Save button away from the bottom edge of the sheet.
            Spacer(
                modifier =
                    Modifier.height(
                        18.dp,
                    ),
            )
        }
    }
}
