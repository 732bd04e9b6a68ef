package app.backup.compose

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.bradelin.antledger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Tells on the snackbar how a restore ended: kind 0 restored, 1 not a backup. */
class SnackbarCallback(
    private val scope: CoroutineScope,
    private val host: SnackbarHostState,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val message = context.getString(if (kind == 0) R.string.restore_success else R.string.restore_failed)
        scope.launch { host.showSnackbar(message) }
    }
}
