/*
 * A one-argument callback whose mode picks a branch of invoke. Four captured values are cast per
 * branch, and the argument is the value the caller delivers: a file Uri, a swipe value, a boolean,
 * or a chosen currency name. Mode 0 reads the picked file as UTF-8 text and starts a restore with
 * snackbar callbacks. Mode 1 starts haptic effects and returns false; the other modes return Unit.
 */
package app.backup.compose

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.goalinfo.DelayedHapticEffect
import app.restore.RestoreTask
import util.ToastUtil
import com.bradelin.antledger.ui.screens.backups.BackupViewModel
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import com.bradelin.antledger.ui.screens.welcome.WelcomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.StandardCharsets

class ScreenCallback(
    val target: Any?,
    val state: Any?,
    val scope: Any?,
    val extra: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * Fixes mode 1 and takes the scope first, then stores the view in target and the scope in
     * scope, where the swipe branch reads them.
     */
    constructor(scope: CoroutineScope, target: View, state: MutableState<*>, extra: MutableState<*>) : this(target, state, scope, extra, 1)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                val context = target as Context
                val importViewModel = state as BackupViewModel
                val coroutineScope = scope as CoroutineScope
                val snackbarHostState = extra as SnackbarHostState
                val uri = it as Uri?

                if (uri != null) {
                    // A null Uri, or a stream that cannot be opened, ends the branch without a
                    // restore.
                    val inputStream: InputStream? = context.contentResolver.openInputStream(uri)

                    if (inputStream != null) {
                        val buffer = CharArray(1024)
                        val stringBuilder = StringBuilder()
                        val reader: Reader = InputStreamReader(inputStream, StandardCharsets.UTF_8)

                        var bytesRead: Int
                        reader.use {
                            // Reads 1024-char chunks until read returns -1 or 0, and use closes
                            // the reader and its stream even if reading throws. Example: a
                            // 2500-char file is read as 1024, 1024 and 452.
                            while (reader.read(buffer, 0, buffer.size).also { bytesRead = it } > 0) {
                                stringBuilder.append(buffer, 0, bytesRead)
                            }
                        }
                        val json: String = stringBuilder.toString()

                        val onSuccess = SnackbarCallback(coroutineScope, snackbarHostState, context, 0)
                        val onError = SnackbarCallback(coroutineScope, snackbarHostState, context, 1)

                        // Restore runs on the view model's scope on Dispatchers.IO; the
                        // error callback comes before the success callback in RestoreTask's
                        // arguments.
                        importViewModel.viewModelScope.launch(Dispatchers.IO, block = RestoreTask(importViewModel, json, onError, onSuccess, null, 0))
                    }
                }

                return Unit
            }

            1 -> {
                val coroutineScope = scope as CoroutineScope
                val view = target as View
                val deleteDialog = state as MutableState<Boolean>
                val dialogId = extra as MutableState<Boolean>

                // StartToEnd starts a DelayedHapticEffect of mode 1 on dialogId, and EndToStart
                // one of mode 0 on deleteDialog. Settled does nothing, and every value returns
                // false.
                when (it as SwipeToDismissBoxValue) {
                    SwipeToDismissBoxValue.Settled -> {}
                    SwipeToDismissBoxValue.StartToEnd -> {
                        coroutineScope.launch { DelayedHapticEffect(1, view, dialogId) }
                    }
                    SwipeToDismissBoxValue.EndToStart -> {
                        coroutineScope.launch { DelayedHapticEffect(0, view, deleteDialog) }
                    }
                }
                return false
            }
            2 -> {
                val view = target as View
                val focusManager = state as (Any?) -> Any?
                val notificationPermissionLauncher = scope as ManagedActivityResultLauncher<String, Boolean>
                val showPermissionDialog: State<Boolean> = extra as MutableState<Boolean>
                val granted = it as Boolean

                ToastUtil.onViewClicked(view)
                // The boolean goes to the function in state first. Notification permission is
                // requested only if it is true, the dialog flag is false, and the device runs API
                // 33 or later, where POST_NOTIFICATIONS exists.
                focusManager(granted)

                if (granted && !showPermissionDialog.value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
                return Unit
            }
            3 -> {
                val settingsViewModel = target as SettingsViewModel
                val currencyCode = state as MutableState<String>
                val codes = scope as Array<String>
                val names = extra as Array<String>
                val newCode = it as String

                // Stores the chosen name, then finds it in names and shows the entry of codes at
                // the same index. Example: names [Euro, Yen] and codes [EUR, JPY] turn Yen into
                // index 1 and JPY. A value absent from names gives -1, and indexing throws.
                settingsViewModel.preferences.putString("default_currency_code", newCode)
                val index = names.indexOf(newCode)
                currencyCode.value = codes[index]
            }
            else -> {
                val viewModel = target as WelcomeViewModel
                val currencyCode = state as MutableState<String>
                val codes = scope as Array<String>
                val names = extra as Array<String>
                val newCode = it as String

                viewModel.preferenceUtil.putString("default_currency_code", newCode)
                val index = names.indexOf(newCode)
                currencyCode.value = codes[index]
            }
        }
        return Unit
    }
}
