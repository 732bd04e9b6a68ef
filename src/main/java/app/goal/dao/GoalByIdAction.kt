package app.goal.dao

import androidx.sqlite.SQLiteConnection
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.database.goal.Goal

/**
 * Writes and reads of one goal by its id, run on a connection: with a [GoalDaoImpl] it reads the goal
 * (null when there is none); kind 2 deletes it, and with it its transactions.
 */
class GoalByIdAction private constructor(
    private val goalId: Long,
    private val dao: GoalDaoImpl?,
    private val kind: Int,
) : (SQLiteConnection) -> Goal? {
    constructor(goalId: Long, dao: GoalDaoImpl) : this(goalId, dao, 0)

    constructor(goalId: Long, kind: Int) : this(goalId, null, kind)

    override fun invoke(connection: SQLiteConnection): Goal? {
        if (kind == 0) {
            return (GoalByIdQuery(goalId, dao!!, 0).invoke(connection) as GoalWithTransactions?)?.goal
        }
        val statement = connection.prepare("DELETE FROM saving_goal WHERE goalId = ?")
        try {
            statement.bindLong(1, goalId)
            statement.step()
        } finally {
            statement.close()
        }
        return null
    }
}
