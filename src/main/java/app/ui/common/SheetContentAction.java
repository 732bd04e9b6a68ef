/*
 * Turns a click into a coroutine launch. invoke starts a HideSheetCoroutine in the stored scope,
 * handing it the sheet state, the visibility flag, the parallel option and value arrays, the
 * selected value, the callback and this instance's kind. It returns Unit right after launching,
 * without waiting for the coroutine.
 */
package app.ui.common;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetContentAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState visibleState;
    public final String[] options;
    public final String[] values;
    public final String selected;
    public final Function1 onSelect;

    public SheetContentAction(CoroutineScope scope, SheetState sheetState, MutableState visibleState, String[] options, String[] values, String selected, Function1 onSelect, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
        this.options = options;
        this.values = values;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules
                // the block at once. The returned Job is not kept, so nothing here can cancel or
                // await it.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideSheetCoroutine(sheetState, visibleState, options, values, selected, onSelect, null, 0));
                break;
            }
            default: {
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideSheetCoroutine(sheetState, visibleState, options, values, selected, onSelect, null, 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
