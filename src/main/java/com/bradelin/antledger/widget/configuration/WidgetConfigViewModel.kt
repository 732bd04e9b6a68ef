/*
 * Supplies the goal list for the widget picker as a StateFlow that follows database changes.
 */
package com.bradelin.antledger.widget.configuration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import app.goal.dao.GoalDaoImpl
import app.goal.dao.GoalListQuery
import com.bradelin.antledger.database.core.GoalWithTransactions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import widgetdata.GoalWidgetDao

/** The goals a new widget can show. */
class WidgetConfigViewModel(val widgetDao: GoalWidgetDao, val goalDao: GoalDaoImpl) : ViewModel() {
    /**
     * This is the same query as the archive screen's but given 0. It reruns when either table
     * changes, and the list is empty until the first result.
     */
    val goals: StateFlow<List<GoalWithTransactions>> =
        createFlow(goalDao.database, true, arrayOf("transaction", "saving_goal"), GoalListQuery(goalDao, 0))
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
