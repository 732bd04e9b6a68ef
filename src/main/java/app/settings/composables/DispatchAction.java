package app.settings.composables;

import app.compose.functions.ComposableFunction1;
import app.ui.styles.GoalStyle;

public final class DispatchAction implements s5.a_2 {

    public final int kind;
    public final ComposableFunction1 callback;
    public final GoalStyle argument;

    public DispatchAction(ComposableFunction1 composableFunction1, GoalStyle goalStyle, int kind) {
        this.kind = kind;
        callback = composableFunction1;
        argument = goalStyle;
    }


    @Override
    public final Object invoke() {
        Object result;
        switch (kind){
            case 0:
                callback.invoke(argument);
                result = e5.a0_2.a;
                break;
            default:
                callback.invoke(argument);
                result = e5.a0_2.a;
                break;
        }
        return result;
    }
}
