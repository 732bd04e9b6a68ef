/*
 * Wraps a follow-up action so a toast for the stored view is shown first and the action runs after
 * it. Every kind, 0 through 8 and any other value, takes these same two steps and returns Unit.
 */
package app.ui.common;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import util.ToastUtil;

public final class ViewActionInvoker implements Function0<Unit> {
    public final int kind;
    public final View view;
    /**
     * The action run after the toast; its return value is dropped.
     */
    public final Function0 next;

    public ViewActionInvoker(View view, int kind, Function0 next) {
        this.kind = kind;
        this.view = view;
        this.next = next;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                // The toast call comes before next, so if ToastUtil.show throws, next never runs.
                ToastUtil.show(view);
                next.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ToastUtil.show(view);
                next.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ToastUtil.show(view);
                next.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                ToastUtil.show(view);
                next.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                ToastUtil.show(view);
                next.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                ToastUtil.show(view);
                next.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                ToastUtil.show(view);
                next.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                ToastUtil.show(view);
                next.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                ToastUtil.show(view);
                next.invoke();
                return Unit.INSTANCE;
            }
        }
        // Kinds outside 0 to 8 end up here and behave exactly like the listed ones.
        ToastUtil.show(view);
        next.invoke();
        return Unit.INSTANCE;
    }
}
