/*
 * Restores a backup from JSON text. It parses the text with the view model's Gson into goals with
 * their transactions, checks every entry, inserts them through GoalUtils, and reports the result
 * on the main thread.
 */
package app.restore

import app.goal.dao.GoalUtils
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.ui.screens.backups.BackupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Restores a backup's goals, with their transactions, as new rows; a text that is not a backup
 * changes nothing and calls [onError] instead of [onSuccess].
 */
class RestoreTask(
    private val viewModel: BackupViewModel,
    private val json: String,
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Gson's parse errors are RuntimeExceptions, so bad text ends as null here rather than
        // escaping.
        val goals = try {
            // Gson can leave non-null Kotlin fields null, so each entry is checked; an empty array
            // passes all, inserts nothing and still reports success.
            viewModel.backupSerializer.gson.fromJson(json, Array<GoalWithTransactions>::class.java)
                ?.takeIf { backup -> backup.all { it.goal?.title != null && it.transactions != null } }
        } catch (e: RuntimeException) {
            null
        }
        if (goals == null) {
            // Callbacks run on the main thread because they may touch the UI.
            withContext(Dispatchers.Main) { onError() }
            return
        }
        // Entries are inserted only after the whole backup has passed the check, so a bad entry
        // stops the restore before anything is written.
        GoalUtils.insertGoalsWithTransactions(viewModel.goalDao, goals.toList())
        withContext(Dispatchers.Main) { onSuccess() }
    }
}
