/*
 * A no-argument action that, when invoked, launches a coroutine in the captured scope that runs a
 * SheetHideLambda built from the captured sheet state and mutable state. The kind picks the mode
 * given to SheetHideLambda: 0 stays 0, 1 stays 1, and any other kind sends 3. invoke returns as
 * soon as the coroutine is launched and does not wait for it.
 */
package app.ui.actions;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetCloseAction implements Function0 {
    private final int kind;

    private SheetState sheetState;
    private CoroutineScope scope;
    private MutableState mutableState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The empty context keeps the scope's own context, and DEFAULT start schedules the
                // block immediately; the returned Job is not kept, so this action cannot cancel
                // it.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideLambda(this.sheetState, this.mutableState, null, 0));
                return Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideLambda(this.sheetState, this.mutableState, null, 1));
                return Unit.INSTANCE;
            // Kind 2, or any other value, maps to mode 3 rather than 2.
            default:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideLambda(this.sheetState, this.mutableState, null, 3));
                return Unit.INSTANCE;
        }
    }

    /**
     * n becomes kind; the other three arguments are handed on unchanged to SheetHideLambda on each
     * invoke.
     */
    public SheetCloseAction(CoroutineScope sheetScope, SheetState sheetState, MutableState sheetVisible, int n) {
        super();
        this.kind = n;
        this.scope = sheetScope;
        this.sheetState = sheetState;
        this.mutableState = sheetVisible;
    }
}
