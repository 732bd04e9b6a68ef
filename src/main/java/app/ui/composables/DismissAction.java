/*
 * Click handler that closes a dialog. Every branch writes false to visibleState and then runs
 * onDismiss, so caseIndex only records which button built it; FilledTonalButtonLambda passes 0 to
 * 3.
 */
package app.ui.composables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final int caseIndex;
    public final MutableState visibleState;
    public final Function0 onDismiss;

    /**
     * The argument order differs from the field order: the index comes last.
     */
    public DismissAction(MutableState state, Function0 function0, int i) {
        this.caseIndex = i;
        this.visibleState = state;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {

        switch (this.caseIndex) {
            case 0:
                // The state is cleared before the callback runs, so onDismiss already sees false.
                // A null onDismiss throws only after the state has been cleared.
                MutableState mutableState = this.visibleState;
                Boolean valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                this.onDismiss.invoke();
                break;
            case 1:
                MutableState mutableState2 = this.visibleState;
                Boolean valueOf2 = Boolean.FALSE;
                mutableState2.setValue(valueOf2);
                this.onDismiss.invoke();
                break;
            case 2:
                MutableState mutableState3 = this.visibleState;
                Boolean valueOf3 = Boolean.FALSE;
                mutableState3.setValue(valueOf3);
                this.onDismiss.invoke();
                break;
            // Any index other than 0 to 2, such as the 3 used by the default button or a negative
            // value, lands here with the same effect.
            default:
                MutableState mutableState4 = this.visibleState;
                Boolean valueOf4 = Boolean.FALSE;
                mutableState4.setValue(valueOf4);
                this.onDismiss.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
