package fetch;

import app.net.RequestSpec;

import k5.c_2;

public final class LoadContinuation extends c_2 {

    public AdResultUtils loader;
    public Object result;
    public int label;
    public final AdResultUtils owner;
    public Object input;
    public RequestSpec request;

    public LoadContinuation(AdResultUtils ad, c_2 continuation) {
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
