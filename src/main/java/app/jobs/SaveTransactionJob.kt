/*
 * Saves edits to an existing transaction. The type name and time come from the constructor, while
 * the amount and note come from the view model's current edit state.
 */
package app.jobs

import androidx.room.util.performSuspending
import app.database.TransactionInvoker
import app.database.TransactionType
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

/** Writes [transaction] back with the sheet's type ("Deposit" or "Withdraw"), [time], amount and note. */
class SaveTransactionJob(
    private val transaction: Transaction,
    private val typeName: String,
    private val time: LocalDateTime,
    private val viewModel: InfoViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The amount and note are read when the job runs, so they reflect the latest edits.
        val edit = viewModel.currentEditState()
        val updated = transaction.copy(
            type = TransactionType.valueOf(typeName),
            timeStamp = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            amount = edit.amount.toDouble(),
            notes = edit.note,
        )
        // copy() carries only constructor properties, so the id is set again here to keep the
        // write aimed at the same row.
        updated.transactionId = transaction.transactionId
        val dao = viewModel.transactionDao
        // The false and true flags mean the write is not read-only and runs inside a transaction
        // on the DAO's database.
        performSuspending(dao.database, false, true, TransactionInvoker(dao, updated, 0))
    }
}
