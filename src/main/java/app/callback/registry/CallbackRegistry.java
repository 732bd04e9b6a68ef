/*
 * Holds one shared AdConfigBundle and broadcasts changes to it. setState stores the new value
 * first and then calls every listener in the static list with it. isReady is true only when a
 * state is set and its ready flag is on.
 */
package app.callback.registry;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import ads.model.AdConfigBundle;

/** 保存当前状态，并在状态变化时通知已注册的回调 */
public abstract class CallbackRegistry {
    public static final ArrayList listeners = new ArrayList();
    public static AdConfigBundle currentState = null;

    public static boolean isReady() {
        AdConfigBundle state = currentState;
        return state != null && state.ready;
    }

    public static void setState(AdConfigBundle state) {
        currentState = state;
        ArrayList list = listeners;
        int i = 0;
        // The size is read once before the loop, so a listener added while this state is being
        // sent is not called for it.
        int size = list.size();

        while (i < size) {
            Object element = list.get(i);
            i++;
            ((Function1)element).invoke(state);
        }


    }


}
