/*
 * Holds the resume state for a suspended load call on AdResultUtils. Resuming stores the result,
 * sets the label's sign bit and calls load again with a null first argument.
 */
package fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AdResultUtils owner;

    public FetchContinuation(AdResultUtils ad, ContinuationImpl continuation) {
        super(continuation);
        owner = ad;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }

}
