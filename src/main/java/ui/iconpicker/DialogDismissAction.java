/*
 * Zero-argument action that first writes false to the boolean state it was given and then updates
 * the input ViewModel, with kind choosing how. Kind 0 replaces the current form state with a copy
 * that has an empty deadline. Any other kind calls the ViewModel preferences' clear for the
 * remove-deadline tip key.
 */
package ui.iconpicker;

import androidx.compose.runtime.MutableState;

import com.bradelin.antledger.ui.screens.input.InputViewModel;

import app.goal.input.InputScreenState;

public final class DialogDismissAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the deadline reset; every other value takes the default branch.
     */
    public final int kind;
    public final MutableState state;
    public final InputViewModel viewModel;

    public DialogDismissAction(int i, MutableState mutableState, InputViewModel inputViewModel) {
        this.kind = i;
        this.state = mutableState;
        this.viewModel = inputViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Boolean bool = Boolean.FALSE;
                MutableState mutableState = this.state;
                mutableState.setValue(bool);
                InputViewModel inputViewModel = this.viewModel;
                // Writes a new copy of the form with the deadline emptied and the rest kept.
                InputScreenState state = inputViewModel.currentInputState();
                InputScreenState copy = state.copy(state.getGoalImageUri(), state.getGoalTitleText(), state.getTargetAmount(), "", state.getAdditionalNotes(), state.getPriority(), state.getReminder());
                // The value held in inputState changes only when this new copy is assigned; the
                // copy call by itself does not change it.
                inputViewModel.inputState.setValue(copy);
                break;
            }
            default: {
                Boolean bool = Boolean.FALSE;
                MutableState mutableState = this.state;
                mutableState.setValue(bool);
                this.viewModel.preferences.clear("input_remove_deadline_tip", false);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
