/*
 * Loads one savings goal together with all of its transactions, as a callable that Room runs on a
 * database connection. The statement is stepped twice. The first pass gathers the goal ids into a
 * map of empty lists, and GoalDaoImpl.fetchRelationshipTransaction fills those lists with one IN
 * query. After a reset, the second pass builds the Goal from the first row and pairs it with its
 * list. The result is a GoalWithTransactions, or null when no row has the id.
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

class GoalByIdQuery(
    val goalId: Long,
    val dao: GoalDaoImpl,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // p1 must be a SQLiteConnection; a null or any other argument fails the cast before any
        // SQL runs.
        return (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM saving_goal WHERE goalId = ?")
            try {
                var _argIndex: Int = 1
                // SQLite parameter indices start at 1, and this binding survives the reset below,
                // so the second pass reads the same rows as the first.
                _stmt.bindLong(_argIndex, goalId)
                // Indices are looked up by name and throw if a column is missing, so a schema
                // without any of these columns fails before any row is read.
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
                    // Each id gets one empty list even if several rows carry it, so the map keys
                    // stay distinct.
                    if (!_collectionTransactions.containsKey(_tmpKey)) {
                        _collectionTransactions.put(_tmpKey, ArrayList<Transaction>())
                    }
                }
                // Rewinds the statement to before its first row so the second pass can read it
                // again; without it the next step would report no more rows.
                _stmt.reset()
                // Runs between the two passes so every list is already filled when the goal is
                // built; with no matching row the map is empty and this returns at once.
                dao.fetchRelationshipTransaction(_connection, _collectionTransactions)
                // Only the first row is read; e.g. when no goal has the id, step returns false and
                // the query yields null.
                val _result: Any? = if (_stmt.step()) {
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
                    // The blob, or null when the column is SQL NULL, is handed to GoalConverters
                    // to become the Bitmap.
                    _tmpGoalImage = GoalConverters.toBitmap(_tmp)
                    val _tmpAdditionalNotes: String
                    _tmpAdditionalNotes = _stmt.getText(_columnIndexOfAdditionalNotes)
                    val _tmpPriority: Priority?
                    val _tmp_1: Int
                    // Priority is stored as an integer; toInt keeps only its low 32 bits before
                    // GoalConverters.toPriority maps it.
                    _tmp_1 = _stmt.getLong(_columnIndexOfPriority).toInt()
                    _tmpPriority = GoalConverters.toPriority(_tmp_1)
                    val _tmpReminder: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfReminder).toInt()
                    // Any nonzero stored value counts as true, e.g. 2 gives true and 0 gives
                    // false; archived below is decoded the same way.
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
                    // goalId is not a constructor argument, so it is set on the built Goal
                    // afterwards.
                    _tmpGoal.goalId = _stmt.getLong(_columnIndexOfGoalId)
                    val _tmpTransactionsCollection: ArrayList<Transaction> =
                        checkNotNull(_collectionTransactions.get(_stmt.getLong(_columnIndexOfGoalId)))
                    GoalWithTransactions(_tmpGoal, _tmpTransactionsCollection)
                } else {
                    null
                }
                _result
            } finally {
                // Closes the statement on both the return path and the exception path.
                _stmt.close()
            }
        }
    }
}
