/*
 * The restart block for the input form. It captures every argument of one inputForm call, along
 * with that call's change flags, so Compose can run the same call again with a new composer when
 * the form's scope is invalidated.
 */
package ui.iconpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.dialog.SheetState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputScreenComposable implements Function2 {
    public final String label;
    public final String hint;
    public final String value;
    public final String supportingText;
    public final Function1 onValueChange;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    public final Function1 onAction;
    public final SheetState state;
    public final MutableState currentFocus;
    /**
     * These are the change flags from the original call, reused each time the call is run again.
     */
    public final int $changed;

    public InputScreenComposable(String label, String hint, String value, String supportingText, Function1 onValueChange, Function1 onSubmit, Function1 onCancel, Function1 onAction, SheetState state, MutableState currentFocus, int changed) {
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.state = state;
        this.currentFocus = currentFocus;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit marks the call as forced, so inputForm recomposes instead of
        // skipping. updateChangedFlags then adjusts the stored flags for this restarted call.
        InputScreenKt.inputForm(this.label, this.hint, this.value, this.supportingText, this.onValueChange, this.onSubmit, this.onCancel, this.onAction, this.state, this.currentFocus, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
