/*
 * Keeps the archived goals with their transactions as a StateFlow for the archive screen to
 * collect.
 */
package com.bradelin.antledger.ui.screens.archive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import app.goal.dao.GoalDaoImpl
import app.goal.dao.GoalListQuery
import app.reminder.ReminderScheduler
import com.bradelin.antledger.database.core.GoalWithTransactions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The archived goals, as the database changes; restoring and deleting them. */
class ArchiveViewModel(val goalDao: GoalDaoImpl, val reminderScheduler: ReminderScheduler) : ViewModel() {
    /**
     * createFlow reruns GoalListQuery, given 1, inside a transaction whenever the transaction or
     * saving_goal table changes. Eagerly starts the query when the view model is built, and the
     * list stays empty until the first result arrives.
     */
    val archivedGoals: StateFlow<List<GoalWithTransactions>> =
        createFlow(goalDao.database, true, arrayOf("transaction", "saving_goal"), GoalListQuery(goalDao, 1))
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
