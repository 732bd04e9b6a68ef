/*
 * Implements the database. Each DAO is made on first use and then shared. Room gets the schema
 * through an open delegate that creates and drops the three tables, turns on foreign keys at each
 * open and checks that the tables exist. The invalidation tracker watches the same tables, so
 * observing queries hear of writes.
 */
package com.bradelin.antledger.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.database.TransactionDaoHolder
import app.goal.dao.GoalDaoImpl
import widgetdata.GoalWidgetDao

/** What Room's compiler would generate for [SavingsDatabase]: the schema and the DAOs. */
class SavingsDatabase_Impl : SavingsDatabase() {
    /**
     * Lazy builds each DAO once, on first call, and later calls return the same object.
     */
    private val goalDao: GoalDaoImpl by lazy { GoalDaoImpl(this) }
    private val transactionDao: TransactionDaoHolder by lazy { TransactionDaoHolder(this) }
    private val widgetDao: GoalWidgetDao by lazy { GoalWidgetDao(this) }

    /**
     * Version 1. Room stores IDENTITY in the file and compares it with this value at each open.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY, IDENTITY) {
        override fun createAllTables(connection: SQLiteConnection) {
            // Archived defaults to 0, so a goal inserted without it is not archived.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `saving_goal` (`title` TEXT NOT NULL, `targetAmount` REAL NOT NULL, " +
                    "`deadline` TEXT NOT NULL, `goalImage` BLOB, `additionalNotes` TEXT NOT NULL, `priority` INTEGER NOT NULL, " +
                    "`reminder` INTEGER NOT NULL, `goalIconId` TEXT, `archived` INTEGER NOT NULL DEFAULT 0, " +
                    "`goalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
            )
            // The name transaction is an SQL keyword, hence the backticks. Deleting a goal deletes
            // its transactions, once foreign keys are on.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `transaction` (`ownerGoalId` INTEGER NOT NULL, `type` INTEGER NOT NULL, " +
                    "`timeStamp` INTEGER NOT NULL, `amount` REAL NOT NULL, `notes` TEXT NOT NULL, " +
                    "`transactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`ownerGoalId`) " +
                    "REFERENCES `saving_goal`(`goalId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            // Lets lookups and cascading deletes by goal find rows without scanning the table.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_ownerGoalId` ON `transaction` (`ownerGoalId`)")
            // Keyed by widgetId alone, so each widget shows one goal, while one goal may back
            // several widgets.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `goal_widget` (`widgetId` INTEGER NOT NULL, `goalId` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))"
            )
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            // Transactions are dropped before goals, since they refer to them.
            connection.execSQL("DROP TABLE IF EXISTS `goal_widget`")
            connection.execSQL("DROP TABLE IF EXISTS `transaction`")
            connection.execSQL("DROP TABLE IF EXISTS `saving_goal`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            // SQLite leaves foreign keys off on each new connection, and the cascade above needs
            // them.
            connection.execSQL("PRAGMA foreign_keys = ON")
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            for (table in listOf("saving_goal", "transaction", "goal_widget")) {
                // A missing table reads as no columns. Only presence is checked, not column types;
                // with goal_widget absent, the result is invalid, naming it.
                if (TableInfo.read(connection, table).columns.isEmpty()) {
                    return ValidationResult(false, "table $table is missing")
                }
            }
            return ValidationResult(true, null)
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), "saving_goal", "transaction", "goal_widget")

    override fun clearAllTables() = performClear(true, "saving_goal", "transaction", "goal_widget")

    override fun goalDao(): GoalDaoImpl = goalDao

    override fun transactionDao(): TransactionDaoHolder = transactionDao

    override fun widgetDao(): GoalWidgetDao = widgetDao

    private companion object {
        const val IDENTITY = "4f1c2a7e9b3d5a60c8e2f1a7b9d3c5e1"
    }
}
