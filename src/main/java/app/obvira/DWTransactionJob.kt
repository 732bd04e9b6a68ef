/*
 * Runs a deposit (variant 0) or a withdrawal (any other variant) against one goal as a suspend
 * lambda, reading the amount and notes from the view model's current state. Both paths fetch the
 * goal through Room, then load its saved total. Deposits insert first and then report whether the
 * target is met. Withdrawals that exceed savings insert nothing and call onGoalReached; otherwise
 * they insert and call onGoalNotReached. Callbacks run on the main dispatcher.
 */
package app.obvira

import androidx.room.util.performSuspending
import app.database.TransactionType
import app.goal.dao.GoalByIdAction
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.ui.screens.obvira.DWViewModel
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DWTransactionJob(
    private val viewModel: DWViewModel,
    private val goalId: Long,
    private val time: LocalDateTime,
    private val onGoalReached: () -> Unit,
    private val onGoalNotReached: () -> Unit,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): Unit =
        if (variant == 0) {
            // A missing goal makes the !! throw, so no transaction is inserted.
            val goal: Goal = performSuspending(
                viewModel.goalDao.database, true, false,
                GoalByIdAction(goalId, viewModel.goalDao)
            )!!
            val br = viewModel.parseAmount(viewModel.currentState().amount)
            viewModel.insertTransaction(
                goal.goalId,
                br,
                viewModel.currentState().notes,
                time,
                TransactionType.Deposit
            )
            val withTransactions =
                viewModel.goalDao.getGoalWithTransactions(goal.goalId)!!
            // Queried after the insert, so the new deposit counts: target 100 with 100 saved gives
            // 0 and reaches the goal.
            if (goal.targetAmount - withTransactions.currentlySavedAmount <= 0.0) {
                withContext(Dispatchers.Main) {
                    onGoalReached()
                }
            } else {
                withContext(Dispatchers.Main) {
                    onGoalNotReached()
                }
            }
        } else {
            val goal: Goal = performSuspending(
                viewModel.goalDao.database, true, false,
                GoalByIdAction(goalId, viewModel.goalDao)
            )!!
            val withTransactions =
                viewModel.goalDao.getGoalWithTransactions(goal.goalId)!!
            val br = viewModel.parseAmount(viewModel.currentState().amount)
            // Overdraws are refused: withdrawing 60 from 50 saved inserts nothing and reports
            // onGoalReached.
            if (br > withTransactions.currentlySavedAmount) {
                withContext(Dispatchers.Main) {
                    onGoalReached()
                }
            } else {
                viewModel.insertTransaction(
                    goal.goalId,
                    br,
                    viewModel.currentState().notes,
                    time,
                    TransactionType.Withdraw
                )
                withContext(Dispatchers.Main) {
                    onGoalNotReached()
                }
            }
        }
}
