/*
 * Declares the Room database with its three DAOs and builds it from a file name.
 */
package com.bradelin.antledger.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.TransactionDaoHolder
import app.goal.dao.GoalDaoImpl
import widgetdata.GoalWidgetDao

/** The app's database: goals, their transactions, and the widgets' goals. */
abstract class SavingsDatabase : RoomDatabase() {
    abstract fun goalDao(): GoalDaoImpl

    abstract fun transactionDao(): TransactionDaoHolder

    abstract fun widgetDao(): GoalWidgetDao

    companion object {
        /**
         * Room finds SavingsDatabase_Impl by name and builds a new instance on each call, with no
         * migrations given.
         */
        fun create(context: Context): SavingsDatabase =
            Room.databaseBuilder(context, SavingsDatabase::class.java, "savings_goals.db").build()
    }
}
