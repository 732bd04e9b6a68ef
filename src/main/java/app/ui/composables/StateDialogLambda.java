/*
 * Replays a call to ArchiveScreenKt.ArchiveDialogs with two stored states, two callbacks and a
 * flag word. Both branches make the identical call, so caseIndex does not change the outcome.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.composables.ArchiveScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateDialogLambda implements Function2 {

    public final int caseIndex;
    public final MutableState first;
    public final MutableState second;
    public final Function0 third;
    public final Function0 fourth;
    public final int flags;

    /**
     * The flag word comes fifth and the index last.
     */
    public StateDialogLambda(MutableState state, MutableState state2, Function0 function0, Function0 function02, int i, int i2) {
        this.caseIndex = i2;
        this.first = state;
        this.second = state2;
        this.third = function0;
        this.fourth = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast first. The changed value is unboxed and dropped, so a null
        // throws NullPointerException before the dialogs are called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags; flags 0 becomes 1 and
                // flags 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MutableState isOpen = this.first;
                MutableState type = this.second;
                Function0 onDismiss = this.third;
                Function0 onDone = this.fourth;
                ArchiveScreenKt.ArchiveDialogs(isOpen, type, onDismiss, onDone, composer, updateChangedFlags);
                break;
            // Any index other than 0 ends here, with the same arguments in the same order.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MutableState isOpen2 = this.first;
                MutableState type2 = this.second;
                Function0 onDismiss2 = this.third;
                Function0 onDone2 = this.fourth;
                ArchiveScreenKt.ArchiveDialogs(isOpen2, type2, onDismiss2, onDone2, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
