/*
 * Lists every non-archived savings goal with its transactions, sorted by a column chosen by kind
 * in a direction chosen by sortOrder. The statement is walked twice. The first pass collects goal
 * ids into a map of empty lists, and GoalDaoImpl.fetchRelationshipTransaction fills them in one
 * batched query. After a reset, the second pass builds one GoalWithTransactions per row. The list
 * keeps the order the database returned and is empty when no goal matches.
 */
package app.goal.dao

import android.graphics.Bitmap
import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.interceptor.GoalConverters
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.database.transaction.Transaction

class GoalQuery(
    val sortOrder: Int,
    val dao: GoalDaoImpl,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return (p1 as SQLiteConnection).let { _connection ->
            // The kind selects the column that the non-archived goals are ordered by.
            val _sql: String = when (kind) {
                // kind 0 orders by targetAmount, 1 by title, and any other value by priority; rows
                // whose archived is nonzero are never returned.
                0 -> "SELECT * FROM saving_goal WHERE archived = 0 ORDER BY CASE WHEN ? = 1 THEN targetAmount END ASC, CASE WHEN ? = 2 THEN targetAmount END DESC "
                1 -> "SELECT * FROM saving_goal WHERE archived = 0 ORDER BY CASE WHEN ? = 1 THEN title END ASC, CASE WHEN ? = 2 THEN title END DESC "
                else -> "SELECT * FROM saving_goal WHERE archived = 0 ORDER BY CASE WHEN ? = 1 THEN priority END ASC, CASE WHEN ? = 2 THEN priority END DESC "
            }
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The same sortOrder fills both placeholders. With 1, the first CASE yields the
                // column and the second yields NULL for every row, so the order is ascending; with
                // 2 it is the reverse, e.g. kind 1 and sortOrder 2 list titles Z to A. Any other
                // sortOrder makes both CASE values NULL, so SQL fixes no order.
                _stmt.bindLong(_argIndex, sortOrder.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, sortOrder.toLong())
                // Name lookup throws if a column is missing, before any row is read.
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfTargetAmount: Int = getColumnIndexOrThrow(_stmt, "targetAmount")
                val _columnIndexOfDeadline: Int = getColumnIndexOrThrow(_stmt, "deadline")
                val _columnIndexOfGoalImage: Int = getColumnIndexOrThrow(_stmt, "goalImage")
                val _columnIndexOfAdditionalNotes: Int = getColumnIndexOrThrow(_stmt, "additionalNotes")
                val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
                val _columnIndexOfReminder: Int = getColumnIndexOrThrow(_stmt, "reminder")
                val _columnIndexOfGoalIconId: Int = getColumnIndexOrThrow(_stmt, "goalIconId")
                val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
                val _columnIndexOfGoalId: Int = getColumnIndexOrThrow(_stmt, "goalId")
                // First pass collects the goal ids so their transactions can be loaded in one go.
                val _collectionTransactions: LongSparseArray<ArrayList<Transaction>> = LongSparseArray<ArrayList<Transaction>>()
                while (_stmt.step()) {
                    val _tmpKey: Long = _stmt.getLong(_columnIndexOfGoalId)
                    // Each id gets a single empty list, so the map holds distinct keys.
                    if (!_collectionTransactions.containsKey(_tmpKey)) {
                        _collectionTransactions.put(_tmpKey, ArrayList<Transaction>())
                    }
                }
                // Rewinds to the first row while keeping both bindings, so the second pass sees
                // the same rows in the same order; without it the loop below would find no rows.
                _stmt.reset()
                // Must run between the two passes so every list is filled before it is attached;
                // with no goals the map is empty and this returns at once.
                dao.fetchRelationshipTransaction(_connection, _collectionTransactions)
                val _result: MutableList<GoalWithTransactions> = ArrayList<GoalWithTransactions>()
                // One item per row, appended in the order the ORDER BY produced.
                while (_stmt.step()) {
                    val _item: GoalWithTransactions
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpTargetAmount: Double
                    _tmpTargetAmount = _stmt.getDouble(_columnIndexOfTargetAmount)
                    val _tmpDeadline: String
                    _tmpDeadline = _stmt.getText(_columnIndexOfDeadline)
                    val _tmpGoalImage: Bitmap?
                    val _tmp: ByteArray?
                    if (_stmt.isNull(_columnIndexOfGoalImage)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getBlob(_columnIndexOfGoalImage)
                    }
                    // A SQL NULL image is passed on as null; otherwise the blob goes to
                    // GoalConverters.
                    _tmpGoalImage = GoalConverters.toBitmap(_tmp)
                    val _tmpAdditionalNotes: String
                    _tmpAdditionalNotes = _stmt.getText(_columnIndexOfAdditionalNotes)
                    val _tmpPriority: Priority?
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfPriority).toInt()
                    // Priority is read as a long and truncated to Int before
                    // GoalConverters.toPriority maps it.
                    _tmpPriority = GoalConverters.toPriority(_tmp_1)
                    val _tmpReminder: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfReminder).toInt()
                    // Nonzero means true, e.g. 1 or 2 give true; archived is decoded the same way,
                    // though the WHERE clause only lets 0 through.
                    _tmpReminder = _tmp_2 != 0
                    val _tmpGoalIconId: String?
                    if (_stmt.isNull(_columnIndexOfGoalIconId)) {
                        _tmpGoalIconId = null
                    } else {
                        _tmpGoalIconId = _stmt.getText(_columnIndexOfGoalIconId)
                    }
                    val _tmpArchived: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfArchived).toInt()
                    _tmpArchived = _tmp_3 != 0
                    val _tmpGoal: Goal = Goal(_tmpTitle,_tmpTargetAmount,_tmpDeadline,_tmpGoalImage,_tmpAdditionalNotes,_tmpPriority,_tmpReminder,_tmpGoalIconId,_tmpArchived)
                    // goalId is set after construction because Goal does not take it in its
                    // constructor.
                    _tmpGoal.goalId = _stmt.getLong(_columnIndexOfGoalId)
                    val _tmpTransactionsCollection: ArrayList<Transaction> =
                        checkNotNull(_collectionTransactions.get(_stmt.getLong(_columnIndexOfGoalId)))
                    _item = GoalWithTransactions(_tmpGoal, _tmpTransactionsCollection)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closes the statement whether the list is returned or an exception escapes.
                _stmt.close()
            }
        }
    }
}
