/*
 * Holds the resume state of a suspended serialize call on BackupSerializer. invokeSuspend stores
 * the result, sets the label's sign bit, and re-enters serialize with this object.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackupSerializer owner;

    public SuspendContinuation(BackupSerializer bs, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.serialize(this);
    }

}
