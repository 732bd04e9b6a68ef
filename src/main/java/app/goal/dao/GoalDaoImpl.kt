/*
 * Holds a Room database and the goal queries that run against it, each handed to performSuspending
 * as a callable over a SQLiteConnection. The read-only relation queries run inside a transaction,
 * so a goal and its transactions are read in one consistent view, while the single-goal lookup
 * runs without one. fetchRelationshipTransaction is the shared step those callables invoke. They
 * pass it a map from goal id to an empty list, and it fills each list with that goal's transaction
 * rows.
 */
package app.goal.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.TransactionType
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.database.goal.`GoalDao_Impl$1`
import com.bradelin.antledger.database.goal.`GoalDao_Impl$2`
import com.bradelin.antledger.database.goal.`GoalDao_Impl$3`
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.database.transaction.`TransactionDao_Impl$1`

class GoalDaoImpl(
  database: RoomDatabase,
) {
  val __db: RoomDatabase

  /**
   * These three adapters and the transaction insert adapter are created once per DAO instance and
   * kept for its lifetime.
   */
  val __insertAdapterOfGoal: `GoalDao_Impl$1`

  val __updateAdapterOfGoal: `GoalDao_Impl$2`

  val __upsertAdapterOfGoal: `GoalDao_Impl$3`

  val transactionInsertAdapter = `TransactionDao_Impl$1`()

  val database: RoomDatabase get() = __db

  init {
    this.__db = database
    this.__insertAdapterOfGoal = `GoalDao_Impl$1`()
    this.__updateAdapterOfGoal = `GoalDao_Impl$2`()
    this.__upsertAdapterOfGoal = `GoalDao_Impl$3`()
  }

  /**
   * Read-only and transactional; the callable gets this DAO so it can call
   * fetchRelationshipTransaction on the same connection.
   */
  suspend fun getAllGoals(): List<GoalWithTransactions> = performSuspending(__db, true, true, GoalListQuery(this, 2))

  suspend fun insertGoal(goal: Goal) {
    // Runs as a write inside a transaction, so an exception thrown by the callable rolls the whole
    // insert back.
    performSuspending(__db, false, true, GoalSaveAction(this, goal, 1))
  }

  /**
   * GoalByIdQuery yields null when no goal has the id, and the non-null cast then throws, so
   * callers must pass an existing id.
   */
  suspend fun getGoalWithTransactions(goalId: Long): GoalWithTransactions = performSuspending(__db, true, true, GoalByIdQuery(goalId, this, 0)) as GoalWithTransactions

  /**
   * Read-only and run without a surrounding transaction, unlike the two relation queries above.
   */
  suspend fun getGoalById(goalId: Long): Goal? = performSuspending(__db, true, false, GoalByIdAction(goalId, this))

  fun fetchRelationshipTransaction(_connection:
      SQLiteConnection, _map: LongSparseArray<ArrayList<Transaction>>) {
    // Nothing to look up, e.g. when a query matched no goals: the statement is never prepared and
    // the caller's map stays as it is.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in chunks.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchRelationshipTransaction(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()

    _stringBuilder.append("SELECT `ownerGoalId`,`type`,`timeStamp`,`amount`,`notes`,`transactionId` FROM `transaction` WHERE `ownerGoalId` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, e.g. three goal ids give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in map order to indices 1..n, matching the placeholders one for one.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "ownerGoalId")
      // Without an ownerGoalId column, rows cannot be matched to a goal, so the lists stay empty;
      // the finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the order of the SELECT list above, so reordering that list
      // means renumbering them.
      val _columnIndexOfOwnerGoalId: Int = 0
      val _columnIndexOfType: Int = 1
      val _columnIndexOfTimeStamp: Int = 2
      val _columnIndexOfAmount: Int = 3
      val _columnIndexOfNotes: Int = 4
      val _columnIndexOfTransactionId: Int = 5
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: ArrayList<Transaction>? = _map.get(_tmpKey)
        // A row whose owner id is not a map key is skipped; each matching row is appended to the
        // list the caller will read.
        if (_tmpRelation != null) {
          val _item_1: Transaction
          val _tmpOwnerGoalId: Long
          _tmpOwnerGoalId = _stmt.getLong(_columnIndexOfOwnerGoalId)
          val _tmpType: TransactionType
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfType).toInt()
          // Stored type codes: 0 is Deposit, 1 is Withdraw, and any other value, e.g. 5, becomes
          // Invalid.
          _tmpType = when (_tmp) {
            0 -> TransactionType.Deposit
            1 -> TransactionType.Withdraw
            else -> TransactionType.Invalid
          }
          val _tmpTimeStamp: Long
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
          val _tmpAmount: Double
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          _item_1 = Transaction(_tmpOwnerGoalId,_tmpType,_tmpTimeStamp,_tmpAmount,_tmpNotes)
          // transactionId is not a constructor argument, so it is set after construction.
          _item_1.transactionId = _stmt.getLong(_columnIndexOfTransactionId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
