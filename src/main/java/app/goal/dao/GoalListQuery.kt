/*
 * Loads saving goals with their transactions in two passes over one prepared statement. The first
 * pass records each goal id as a key in a LongSparseArray holding an empty list. The statement is
 * then rewound and the map is passed to the transaction loader. The second pass builds each Goal
 * from its row and pairs it with the list stored under its id. The caller supplies the connection,
 * and the statement is closed on every path out of the method.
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

/**
 * A query function which fetches the saving goals together with their transactions.
 *
 * @property transactionLoader The loader to load associated transactions for each goal.
 * @property kind 1 selects archived goals, 2 every goal, any other value goals that are not archived.
 */
internal class GoalListQuery(private val transactionLoader: GoalDaoImpl, private val kind: Int) :
    (SQLiteConnection) -> List<GoalWithTransactions> {
    /**
     * When no goal matches, an empty map is still passed to the loader and an empty list is
     * returned.
     */
    override fun invoke(connection: SQLiteConnection): List<GoalWithTransactions> {
        // Kind 1 selects archived goals, kind 2 every goal, any other kind active ones.
        val _stmt: SQLiteStatement = connection.prepare(
            if (kind == 1) "SELECT * FROM saving_goal WHERE archived = 1"
            else if (kind == 2) "SELECT * FROM saving_goal"
            else "SELECT * FROM saving_goal WHERE archived = 0"
        )
        // The finally block closes the statement whether the read succeeds or throws, including
        // when a column lookup below fails.
        try {
            // Column positions are looked up once by name and reused for every row.
            // getColumnIndexOrThrow throws if the result lacks any of these columns.
            val _columnIndexOfTitle: Int =
                getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfTargetAmount: Int =
                getColumnIndexOrThrow(_stmt, "targetAmount")
            val _columnIndexOfDeadline: Int =
                getColumnIndexOrThrow(_stmt, "deadline")
            val _columnIndexOfGoalImage: Int =
                getColumnIndexOrThrow(_stmt, "goalImage")
            val _columnIndexOfAdditionalNotes: Int =
                getColumnIndexOrThrow(_stmt, "additionalNotes")
            val _columnIndexOfPriority: Int =
                getColumnIndexOrThrow(_stmt, "priority")
            val _columnIndexOfReminder: Int =
                getColumnIndexOrThrow(_stmt, "reminder")
            val _columnIndexOfGoalIconId: Int =
                getColumnIndexOrThrow(_stmt, "goalIconId")
            val _columnIndexOfArchived: Int =
                getColumnIndexOrThrow(_stmt, "archived")
            val _columnIndexOfGoalId: Int =
                getColumnIndexOrThrow(_stmt, "goalId")
            val _collectionTransactions: LongSparseArray<ArrayList<Transaction>> =
                LongSparseArray()
            // First pass: only goal ids are read, so the loader sees the full set of owners before
            // any Goal is built. The containsKey check keeps a single list per id even if an id
            // repeats.
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_columnIndexOfGoalId)
                if (!_collectionTransactions.containsKey(_tmpKey)) {
                    _collectionTransactions.put(_tmpKey, ArrayList())
                }
            }
            // Rewinds the statement to its first row so the second loop reads the same result set
            // again.
            _stmt.reset()
            // Runs on the same connection while the statement is still open, and receives the
            // id-keyed map of empty lists.
            transactionLoader.fetchRelationshipTransaction(connection, _collectionTransactions)
            val _result: MutableList<GoalWithTransactions> = ArrayList()
            while (_stmt.step()) {
                val _item: Goal
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpTargetAmount: Double
                _tmpTargetAmount = _stmt.getDouble(_columnIndexOfTargetAmount)
                val _tmpDeadline: String
                _tmpDeadline = _stmt.getText(_columnIndexOfDeadline)
                // The image column is nullable: NULL becomes a null byte array before the
                // converter turns it into a Bitmap.
                val _tmpGoalImage: Bitmap?
                val _tmp: ByteArray?
                if (_stmt.isNull(_columnIndexOfGoalImage)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getBlob(_columnIndexOfGoalImage)
                }
                _tmpGoalImage = GoalConverters.toBitmap(_tmp)
                val _tmpAdditionalNotes: String
                _tmpAdditionalNotes = _stmt.getText(_columnIndexOfAdditionalNotes)
                val _tmpPriority: Priority
                // Priority is stored as an integer and mapped back through the converter.
                _tmpPriority = GoalConverters.toPriority(_stmt.getLong(_columnIndexOfPriority).toInt())
                // Booleans are stored as integers, and any nonzero value reads as true; for
                // example, 2 gives true and 0 gives false.
                val _tmpReminder: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfReminder).toInt()
                _tmpReminder = _tmp_1 != 0
                val _tmpGoalIconId: String?
                if (_stmt.isNull(_columnIndexOfGoalIconId)) {
                    _tmpGoalIconId = null
                } else {
                    _tmpGoalIconId = _stmt.getText(_columnIndexOfGoalIconId)
                }
                val _tmpArchived: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfArchived).toInt()
                _tmpArchived = _tmp_2 != 0
                _item =
                    Goal(_tmpTitle,
                        _tmpTargetAmount,
                        _tmpDeadline,
                        _tmpGoalImage,
                        _tmpAdditionalNotes,
                        _tmpPriority,
                        _tmpReminder,
                        _tmpGoalIconId,
                        _tmpArchived)
                // The id is not a constructor argument, so it is assigned after the Goal is built.
                _item.goalId = _stmt.getLong(_columnIndexOfGoalId)
                val _tmpTransactionsCollection: ArrayList<Transaction>
                val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfGoalId)
                // The first pass added a key for every id this pass can read, so the lookup finds
                // a list; checkNotNull throws if the entry is missing.
                _tmpTransactionsCollection =
                    checkNotNull(_collectionTransactions.get(_tmpKey_1))
                val _tmpTransactionsRelation: List<Transaction>
                // The list taken from the map goes into the result as the same instance, not a
                // copy.
                _tmpTransactionsRelation = _tmpTransactionsCollection
                _result.add(GoalWithTransactions(_item, _tmpTransactionsRelation))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
