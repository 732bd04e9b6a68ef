package com.bradelin.antledger.ui.screens.home

import androidx.compose.foundation.lazy.LazyListState
import app.reminder.ReminderScheduler
import com.bradelin.antledger.database.goal.Goal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.HomeFilterCollector
import app.goal.dao.GoalDaoImpl
import app.home.DisplayFilter
import app.home.DisplayOrder
import app.home.HomeDisplayOptions
import app.home.SearchBarState
import app.ui.drawer.DrawerValue
import com.bradelin.antledger.database.core.GoalWithTransactions
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import util.PreferenceUtil

/** The home screen: the active goals in the chosen order, the search, the drawer and the onboarding tip. */
class HomeViewModel(val goalDao: GoalDaoImpl, @JvmField val preferences: PreferenceUtil, val reminderScheduler: ReminderScheduler) : ViewModel() {
    val displayOptionsFlow = MutableStateFlow(
        HomeDisplayOptions(
            DisplayFilter.entries[preferences.getInt("goal_filter_field", DisplayFilter.Title.ordinal)],
            DisplayOrder.entries[preferences.getInt("goal_filter_sort_type", DisplayOrder.Ascending.ordinal)],
        )
    )
    val displayOptions = MutableLiveData(displayOptionsFlow.value)
    val queryText = mutableStateOf("")
    val mutableSearchBarState = MutableStateFlow(SearchBarState.CLOSED)
    val searchBarState: StateFlow<SearchBarState> get() = mutableSearchBarState
    @JvmField val drawerValue = mutableStateOf(DrawerValue.CLOSED)
    @JvmField val showOnboarding = mutableStateOf(preferences.getBoolean("show_home_screen_onboarding", true))

    /** Moves [goal] to the archive; its reminder stops until it is restored. */
    fun archive(goal: Goal) = viewModelScope.launch(Dispatchers.IO) {
        goalDao.insertGoal(goal.copy(archived = true).also { it.goalId = goal.goalId })
        reminderScheduler.cancel(goal.goalId)
    }

    /** Where the goal list is scrolled; the new-goal button hides while it scrolls down. */
    val listState = LazyListState()

    /** The goals in the chosen order, as the database changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val goals: StateFlow<List<GoalWithTransactions>> = (displayOptionsFlow as Flow<Any?>)
        .transformLatest(HomeFilterCollector(this))
        .map { it as List<GoalWithTransactions> }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
