/*
 * Bundles one of nine UI actions with up to three untyped arguments so it can be passed as a
 * no-argument function. invoke picks the action by kind and casts arg1 to arg3 to the types that
 * action expects. Only kinds 0 and the fallback branch return something other than Unit. A
 * connection comes from kind 0, and a scroll-direction flag comes from the fallback.
 */
package app.ui.actions

import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.tasks.AppSuspendLambda
import app.ui.callbacks.SwitchCallback
import com.bradelin.antledger.R
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import com.bradelin.antledger.ui.screens.welcome.WelcomeViewModel
import com.bradelin.antledger.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ToastUtil

class UiAction : () -> Any? {
    /**
     * Selects the branch in invoke. Any value outside 0 to 7, including negatives, falls into the
     * scroll-direction branch.
     */
    val kind: Int
    /**
     * What arg1 to arg3 mean depends on kind. Each branch casts them, so an argument of the wrong
     * type throws ClassCastException when invoke runs, not at construction.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(kind: Int, text: String, arg2: Any?, arg3: Any?) {
        this.kind = kind
        this.arg2 = arg2
        this.arg1 = text
        this.arg3 = arg3
    }

    /**
     * Fills the same fields as the first constructor but in another parameter order. Its arg1 is
     * untyped, so non-string values such as a Transaction, NavController or SplashActivity fit.
     */
    constructor(arg2: Any?, arg3: Any?, arg1: Any?, kind: Int) {
        this.kind = kind
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg1 = arg1
    }

    /**
     * Fixes kind 2, the clear-or-cancel action, with typed callbacks.
     */
    constructor(text: String, onTextChange: (String) -> Unit, onCancel: () -> Unit) {
        this.kind = 2
        this.arg1 = text
        this.arg2 = onTextChange
        this.arg3 = onCancel
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Opens a connection through the driver in arg3 for the name in arg1, and returns it
            // to the caller.
            0 -> return (arg3 as androidx.sqlite.SQLiteDriver).open(arg1 as String)

            1 -> {
                val manager = arg2 as ClipboardManager
                val text = arg1 as String
                val context = arg3 as Context
                manager.setText(AnnotatedString(text))
                // The toast appears only up to Android 12L (API 32). Android 13 and later show
                // their own clipboard confirmation.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val message = context.getString(
                        R.string.action_copied_to_clipboard,
                    )
                    ToastUtil.show(context, message)
                }
            }

            2 -> {
                val text = arg1 as String
                val onTextChange = arg2 as (String) -> Unit
                val onCancel = arg3 as () -> Unit
                // A non-empty text is cleared first, so only a second call on the now empty text
                // reaches onCancel. For example, "abc" becomes "", and the next call cancels.
                if (text.isNotEmpty()) onTextChange("") else onCancel()
            }

            3 -> {
                val showDeleteDialog = arg2 as MutableState<Boolean>
                val viewModel = arg3 as InfoViewModel
                val transaction = arg1 as Transaction
                // The dialog is hidden before the background work is launched on Dispatchers.IO.
                // invoke returns without waiting for that work.
                showDeleteDialog.value = false
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = AppSuspendLambda(viewModel, transaction, null, 11),
                )
            }

            4 -> {
                val haptic = arg2 as HapticFeedback
                val text = arg1 as String
                val showSearchBar = arg3 as MutableState<Boolean>
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                // Haptic feedback fires on every call, but the search bar opens only when there is
                // text.
                if (text.isNotEmpty()) {
                    showSearchBar.value = true
                }
            }

            5 -> {
                val showMenu = arg2 as MutableState<Boolean>
                val value = arg1 as String
                val prefs = (arg3 as SettingsViewModel).preferences
                showMenu.value = false
                // Only these two labels map to stored patterns. Any other value just closes the
                // menu and leaves date_format unchanged.
                if (value == "DD/MM/YYYY") {
                    prefs.putString("date_format", "dd/MM/yyyy")
                } else if (value == "YYYY/MM/DD") {
                    prefs.putString("date_format", "yyyy/MM/dd")
                }
            }

            6 -> {
                val view = arg2 as View
                val viewModel = arg3 as WelcomeViewModel
                val navController = arg1 as NavController
                ToastUtil.hideKeyboard(view)
                // The IO job is launched without waiting for it, so navigation below happens right
                // away.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ScrollEffect(viewModel, null, 8))
                // The current destination is popped before "home" is pushed, so back from home
                // does not return to it.
                navController.popBackStack()
                navController.navigate("home")
            }

            7 -> {
                val scope = arg2 as CoroutineScope
                val state = arg3 as SheetState
                val activity = arg1 as SplashActivity
                // SwitchCallback kind 10 runs once the launched job ends, whether it completed,
                // failed or was cancelled.
                scope.launch(block = ScrollEffect(state, null, 9))
                    .invokeOnCompletion(
                        SwitchCallback(
                            10,
                            state,
                            activity,
                        ),
                    )
            }

            else -> {
                val listState = arg2 as LazyListState
                val lastIndex = arg3 as MutableIntState
                val lastOffset = arg1 as MutableIntState
                // True when the list moved back towards its start or did not move
                val result =
                    if (lastIndex.intValue != listState.firstVisibleItemIndex) {
                        lastIndex.intValue > listState.firstVisibleItemIndex
                    } else {
                        lastOffset.intValue >= listState.firstVisibleItemScrollOffset
                    }
                // The current position is stored after the comparison, so each call measures
                // movement since the previous call. For example, stored index 3 and current index
                // 2 gives true. Stored index 3 with offset 40, against current index 3 with offset
                // 60, gives false.
                lastIndex.intValue = listState.firstVisibleItemIndex
                lastOffset.intValue = listState.firstVisibleItemScrollOffset
                return result
            }
        }
        // Every branch except 0 and the fallback ends here.
        return Unit
    }
}
