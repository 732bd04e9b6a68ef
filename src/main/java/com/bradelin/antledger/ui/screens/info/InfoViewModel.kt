package com.bradelin.antledger.ui.screens.info

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.room.coroutines.createFlow
import app.database.TransactionDaoHolder
import app.goal.dao.GoalByIdQuery
import app.goal.dao.GoalDaoImpl
import com.bradelin.antledger.database.core.GoalWithTransactions
import kotlinx.coroutines.flow.Flow
import util.PreferenceUtil

/** The amount and note of the transaction being edited, as typed. */
data class InfoUiState(val amount: String = "", val note: String = "")

/** The goal info screen's goal and its transactions. */
class InfoViewModel(
    val goalDao: GoalDaoImpl,
    val transactionDao: TransactionDaoHolder,
    val preferenceUtil: PreferenceUtil,
) : ViewModel() {
    val editState = mutableStateOf(InfoUiState())

    fun editState(): InfoUiState = editState.value

    fun currentEditState(): InfoUiState = editState.value

    /** The goal [goalId] with its transactions, again after each change of either table. */
    fun goalFlow(goalId: Long): Flow<GoalWithTransactions?> =
        createFlow(goalDao.database, true, arrayOf("transaction", "saving_goal"), GoalByIdQuery(goalId, goalDao, 0)) as Flow<GoalWithTransactions?>
}
