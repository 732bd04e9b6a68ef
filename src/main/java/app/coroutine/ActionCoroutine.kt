/*
 * Packs nine coroutine bodies into one suspend-lambda class, and an integer id picks the body at
 * each of three entry points. A call to invoke builds a fresh instance through create, which
 * carries target and argument over with the same id, and then runs invokeSuspend on it at once. No
 * body suspends. Each one runs a blocking action under the caller's job, writes a value into a
 * view model's state, or passes its argument to a callback, and then returns. The casts in create
 * and invokeSuspend rely on each id being paired with the argument types that its constructor call
 * supplied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.adapters.BlockingAction
import app.adapters.ListCallback
import app.backup.compose.BackupActionHandler
import app.functions.HandlerReference
import app.goal.input.IconsState
import app.info.InfoUiState
import app.info.ItemUpdateCoroutine
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import com.bradelin.antledger.ui.screens.input.InputViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambdas sharing one class. [lambdaId] selects the body; [target] and
 * [argument] hold the values that body works on.
 */
public class ActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke, invokeSuspend and create. Values 0 through 7 have their own
     * branch, and any other value runs the GoalWidgetUpdater body, which create rebuilds with id
     * 8.
     */
    @JvmField
    public val lambdaId: Int

    /**
     * Fixed for each instance, and its expected type depends on lambdaId: a BlockingAction for 0,
     * an Intent for 1, a Transaction for 2.
     */
    @JvmField
    public val argument: Any?

    @JvmField
    public var target: Any? = null

    /**
     * Builds the id 0 body around a blocking action. Target stays null until create fills it with
     * the coroutine scope passed in.
     */
    public constructor(action: BlockingAction, completion: Continuation<Any?>?) : super(2, completion) {
        lambdaId = 0
        argument = action
    }

    public constructor(target: Any?, argument: Any?, completion: Continuation<Any?>?, lambdaId: Int) : super(2, completion) {
        this.lambdaId = lambdaId
        this.target = target
        this.argument = argument
    }

    /**
     * p1 is the scope and p2 the continuation. Each call runs on a new instance from create, so
     * the fields of this instance are left as they are.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = lambdaId
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        when (id) {
            // Only id 0 returns the body's result, which is the value that the blocking action
            // produced.
            0 -> return (create(scope, continuation) as ActionCoroutine).invokeSuspend(Result.success(Unit))
            1 -> {
                // Ids 1 to 7 and the default branch drop what invokeSuspend returns and answer
                // Unit, which is also what those bodies return.
                val lambda = create(scope, continuation) as ActionCoroutine
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            2 -> {
                val lambda = create(scope, continuation) as ActionCoroutine
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            3 -> {
                val lambda = create(scope, continuation) as ActionCoroutine
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            4 -> {
                val lambda = create(scope, continuation) as ActionCoroutine
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            5 -> {
                val lambda = create(scope, continuation) as ActionCoroutine
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            6 -> {
                val lambda = create(scope, continuation) as ActionCoroutine
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            7 -> {
                val lambda = create(scope, continuation) as ActionCoroutine
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            else -> {
                val lambda = create(scope, continuation) as ActionCoroutine
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
        }
    }

    /**
     * Runs the body for lambdaId to its end in one call. Each branch first rethrows any failure
     * carried in $result.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val id = lambdaId
        val unit = Unit
        val captured = argument
        when (id) {
            0 -> {
                `$result`.getOrThrow()
                // Target here is the scope that create stored, so the job found below belongs to
                // the coroutine running this body.
                val coroutineContext = (target as CoroutineScope).coroutineContext
                val action = captured as BlockingAction
                // Runs the action on this thread; cancellation of the job interrupts it.
                try {
                    val contextJob = CoroutineBuilders.contextJob(coroutineContext)
                    val child = ChildHandleHolder(contextJob)
                    // A JobSupport job takes the holder directly through the internal
                    // registration. Any other Job gets it wrapped as a reference to its invoke
                    // method.
                    child.handle = if (contextJob is JobSupport) {
                        contextJob.invokeOnCompletionInternal(true, true, child)
                    } else {
                        contextJob.invokeOnCompletion(
                            true, true,
                            HandlerReference(1, child, CompletionHandlerBase::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 2)
                        )
                    }
                    val state = ChildHandleHolder.stateUpdater
                    // States 0, 2 and 3 fall through to run the action. For 0, a compare-and-set
                    // keeps the value at 0 and retries if it loses a race. Any other value goes to
                    // handleUnexpected.
                    while (true) {
                        val current = state.get(child)
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                ChildHandleHolder.handleUnexpected(current)
                                throw NullPointerException()
                            }
                        } else if (!state.compareAndSet(child, current, 0)) {
                            continue
                        }
                        try {
                            return action.invoke()
                        } finally {
                            // Runs whether the action returns or throws, so the holder is released
                            // on every exit.
                            child.dispose()
                        }
                    }
                } catch (e: InterruptedException) {
                    // Rethrowing as CancellationException, with the interrupt kept as its cause,
                    // lets the coroutine machinery treat it as cancellation rather than as a
                    // failure.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").apply { initCause(e) }
                }
            }
            1 -> {
                `$result`.getOrThrow()
                (target as BackupActionHandler).invoke(captured as Intent)
                return unit
            }
            2 -> {
                `$result`.getOrThrow()
                val viewModel = target as InfoViewModel
                val transaction = captured as Transaction
                // Replaces the whole state with a new object holding the amount as text and the
                // transaction's notes.
                val uiState = InfoUiState(transaction.amount.toString(), transaction.notes)
                viewModel.uiState.value = uiState
                return unit
            }
            3 -> {
                `$result`.getOrThrow()
                val viewModel = target as InfoViewModel
                // toLong turns "42" into 42L, but it throws NumberFormatException for text such as
                // "abc", and the launch below then never happens.
                val id = (captured as String).toLong()
                // The update runs as a separate coroutine in the view model's scope on the
                // background dispatcher, so this body returns without waiting for it.
                CoroutineBuilders.launch(viewModel.viewModelScope, AppDispatchers.background, ItemUpdateCoroutine(viewModel, id, null), 2)
                return unit
            }
            4 -> {
                `$result`.getOrThrow()
                val state = (target as InputViewModel).uiState
                // Copies the current state with the new list in place of the old one. The cast
                // assumes the view model currently holds an IconsState.
                state.value = IconsState.copy(state.value as IconsState, null, captured as ArrayList<*>, null, null, false, 13)
                return unit
            }
            5 -> {
                `$result`.getOrThrow()
                (target as InputViewModel).refresh(captured as Context, "")
                return unit
            }
            6 -> {
                `$result`.getOrThrow()
                (target as ListCallback).invoke(captured as ArrayList<*>)
                return unit
            }
            7 -> {
                `$result`.getOrThrow()
                // A null goal skips the callback, and the body then only returns Unit.
                val goal = target as GoalWithTransactions?
                if (goal != null) {
                    (captured as Function1<Any?, Any?>).invoke(goal)
                }
                return unit
            }
            else -> {
                // This branch covers id 8 and any id above 7, and it hands the goal to the widget
                // updater.
                `$result`.getOrThrow()
                (target as widget.config.ui.GoalWidgetUpdater).invoke(captured as GoalWithTransactions)
                return unit
            }
        }
    }

    /**
     * For id 0, the value passed in, which is the coroutine scope, becomes target. For every other
     * id that value is ignored, and target and argument are copied with the same id.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (lambdaId) {
            0 -> {
                val objectLambda = ActionCoroutine(argument as BlockingAction, continuation)
                objectLambda.target = value
                objectLambda
            }
            1 -> ActionCoroutine(target as BackupActionHandler, argument as Intent, continuation, 1)
            2 -> ActionCoroutine(target as InfoViewModel, argument as Transaction, continuation, 2)
            3 -> ActionCoroutine(target as InfoViewModel, argument as String, continuation, 3)
            4 -> ActionCoroutine(target as InputViewModel, argument as ArrayList<*>, continuation, 4)
            5 -> ActionCoroutine(target as InputViewModel, argument as Context, continuation, 5)
            6 -> ActionCoroutine(target as ListCallback, argument as ArrayList<*>, continuation, 6)
            7 -> ActionCoroutine(target as GoalWithTransactions?, argument as Function1<Any?, Any?>, continuation, 7)
            else -> ActionCoroutine(target as widget.config.ui.GoalWidgetUpdater, argument as GoalWithTransactions, continuation, 8)
        }
    }
}
