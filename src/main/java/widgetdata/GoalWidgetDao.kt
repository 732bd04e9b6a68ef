package widgetdata

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** The widget table's DAO: which goal each widget shows. */
class GoalWidgetDao(val database: RoomDatabase) {
    val insertAdapter = object : EntityInsertAdapter<GoalWidget>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `goal_widget` (`widgetId`,`goalId`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: GoalWidget) {
            statement.bindLong(1, entity.widgetId.toLong())
            statement.bindLong(2, entity.goalId)
        }
    }
}
