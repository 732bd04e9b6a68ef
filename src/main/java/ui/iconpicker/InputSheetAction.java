/*
 * A zero-argument action for the icon picker sheet, with one of two behaviors chosen by the
 * constructor that built it. Mode 0 acts as a back step: it clears a non-empty icon search through
 * the view model, or else launches a coroutine that hides the sheet. Mode 1 passes the selected
 * icon to a callback, then hides the sheet the same way.
 */
package ui.iconpicker;

import android.content.Context;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bradelin.antledger.ui.screens.input.InputViewModel;

import app.ui.actions.SheetHideLambda;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.goal.input.IconsState;

public final class InputSheetAction implements Function0 {
    public final int mode;
    /**
     * Both fields are typed Object because their types depend on the mode. The target is the view
     * model or the callback, and the context is the Context or the state holder, so each branch
     * casts them back.
     */
    public final Object target;
    public final Object context;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState sheetVisible;

    public InputSheetAction(InputViewModel target, Context context, CoroutineScope scope, SheetState sheetState, MutableState sheetVisible) {
        this.mode = 0;
        this.target = target;
        this.context = context;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
    }

    public InputSheetAction(Function1 target, CoroutineScope scope, State context, SheetState sheetState, MutableState sheetVisible) {
        this.mode = 1;
        this.target = target;
        this.scope = scope;
        this.context = context;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                InputViewModel target = (InputViewModel) this.target;
                Context context = (Context) this.context;
                // The state is read once per call. For example, with search text "ab" the first
                // call clears it and the next call hides the sheet.
                IconsState iconsState = (IconsState) target.state.getValue();
                // Clear the search text first; only hide the sheet when it is already empty
                if (iconsState.searchText.length() > 0) {
                    target.onSearchChange(context, "");
                } else {
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideLambda(sheetState, sheetVisible, null, 4));
                }
                return Unit.INSTANCE;
            }
            default:
                IconsState iconsState = (IconsState) ((State)context).getValue();
                ((Function1) target).invoke(iconsState.currentIcon);
                // Hiding is launched on the given scope rather than run here, so this call returns
                // at once. The callback has already received the icon before the sheet starts to
                // close.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideLambda(sheetState, sheetVisible, null, 5));
                return Unit.INSTANCE;
        }
    }
}
