/*
 * Packages a callback and a GoalStyle as a no-argument action that passes the style to the
 * callback when invoked.
 */
package app.settings.composables;

import kotlin.jvm.functions.Function1;
import app.goal.GoalStyle;

public final class DispatchAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final int kind;
    public final Function1 callback;
    public final GoalStyle argument;

    public DispatchAction(Function1 composableFunction1, GoalStyle goalStyle, int kind) {
        this.kind = kind;
        callback = composableFunction1;
        argument = goalStyle;
    }


    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit result;
        // Both branches make the same call, so any kind value gives the same result: the callback
        // is invoked with argument and Unit is returned.
        switch (kind){
            case 0:
                callback.invoke(argument);
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                callback.invoke(argument);
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }
}
