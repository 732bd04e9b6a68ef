/*
 * Saves the edit form back into the goal loaded by `goalId`, then keeps its reminder in step with
 * the form. `invoke` reads the stored goal and the view model's input and icon state, then
 * normalises the amount and the image. It builds a new `Goal` from those values, falling back to
 * the stored image and icon when none is chosen. It writes the goal through the DAO and finally
 * schedules or cancels the reminder. The goal must already exist, and the priority text must match
 * a `Priority` name; otherwise the `!!` calls throw.
 */
package app.goal.input

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.goal.dao.Priority
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.ui.screens.input.InputViewModel
import kotlinx.coroutines.CoroutineScope
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 保存目标动作类
 *
 * 根据 [InputViewModel] 中的当前表单状态更新数据库中的目标，
 * 包括标题、金额、截止日期、优先级、提醒及图标关联等字段。
 */
class SaveGoalAction(
    private val viewModel: InputViewModel,
    private val goalId: Long,
    private val context: Context
) {
    /**
     * 执行目标保存操作
     *
     * 从表单状态更新目标数据并写入数据库。
     * 完成后根据目标提醒设置调度或取消提醒。
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val goal = viewModel.goalDao.getGoalById(goalId)!!
        val currentInputState = viewModel.inputState.value
        // store target amount as decimal, rounded up to two places
        val targetAmount = currentInputState.targetAmount.toDouble().let {
            val decimalSeparatorSymbol = DecimalFormatSymbols(Locale.US)
            val df = DecimalFormat("#.##", decimalSeparatorSymbol).apply {
                roundingMode = RoundingMode.CEILING
            }
            df.format(it).toDouble()
        }
        // A newly picked image replaces the stored one; with no URI the goal keeps its current
        // image.
        val goalImage = if (currentInputState.goalImageUri != null) {
            var bitmap = context.contentResolver.openInputStream(currentInputState.goalImageUri)
                .use { BitmapFactory.decodeStream(it) }
            // Scales so the longer side is 1024 and the aspect ratio is kept, enlarging small
            // images too. For example, 2000x1000 gives a ratio of 2, so 1024x512; 1000x2000 gives
            // 512x1024; a square image gives 1024x1024.
            val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
            val width = if (aspectRatio > 1) 1024 else (1024 * aspectRatio).toInt()
            val height = if (aspectRatio > 1) (1024 / aspectRatio).toInt() else 1024

            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

            bitmap
        } else {
            goal.goalImage
        }
        val priorityOptionsIndex = viewModel.inputState.value.priority
        // The form keeps priority as the enum constant's name, so it is matched back by name here.
        val selectedPriority = Priority.entries.find { it.name == priorityOptionsIndex }!!

        val selectedIcon = viewModel.uiState.value.selectedIcon
        // With no icon selected, the goal keeps its existing icon id.
        val goalIconId = selectedIcon?.id ?: goal.goalIconId

        val updatedGoal = Goal(
            title = currentInputState.goalTitleText,
            targetAmount = targetAmount,
            deadline = currentInputState.deadline,
            goalImage = goalImage,
            additionalNotes = currentInputState.additionalNotes,
            priority = selectedPriority,
            reminder = currentInputState.reminder,
            goalIconId = goalIconId,
        )
        // Copies the loaded goal's id onto the new object, so the write is keyed to this goal.
        updatedGoal.goalId = goal.goalId
        viewModel.goalDao.insertGoal(updatedGoal)

        // The reminder is scheduled only when not already scheduled, so saving repeatedly does not
        // schedule it twice; turning the switch off cancels it.
        if (updatedGoal.reminder) {
            if (!viewModel.reminderScheduler.isScheduled(goalId)) {
                viewModel.reminderScheduler.schedule(goalId)
            }
        } else {
            viewModel.reminderScheduler.cancel(goalId)
        }
    }
}
