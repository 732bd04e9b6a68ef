package app.tasks

import ads.events.AdViewModelCollector
import androidx.room.util.performSuspending
import app.database.TransactionInvoker
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import com.thsseek.shared.viewmodel.AdViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspending work of a view model on [argument], chosen by [kind]: 11 deletes a transaction; 16 and 17
 * ask the API server for the splash and the reward video platform order, once the ad config came.
 */
class AppSuspendLambda(
    private val owner: Any?,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> {
                val dao = (owner as InfoViewModel).transactionDao
                performSuspending(dao.database, false, true, TransactionInvoker(dao, argument as Transaction, 1))
            }
            16, 17 -> {
                val viewModel = owner as AdViewModel
                val type = if (kind == 16) "splash" else "reward_video"
                flow { emit(viewModel.repository.adPriority(type)) }.collect(AdViewModelCollector(viewModel, 0))
            }
        }
    }
}
