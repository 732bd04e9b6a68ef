/*
 * Acts as a no-argument click handler. It saves an edited transaction when the current amount
 * passes validation and then hides the sheet, or shows a toast if the amount fails.
 */
package app.goalinfo

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.jobs.SaveTransactionJob
import app.ui.actions.SheetHideLambda
import util.ToastUtil
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import kotlinx.coroutines.Dispatchers
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveTransactionAction(
    private val viewModel: InfoViewModel,
    private val context: Context,
    private val transaction: Transaction,
    private val transactionTime: MutableState<LocalDateTime>,
    private val transactionType: String,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        // Only the amount in the view model's current edit state is checked.
        if (ToastUtil.isValidAmount(viewModel.currentEditState().amount)) {
            // The save runs on the IO dispatcher in the view model's scope. transactionTime is
            // read now, so later changes to that state do not affect this save.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SaveTransactionJob(transaction, transactionType, transactionTime.value, viewModel),
            )
            // The hide starts at once and does not wait for the save.
            coroutineScope.launch(block = SheetHideLambda(sheetState, sheetVisible))
        } else {
            // The toast text is the string resource with this id.
            ToastUtil.show(context, context.getString(2131886120))
        }
    }
}
