/*
 * Acts on one goal in one of two ways, picked by the order of the constructor arguments. The
 * (viewModel, goal) form runs a by-id DAO action through Room and then drops any scheduled
 * reminder. The (goal, viewModel) form writes the goal back unarchived and schedules its reminder
 * again.
 */
package app.archive

import androidx.room.util.performSuspending
import app.goal.dao.GoalByIdAction
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.ui.screens.archive.ArchiveViewModel
import kotlinx.coroutines.CoroutineScope

class ArchiveGoalAction private constructor(
    private val kind: Int,
    private val goal: Goal,
    private val viewModel: ArchiveViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Goal-first argument order selects the restore branch (kind 1).
     */
    constructor(goal: Goal, viewModel: ArchiveViewModel) : this(1, goal, viewModel)

    /**
     * ViewModel-first argument order selects the by-id DAO branch (kind 0).
     */
    constructor(viewModel: ArchiveViewModel, goal: Goal) : this(0, goal, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                performSuspending(
                    viewModel.goalDao.database,
                    false,
                    true,
                    GoalByIdAction(goal.goalId, 2)
                )
                // Cancels only when a reminder is actually scheduled for this id.
                if (viewModel.reminderScheduler.isScheduled(goal.goalId)) {
                    viewModel.reminderScheduler.cancel(goal.goalId)
                }
            }
            else -> {
                val restored = goal.copy(archived = false)
                // Sets the id explicitly so the inserted row keeps the original goal's id.
                restored.goalId = goal.goalId
                viewModel.goalDao.insertGoal(restored)
                // Schedules a reminder only for goals whose reminder flag is set.
                if (goal.reminder) {
                    viewModel.reminderScheduler.schedule(goal.goalId)
                }
            }
        }
    }
}
