/*
 * Suspend lambda that parses the stored item id as a long and launches ItemUpdateCoroutine in the
 * ViewModel's scope on the IO dispatcher, handing it an IconLoadCallback over the two states.
 * invokeSuspend returns as soon as the launch is made and does not wait for the launched work.
 * That work then belongs to the ViewModel's scope rather than to whoever ran this lambda.
 */
package ui.iconpicker;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.bradelin.antledger.ui.screens.input.InputViewModel;

import app.tasks.ItemUpdateCoroutine;

public final class LoadIconCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String itemId;
    public final MutableState iconState;
    public final MutableState searchState;
    public final InputViewModel viewModel;

    public LoadIconCoroutine(InputViewModel inputViewModel, String str, MutableState mutableState, MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = inputViewModel;
        this.itemId = str;
        this.iconState = mutableState;
        this.searchState = mutableState2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it with Unit, so one object
        // can be started many times without sharing progress.
        return ((LoadIconCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadIconCoroutine(this.viewModel, this.itemId, this.iconState, this.searchState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, instead of running the
        // body.
        kotlin.ResultKt.throwOnFailure(obj);
        // A non-numeric id throws NumberFormatException here, before anything is launched.
        long parseLong = Long.parseLong(this.itemId);
        MutableState mutableState = this.iconState;
        MutableState mutableState2 = this.searchState;
        IconLoadCallback iconLoadCallback = new IconLoadCallback(mutableState, mutableState2);
        InputViewModel inputViewModel = this.viewModel;
        // Throws NullPointerException here if no ViewModel was supplied, before the launch.
        inputViewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(inputViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemUpdateCoroutine(inputViewModel, parseLong, iconLoadCallback, null));
        return kotlin.Unit.INSTANCE;
    }
}
