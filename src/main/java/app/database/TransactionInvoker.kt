/*
 * Runs one write of a Transaction on a given SQLite connection, chosen by kind: 0 updates, 1
 * deletes, and any other value inserts, each through the holder's matching adapter.
 */
package app.database

import androidx.sqlite.SQLiteConnection
import com.bradelin.antledger.database.transaction.Transaction

class TransactionInvoker(
    val dao: TransactionDaoHolder,
    val tx: Transaction?,
    val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(p1: SQLiteConnection) {
        when (kind) {
            0 -> dao.updateAdapter.handle(p1, tx)
            1 -> dao.deleteAdapter.handle(p1, tx)
            else -> dao.insertAdapter.insert(p1, tx)
        }
    }

}
