package app.backup;

import k5.c_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackupSerializer owner;

    public SuspendContinuation(BackupSerializer bs, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = bs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runBackupTask(this);
    }

}
