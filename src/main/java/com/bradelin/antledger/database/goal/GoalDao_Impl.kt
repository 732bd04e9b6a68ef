/*
 * Writes Goal objects to the saving_goal table through Room adapter classes. bindGoal fills
 * parameters 1 to 9 in COLUMNS order, and each adapter then binds goalId where its query needs it.
 * The insert binds the id once, at position 10. The update binds it twice, once as the new value
 * and once in the WHERE clause. `GoalDao_Impl$3` pairs a plain INSERT with that update adapter, so
 * Room's upsert can update a row whose key already exists.
 */
package com.bradelin.antledger.database.goal

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.interceptor.GoalConverters

/**
 * Both the insert and the update queries list their columns in this order, so moving a bind here
 * without changing COLUMNS and the UPDATE text shifts every later column. A null image or icon id
 * is bound as SQL NULL, the two Booleans as 1 or 0, and priority as GoalConverters' Int widened to
 * Long.
 */
private fun bindGoal(statement: SQLiteStatement, entity: Goal) {
    statement.bindText(1, entity.title)
    statement.bindDouble(2, entity.targetAmount)
    statement.bindText(3, entity.deadline)
    // The converter's result is checked rather than the bitmap, so any null it returns is stored
    // as NULL instead of going to bindBlob.
    val image = GoalConverters.fromBitmap(entity.goalImage)
    if (image == null) statement.bindNull(4) else statement.bindBlob(4, image)
    statement.bindText(5, entity.additionalNotes)
    statement.bindLong(6, GoalConverters.fromPriority(entity.priority).toLong())
    statement.bindLong(7, if (entity.reminder) 1L else 0L)
    val icon = entity.goalIconId
    if (icon == null) statement.bindNull(8) else statement.bindText(8, icon)
    statement.bindLong(9, if (entity.archived) 1L else 0L)
}

/**
 * These are the nine data columns in bind order; each query appends goalId after them, which puts
 * the id at parameter 10.
 */
private const val COLUMNS = "`title`,`targetAmount`,`deadline`,`goalImage`,`additionalNotes`,`priority`,`reminder`,`goalIconId`,`archived`"

/** Inserts a goal; an id of 0 gets a new one. */
class `GoalDao_Impl$1` : EntityInsertAdapter<Goal>() {
    /**
     * nullif(?, 0) turns an id of 0 into NULL, which leaves the key to the database. Any other id
     * is inserted as given, and OR ABORT fails the statement on a constraint clash such as an
     * existing key.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `saving_goal` ($COLUMNS,`goalId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))"

    override fun bind(statement: SQLiteStatement, entity: Goal) {
        bindGoal(statement, entity)
        statement.bindLong(10, entity.goalId)
    }
}

/** Updates the goal with the same id. */
class `GoalDao_Impl$2` : EntityDeleteOrUpdateAdapter<Goal>() {
    /**
     * goalId is both set (parameter 10) and matched (parameter 11) from the same entity.goalId, so
     * the key never changes, and an id with no stored row updates nothing.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `saving_goal` SET `title` = ?,`targetAmount` = ?,`deadline` = ?,`goalImage` = ?," +
            "`additionalNotes` = ?,`priority` = ?,`reminder` = ?,`goalIconId` = ?,`archived` = ?,`goalId` = ? WHERE `goalId` = ?"

    override fun bind(statement: SQLiteStatement, entity: Goal) {
        bindGoal(statement, entity)
        statement.bindLong(10, entity.goalId)
        statement.bindLong(11, entity.goalId)
    }
}

/** Inserts a goal, or updates the stored one with its id. */
class `GoalDao_Impl$3` {
    /**
     * Room's upsert runs this insert first and falls back to the update adapter with the same
     * entity when the key already exists.
     */
    private val adapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<Goal>() {
            override fun createQuery(): String =
                "INSERT INTO `saving_goal` ($COLUMNS,`goalId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))"

            override fun bind(statement: SQLiteStatement, entity: Goal) {
                bindGoal(statement, entity)
                statement.bindLong(10, entity.goalId)
            }
        },
        `GoalDao_Impl$2`(),
    )

    /**
     * This works on the connection it is given and opens none itself.
     */
    fun handle(connection: SQLiteConnection, entity: Goal) = adapter.upsert(connection, entity)
}
