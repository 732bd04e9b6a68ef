/*
 * Reads a Compose State whose value must be a Number and returns it boxed as a Float; every kind
 * takes the same path.
 */
package app.ui.actions;

import androidx.compose.runtime.State;

public final class FloatStateGetter implements kotlin.jvm.functions.Function0 {
    public final State state;
    public final int kind;

    public FloatStateGetter(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // A non-Number state value throws ClassCastException; an Integer 3 comes back as 3.0f.
        switch (kind) {
            case 0:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}
