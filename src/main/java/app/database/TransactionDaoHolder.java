/*
 * Pairs a Room database with three TransactionDao_Impl adapter objects, kept as insertAdapter,
 * updateAdapter and deleteAdapter. They are built once per holder, so callers reuse the same
 * instances instead of making new ones for each call.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.bradelin.antledger.database.transaction.TransactionDao_Impl$1;
import com.bradelin.antledger.database.transaction.TransactionDao_Impl$2;
import com.bradelin.antledger.database.transaction.TransactionDao_Impl$3;

public final class TransactionDaoHolder {
    public final RoomDatabase database;
    public final TransactionDao_Impl$1 insertAdapter;
    public final TransactionDao_Impl$2 updateAdapter;
    public final TransactionDao_Impl$3 deleteAdapter;

    public TransactionDaoHolder(RoomDatabase database) {
        // The database is only stored here. None of the adapters is given it.
        this.database = database;
        this.insertAdapter = new TransactionDao_Impl$1();
        this.updateAdapter = new TransactionDao_Impl$2();
        this.deleteAdapter = new TransactionDao_Impl$3();
    }
}
