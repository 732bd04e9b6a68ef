package app.tasks

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.bradelin.antledger.ui.screens.input.InputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the picture and the icon of the goal [goalId] for the input form; [onLoaded] hears them (the picture, the
 * icon's name), on the main thread.
 */
class ItemUpdateCoroutine(
    private val viewModel: InputViewModel,
    private val goalId: Long,
    private val onLoaded: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val goal = viewModel.goalDao.getGoalById(goalId) ?: return
        withContext(Dispatchers.Main) { onLoaded(goal.goalImage as Bitmap?, goal.goalIconId) }
    }
}

/**
 * Shows the tip on removing a deadline ([tipVisible]) while an edited goal ([goalId] not empty) has a deadline,
 * until the tip is dismissed once.
 */
suspend fun EffectFunction(goalId: String, viewModel: InputViewModel, tipVisible: MutableState<Boolean>) {
    tipVisible.value = goalId.isNotEmpty() && viewModel.inputState.value.deadline.isNotEmpty() &&
        viewModel.preferences.getBoolean("input_remove_deadline_tip", true)
}
