/*
 * Continuation for the suspending AdItem.readObject. It keeps the descriptor, map, current key and
 * encoder between suspension points. To resume, it calls readObject again with the owning AdItem
 * and this object.
 */
package app.serialization.json;

import java.util.LinkedHashMap;

import e5.b;
import k5.a_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// AdItem.readObject 的状态机
public final class SerializerContinuation extends ContinuationImpl {

    public int label;

    public b descriptor;
    public LinkedHashMap map;
    public String key;
    public AdItem encoder;

    public final AdItem owner;

    // 状态机核心方法
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, so readObject continues from label.
        label |= Integer.MIN_VALUE;
        return AdItem.readObject(owner, null, this);
    }

    public Object result;

    public SerializerContinuation(AdItem adItem, a_2 completion) {
        super(completion);
        owner = adItem;
    }
}
