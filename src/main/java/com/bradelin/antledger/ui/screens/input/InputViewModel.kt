package com.bradelin.antledger.ui.screens.input

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.goal.dao.GoalDaoImpl
import app.goal.dao.GoalSaveAction
import com.bradelin.antledger.database.goal.Goal
import app.goal.dao.Priority
import app.goal.input.IconItem
import app.goal.input.IconsState
import app.goal.input.InputScreenState
import app.reminder.ReminderScheduler
import com.bradelin.antledger.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.PreferenceUtil
import ward.iconpicker.utils.ImageVectorLoader

/**
 * The goal input form: its fields ([inputState]), the icon picker's icons, search and choice ([iconsState], also
 * read as [uiState] and [state]), and where goals and their reminders go.
 */
class InputViewModel(val goalDao: GoalDaoImpl, val reminderScheduler: ReminderScheduler, @JvmField val preferences: PreferenceUtil) : ViewModel() {
    @JvmField
    val inputState = mutableStateOf(InputScreenState(null, "", "", "", "", Priority.Normal.name, false))

    @JvmField
    val iconsState = mutableStateOf(IconsState("", emptyList(), null, null, true))

    @JvmField
    val uiState = iconsState

    @JvmField
    val state = iconsState

    /** Where the form reads its settings. */
    val repository = Repository(preferences)

    class Repository(val prefs: PreferenceUtil)

    fun currentInputState(): InputScreenState = inputState.value

    /** Fills the form with the stored goal [goalId]; its picture and icon stay as stored unless others are picked. */
    suspend fun loadGoal(goalId: Long) {
        val goal = goalDao.getGoalById(goalId) ?: return
        inputState.value = InputScreenState(
            null, goal.title, goal.targetAmount.toString(), goal.deadline, goal.additionalNotes, goal.priority.name, goal.reminder,
        )
    }

    /** A new goal's row, with the form's title; the rest of the form is saved into it next. Its id. */
    suspend fun insertGoal(): Long = performSuspending(
        goalDao.database, false, true,
        GoalSaveAction(goalDao, Goal(currentInputState().goalTitleText, 0.0, "", null, "", Priority.Normal, false, null), 0),
    ) as Long

    /** Searches the icons for [text]. */
    fun onSearchChange(context: Context, text: String) {
        iconsState.value = iconsState.value.copy(searchText = text)
        refresh(context, text)
    }

    /** Lists the goal icons whose names hold [text] (all of them for an empty text). */
    fun refresh(context: Context, text: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val icons = context.resources.getStringArray(R.array.goal_icons)
                .filter { it.contains(text.trim(), ignoreCase = true) }
                .map { IconItem(it, it.replace(Regex("(?<=[a-z])(?=[A-Z])"), " "), ImageVectorLoader.fromName(it)) }
            iconsState.value = iconsState.value.copy(icons = icons, isLoading = false)
        }
    }
}
