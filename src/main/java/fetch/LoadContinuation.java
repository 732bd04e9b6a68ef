/*
 * Holds the resume state for a suspended one-argument load on AdResultUtils. invokeSuspend records
 * the result, sets the label's sign bit and re-enters load with this continuation.
 */
package fetch;

import app.net.RequestSpec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public AdResultUtils loader;
    public Object result;
    public int label;
    public final AdResultUtils owner;
    public Object input;
    public RequestSpec request;

    public LoadContinuation(AdResultUtils ad, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ad;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.load(this);
    }

}
