package app.goal.dao

import androidx.sqlite.SQLiteConnection

import com.bradelin.antledger.database.goal.Goal

/**
 * A function which writes a [Goal] on the given connection.
 *
 * With [kind] 0 the goal is inserted and the new id is returned;
 * any other kind passes the goal to the upsert adapter and returns [Unit].
 *
 * @property goal The goal to write.
 */
internal class GoalSaveAction(
    private val database: GoalDaoImpl,
    private val goal: Goal,
    private val kind: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        return when (kind) {
            // Only this branch returns the new row id, which insertGoalsWithTransactions casts to
            // Number.
            0 -> database.__insertAdapterOfGoal.insertAndReturnId(connection, goal)
            else -> {
                // The upsert branch returns Unit, so callers must not cast its result.
                database.__upsertAdapterOfGoal.handle(connection, goal)
                Unit
            }
        }
    }
}
