package ui.iconpicker;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.bradelin.antledger.ui.screens.input.InputViewModel;

import app.tasks.ItemUpdateCoroutine;

/**
 * Coroutine that parses the item id and launches the load in the view model's scope, then returns
 * at once without suspending.
 */
public final class LoadIconCoroutine extends k5.i implements s5.e {
    public final String itemId;
    public final MutableState iconState;
    public final MutableState searchState;
    public final InputViewModel viewModel;

    public LoadIconCoroutine(InputViewModel inputViewModel, String str, MutableState mutableState, MutableState mutableState2, i5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = inputViewModel;
        this.itemId = str;
        this.iconState = mutableState;
        this.searchState = mutableState2;
    }

    @Override // s5.e
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadIconCoroutine) create((e6.z_2) obj, (i5.d_2) obj2)).invokeSuspend(e5.a0_2.a);
    }

    @Override
    public final i5.d_2 create(Object obj, i5.d_2 continuation) {
        // Each call gets a new instance with the same captured values and the new continuation.
        return new LoadIconCoroutine(this.viewModel, this.itemId, this.iconState, this.searchState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j5.a_2 coroutineSingletons = j5.a_2.COROUTINE_SUSPENDED;
        e7.d_2.q0(obj);
        // A non-numeric id throws here, before anything is launched.
        long parseLong = Long.parseLong(this.itemId);
        MutableState mutableState = this.iconState;
        MutableState mutableState2 = this.searchState;
        // Order of arguments: iconState becomes the callback's bitmap target and searchState its
        // vector target.
        IconLoadCallback iconLoadCallback = new IconLoadCallback(mutableState, mutableState2);
        InputViewModel inputViewModel = this.viewModel;
        inputViewModel.getClass();
        // The launched work is tied to the view model's scope, so it continues after this
        // coroutine ends and is cancelled when the view model is cleared.
        e6.c0_2.w(ViewModelKt.getViewModelScope(inputViewModel), e6.l0_2.b, new ItemUpdateCoroutine(inputViewModel, parseLong, iconLoadCallback, null), 2);
        return e5.a0_2.a;
    }
}
