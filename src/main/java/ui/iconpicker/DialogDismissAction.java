package ui.iconpicker;

import androidx.compose.runtime.MutableState;

import com.bradelin.antledger.ui.screens.input.InputViewModel;

import app.goal.input.InputScreenState;

/**
 * Dismiss handler; kind picks what happens after the dialog flag is cleared.
 */
public final class DialogDismissAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;
    public final InputViewModel viewModel;

    public DialogDismissAction(int i, MutableState mutableState, InputViewModel inputViewModel) {
        this.kind = i;
        this.state = mutableState;
        this.viewModel = inputViewModel;
    }

    @Override // s5.a_2
    public final Object invoke() {
        // Both branches hide the dialog first by setting the shared state to false.
        switch (this.kind) {
            case 0: {
                Boolean bool = Boolean.FALSE;
                MutableState mutableState = this.state;
                mutableState.setValue(bool);
                InputViewModel inputViewModel = this.viewModel;
                // Writes a new copy of the UI state with an empty string in one field and the rest
                // kept as the mask dictates.
                InputScreenState copy = InputScreenState.copy(inputViewModel.getUiState(), null, null, null, "", null, null, false, 119);
                inputViewModel.uiState.setValue(copy);
                break;
            }
            // Any kind other than 0 ends here.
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
