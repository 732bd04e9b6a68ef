/*
 * A function object bound to a fixed index writes each received argument into one field of the
 * view model state. It casts the argument to that field's type and replaces the state with a copy
 * that holds the new value.
 */
package ui.iconpicker

import app.goal.input.IconItem
import com.bradelin.antledger.ui.screens.input.InputViewModel

// Update callback that writes the received value into the view model state field selected by index
class InputUpdateLambda(private val viewModel: InputViewModel, private val index: Int) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        // Index 0 targets iconsState and indexes 1 to 5 target inputState fields. Any other index,
        // such as 6 or -1, writes additionalNotes. A null or mismatched argument fails its cast
        // and throws.
        when (index) {
            0 -> viewModel.iconsState.value = viewModel.iconsState.value.copy(currentIcon = arg as IconItem)
            1 -> viewModel.inputState.value = viewModel.inputState.value.copy(priority = arg as String)
            2 -> viewModel.inputState.value = viewModel.inputState.value.copy(reminder = arg as Boolean)
            3 -> viewModel.inputState.value = viewModel.inputState.value.copy(goalTitleText = arg as String)
            4 -> viewModel.inputState.value = viewModel.inputState.value.copy(targetAmount = arg as String)
            5 -> viewModel.inputState.value = viewModel.inputState.value.copy(deadline = arg as String)
            else -> viewModel.inputState.value = viewModel.inputState.value.copy(additionalNotes = arg as String)
        }
    }
}
