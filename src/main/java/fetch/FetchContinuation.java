package fetch;

import k5.c_2;

public final class FetchContinuation extends c_2 {

    public Object result;
    public int label;
    public final AdResultUtils owner;

    public FetchContinuation(AdResultUtils ad, c_2 continuation) {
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
