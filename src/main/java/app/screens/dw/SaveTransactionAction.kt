/*
 * Handles the save action on the deposit/withdraw screen. An invalid amount only shows a snackbar.
 * A valid deposit or withdrawal launches a DWTransactionJob on the view model's scope with the IO
 * dispatcher, passing an id, the chosen date-time and two callbacks that hop back to the UI scope.
 */
package app.screens.dw

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.screens.obvira.DWViewModel
import app.obvira.DWTransactionJob
import app.database.TransactionType
import validation.isValid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDateTime

class SaveTransactionAction(private val viewModel: DWViewModel, private val scope: CoroutineScope, val transactionType: TransactionType, val timestamp: String, private val dateTime: MutableState<LocalDateTime>, private val snackbarHost: SnackbarHostState, private val context: Context, private val resultState: MutableState<Boolean>, private val navController: NavController) : () -> Unit {
    override fun invoke() {
        val vm = viewModel
        // Validation runs before the type switch, so an invalid amount never starts a job for any
        // type.
        if (!vm.currentState().amount.isValid) {
            // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine
            // launched on scope.
            scope.launch {
                snackbarHost.showSnackbar(context.getString(R.string
                    .error_validation_amount), null, false)
            }
        } else when (transactionType) {
            TransactionType.Deposit -> {
                // The timestamp string becomes the transaction id. A non-numeric string throws
                // NumberFormatException here, before any job is launched.
                val id = timestamp.toLong()
                // The date-time is read once at this point, so later picker changes do not reach
                // this job.
                val value = dateTime.value
                // The job runs on IO, and each callback relaunches on scope for UI work. For
                // deposits, the first callback leads to the goal-achieved route and the second to
                // the result route.
                vm.viewModelScope.launch(Dispatchers.IO, block = DWTransactionJob(vm, id, value, {
                    scope.launch(block = DelayedNavigation(resultState, navController, 0))
                }, {
                    scope.launch(block = DelayedNavigation(resultState, navController, 1))
                }, 0))
            }
            // The withdraw branch has the same shape as the deposit branch, but passes 1 as the
            // job's last argument instead of 0.
            TransactionType.Withdraw -> {
                val id = timestamp.toLong()
                val value = dateTime.value
                // For withdrawals, the first callback re-shows the amount error and the second
                // navigates home.
                vm.viewModelScope.launch(Dispatchers.IO, block = DWTransactionJob(vm, id, value, {
                    scope.launch {
                        snackbarHost.showSnackbar(context.getString(R.string
                            .error_validation_amount), null, false)
                    }
                }, {
                    scope.launch(block = DelayedNavigation(resultState, navController, 2))
                }, 1))
            }
            else -> throw IllegalArgumentException("Invalid transaction type")
        }
    }
}
