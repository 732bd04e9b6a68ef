/*
 * Runs a selection as a coroutine body that sets visibleState to false and reports the option
 * label paired with the selected value. options and values are parallel arrays: the label at index
 * i belongs to the value at index i. invoke makes a copy through create and runs invokeSuspend on
 * it, and invokeSuspend finishes without suspending. Both kind values run the same steps.
 */
package app.ui.common;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class SelectOptionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public final MutableState visibleState;
    public final String[] options;
    public final String[] values;
    public final String selected;
    public final Function1 onSelect;


    public SelectOptionEffect(MutableState visibleState, String[] options, String[] values, String selected, Function1 onSelect, Continuation completion, int kind) {
        super(2,completion);
        this.kind = kind;
        this.visibleState = visibleState;
        this.options = options;
        this.values = values;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                return new SelectOptionEffect(visibleState, options, values, selected, (Function1) onSelect, (Continuation) continuation,0);
            }
            default: {
                return new SelectOptionEffect(visibleState, options, values, selected, (Function1) onSelect, (Continuation) continuation,1);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object p2)
    {
        switch (kind) {
            case 0: {
                return ((SelectOptionEffect) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((SelectOptionEffect) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failed Result, before any state changes.
                ResultKt.throwOnFailure(obj);
                visibleState.setValue(false);
                // indexOf finds the first value equal to selected: with values {a, b}, options {A,
                // B} and selected b, the callback gets B. A selected value not in values gives -1
                // and an ArrayIndexOutOfBoundsException.
                onSelect.invoke(options[ArraysKt.indexOf(values, selected)]);
                return Unit.INSTANCE;
            }
        }
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        visibleState.setValue(false);
        onSelect.invoke(options[ArraysKt.indexOf(values, selected)]);
        return Unit.INSTANCE;
    }
}
