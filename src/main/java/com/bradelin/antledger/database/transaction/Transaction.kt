package com.bradelin.antledger.database.transaction

import app.database.TransactionType

/** A deposit or withdrawal of a goal, a row of the table `transaction`. */
data class Transaction(
    val ownerGoalId: Long,
    val type: TransactionType,
    val timeStamp: Long,
    val amount: Double,
    val notes: String,
) {
    var transactionId: Long = 0L
}
