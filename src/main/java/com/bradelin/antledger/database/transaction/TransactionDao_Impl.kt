/*
 * Writes Transaction objects to the `transaction` table, whose name is always quoted in backticks
 * because TRANSACTION is an SQL keyword. bindTransaction fills the five data columns. The insert,
 * update and delete adapters then bind transactionId at the position their own query needs. The
 * entity type is nullable, but every bind dereferences it with !!, so a null entity throws
 * NullPointerException.
 */
package com.bradelin.antledger.database.transaction

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.interceptor.GoalConverters

/**
 * Parameters 1 to 5 follow the column order of both the insert and the update query; type is
 * stored as the Int that GoalConverters returns.
 */
private fun bindTransaction(statement: SQLiteStatement, entity: Transaction) {
    statement.bindLong(1, entity.ownerGoalId)
    statement.bindLong(2, GoalConverters.fromTransactionType(entity.type).toLong())
    statement.bindLong(3, entity.timeStamp)
    statement.bindDouble(4, entity.amount)
    statement.bindText(5, entity.notes)
}

/** Inserts a transaction; an id of 0 gets a new one. */
class `TransactionDao_Impl$1` : EntityInsertAdapter<Transaction?>() {
    /**
     * An id of 0 becomes NULL through nullif, so the database picks the key; a nonzero id that
     * already exists aborts the insert.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `transaction` (`ownerGoalId`,`type`,`timeStamp`,`amount`,`notes`,`transactionId`) VALUES (?,?,?,?,?,nullif(?, 0))"

    override fun bind(statement: SQLiteStatement, entity: Transaction?) {
        bindTransaction(statement, entity!!)
        statement.bindLong(6, entity.transactionId)
    }
}

/** Updates the transaction with the same id. */
class `TransactionDao_Impl$2` : EntityDeleteOrUpdateAdapter<Transaction?>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `transaction` SET `ownerGoalId` = ?,`type` = ?,`timeStamp` = ?,`amount` = ?,`notes` = ?,`transactionId` = ? WHERE `transactionId` = ?"

    /**
     * Parameter 6 sets transactionId to its own value and parameter 7 matches it, so the row keeps
     * its key.
     */
    override fun bind(statement: SQLiteStatement, entity: Transaction?) {
        bindTransaction(statement, entity!!)
        statement.bindLong(6, entity.transactionId)
        statement.bindLong(7, entity.transactionId)
    }
}

/** Deletes the transaction with the same id. */
class `TransactionDao_Impl$3` : EntityDeleteOrUpdateAdapter<Transaction?>() {
    /**
     * Only the id is bound, so the entity's other fields play no part in which row is deleted.
     */
    override fun createQuery(): String = "DELETE FROM `transaction` WHERE `transactionId` = ?"

    override fun bind(statement: SQLiteStatement, entity: Transaction?) {
        statement.bindLong(1, entity!!.transactionId)
    }
}
