package com.bradelin.antledger.database.core

import app.database.TransactionType
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.database.transaction.Transaction

/** A goal with its transactions (those whose ownerGoalId is its goalId). */
data class GoalWithTransactions(
    val goal: Goal,
    val transactions: List<Transaction>,
) {
    /** Deposits less withdrawals. */
    val currentlySavedAmount: Double
        get() = transactions.sumOf {
            when (it.type) {
                TransactionType.Deposit -> it.amount
                TransactionType.Withdraw -> -it.amount
                TransactionType.Invalid -> 0.0
            }
        }
}
