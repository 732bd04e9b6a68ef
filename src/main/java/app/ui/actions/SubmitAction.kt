package app.ui.actions

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.goal.input.SaveGoalAction
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.screens.input.InputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.iconpicker.NavigateHomeEffect
import util.ToastUtil

/**
 * Saves the input form: a goal without a title or with a bad target amount is refused with a toast; otherwise the
 * goal [goalId] (a new one when empty) is saved, with [isLoading] set meanwhile, and home shows.
 */
class SubmitAction(
    private val viewModel: InputViewModel,
    private val context: Context,
    private val goalId: String,
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        val input = viewModel.currentInputState()
        val refused = when {
            input.goalTitleText.isBlank() -> R.string.input_title_missing
            !ToastUtil.isValidAmount(input.targetAmount) -> R.string.error_invalid_amount
            else -> null
        }
        if (refused != null) {
            Toast.makeText(context, refused, Toast.LENGTH_SHORT).show()
            return
        }
        isLoading.value = true
        scope.launch {
            withContext(Dispatchers.IO) {
                val id = if (goalId.isEmpty()) viewModel.insertGoal() else goalId.toLong()
                SaveGoalAction(viewModel, id, context)(this)
            }
            withContext(Dispatchers.Main) { NavigateHomeEffect(navController)(this) }
        }
    }
}
