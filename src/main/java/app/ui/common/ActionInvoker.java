/*
 * Adapts a one-argument callback into a no-argument action: invoking it calls onAction with the
 * stored label. Every kind value, including ones other than 0 and 1, takes the same step. Whatever
 * onAction returns is dropped, and Unit is returned instead.
 */
package app.ui.common;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final String label;

    public ActionInvoker(int kind, String label, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                onAction.invoke(label);
                return Unit.INSTANCE;
            }
            case 1: {
                onAction.invoke(label);
                return Unit.INSTANCE;
            }
            default: {
                onAction.invoke(label);
                return Unit.INSTANCE;
            }
        }
    }
}
