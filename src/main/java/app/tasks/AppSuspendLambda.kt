package app.tasks

import ads.events.AdViewModelCollector
import androidx.room.util.performSuspending
import app.database.TransactionInvoker
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.backups.BackupViewModel
import java.io.File
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import com.thsseek.shared.viewmodel.AdViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspending work of a view model on [argument], chosen by [kind]: 3 writes a backup of every goal to a
 * file and hands the file to the callback [argument]; 11 deletes a transaction; 16 and 17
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
            3 -> {
                val serializer = (owner as BackupViewModel).backupSerializer
                val folder = File(serializer.context.cacheDir, "backups").apply { mkdirs() }
                val file = File(folder, "antledger-backup-${System.currentTimeMillis()}.json")
                file.writeText(serializer.serialize())
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main) { (argument as (Any?) -> Unit)(file) }
            }
            11 -> {
                val dao = (owner as InfoViewModel).transactionDao
                performSuspending(dao.database, false, true, TransactionInvoker(dao, argument as Transaction, 1))
            }
            21 -> {
                // The style's panel slides in a moment after the style is shown.
                delay(300)
                @Suppress("UNCHECKED_CAST")
                (argument as MutableState<Boolean>).value = true
            }
            16, 17 -> {
                val viewModel = owner as AdViewModel
                val type = if (kind == 16) "splash" else "reward_video"
                flow { emit(viewModel.repository.adPriority(type)) }.collect(AdViewModelCollector(viewModel, 0))
            }
        }
    }
}
