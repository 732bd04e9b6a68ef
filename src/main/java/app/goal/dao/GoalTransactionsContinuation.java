/*
 * Continuation for the suspending GoalUtils.insertGoalsWithTransactions. It keeps the iterator,
 * the current goal and the owner across suspension points. On resume it calls that function again
 * with null arguments and this object, and the function reads its state from here.
 */
package app.goal.dao;

import com.bradelin.antledger.database.core.GoalWithTransactions;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * GoalUtils.insertGoalsWithTransactions 的状态机
 */
public final class GoalTransactionsContinuation extends ContinuationImpl {
    public int label;
    // 成员变量：存储状态机所需的数据
    public Object result;
    public Iterator<GoalWithTransactions> iterator;
    public GoalWithTransactions goal;
    public GoalDaoImpl owner;

    // 核心：状态机入口
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so the function continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return GoalUtils.insertGoalsWithTransactions(null, null, this);
    }

    public GoalTransactionsContinuation(Continuation continuation) {
        super(continuation);
    }
}
