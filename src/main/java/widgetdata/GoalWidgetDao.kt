/*
 * Reads and writes the goal_widget table, which maps each home-screen widget id to the goal it
 * shows. The insert adapter uses INSERT OR REPLACE, so a row that clashes on a key replaces the
 * old one instead of failing. The two lookups run as read-only suspending work, and the delete
 * runs as a writing transaction.
 */
package widgetdata

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** The widget table's DAO: which goal each widget shows. */
class GoalWidgetDao(val database: RoomDatabase) {
    val insertAdapter = object : EntityInsertAdapter<GoalWidget>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `goal_widget` (`widgetId`,`goalId`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: GoalWidget) {
            // The bind order follows the query's placeholders: widgetId first, then goalId. The
            // Int id is widened to a long for binding.
            statement.bindLong(1, entity.widgetId.toLong())
            statement.bindLong(2, entity.goalId)
        }
    }

    /** The goal widget [widgetId] shows, if any. */
    suspend fun goalOf(widgetId: Int): Long? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT goalId FROM goal_widget WHERE widgetId = ?").use {
            it.bindLong(1, widgetId.toLong())
            // Only the first matching row is read; no matching row yields null.
            if (it.step()) it.getLong(0) else null
        }
    }

    /** The widgets that show goal [goalId]. */
    suspend fun widgetsOf(goalId: Long): List<Int> = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT widgetId FROM goal_widget WHERE goalId = ?").use {
            it.bindLong(1, goalId)
            buildList { while (it.step()) add(it.getLong(0).toInt()) }
        }
    }

    /**
     * Each id runs its own DELETE inside one transaction. An id without a row deletes nothing, and
     * an empty list does no work.
     */
    suspend fun delete(widgetIds: List<Int>) = performSuspending(database, false, true) { connection ->
        for (id in widgetIds) {
            connection.prepare("DELETE FROM goal_widget WHERE widgetId = ?").use {
                it.bindLong(1, id.toLong())
                it.step()
            }
        }
    }
}
