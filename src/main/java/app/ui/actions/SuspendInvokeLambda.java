/*
 * Wraps a plain Function0 as a two-argument suspending block that coroutine builders can run.
 * create makes a fresh copy bound to the given continuation, and invoke goes through create and
 * then runs the body at once. The body rethrows a failed resume result before calling the action.
 * Both modes behave the same, and the action runs to completion without suspending.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SuspendInvokeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Function0<Unit> action;
    private final int mode;

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new SuspendInvokeLambda(this.action, continuation, 0);
            default:
                return new SuspendInvokeLambda(this.action, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                CoroutineScope scope = (CoroutineScope) p0;
                Continuation<Unit> continuation = (Continuation<Unit>) p1;
                // A new instance per call keeps each run's continuation separate from the object
                // invoke was called on.
                SuspendInvokeLambda suspendInvokeLambda = (SuspendInvokeLambda) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                // The value from invokeSuspend is dropped and invoke reports Unit, which matches
                // because the body never returns the suspended marker.
                suspendInvokeLambda.invokeSuspend(unit);
                return unit;
            default:
                scope = (CoroutineScope) p0;
                continuation = (Continuation) p1;
                suspendInvokeLambda = (SuspendInvokeLambda) create(scope, continuation);
                unit = Unit.INSTANCE;
                suspendInvokeLambda.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when obj is a failed Result, so an exception delivered
                // on resume surfaces here before the action runs.
                kotlin.ResultKt.throwOnFailure(obj);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    public SuspendInvokeLambda(Function0<Unit> action, Continuation continuation, int i) {
        // 2 is the arity reported to SuspendLambda, matching the scope and continuation parameters
        // of invoke.
        super(2, continuation);
        this.mode = i;
        this.action = action;
    }
}
