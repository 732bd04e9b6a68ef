/*
 * Holds the deposit/withdraw form's text in Compose state and writes one Transaction row per
 * insertTransaction call.
 */
package com.bradelin.antledger.ui.screens.obvira

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.room.util.performSuspending
import app.database.TransactionType
import app.goal.dao.GoalDaoImpl
import app.obvira.ObviRaState
import com.bradelin.antledger.database.transaction.Transaction
import java.time.LocalDateTime
import java.time.ZoneId

/** The deposit/withdraw form: its amount and notes, and the transaction it saves. */
class DWViewModel(val goalDao: GoalDaoImpl) : ViewModel() {
    val state = mutableStateOf(ObviRaState("", ""))

    fun currentState(): ObviRaState = state.value

    fun parseAmount(amount: String): Double = amount.toDouble()

    suspend fun insertTransaction(goalId: Long, amount: Double, notes: String, time: LocalDateTime, type: TransactionType) {
        // The local time is read in the device's current zone and stored as epoch milliseconds;
        // for example, 1970-01-01T00:00 in a UTC zone gives 0.
        val transaction = Transaction(goalId, type, time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), amount, notes)
        // The write runs in a write transaction, since read-only is false and in-transaction is
        // true. The new Transaction's id is still 0, so the insert adapter's nullif lets the
        // database assign one.
        performSuspending(goalDao.database, false, true) { connection -> goalDao.transactionInsertAdapter.insert(connection, transaction) }
    }
}
