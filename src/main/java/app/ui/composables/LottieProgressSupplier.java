/*
 * Supplies the current progress of a Lottie animation as a boxed Float each time it is invoked.
 * The animation state is read at call time rather than at construction.
 */
package app.ui.composables;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity;

import kotlin.jvm.functions.Function0;

public final class LottieProgressSupplier implements Function0 {

    public final int caseIndex;
    /**
     * Stored under the wider LottieAnimationState type; every branch reads its getValue result.
     */
    public final LottieAnimationState animState;

    /**
     * The animatable is the first argument and the index the second. The index never changes the
     * value returned.
     */
    public LottieProgressSupplier(LottieAnimatable animatable, int i) {

        this.caseIndex = i;
        this.animState = animatable;
    }

    @Override
    public final Object invoke() {

        float floatValue;
        // Every index reads the same value. caseIndex only decides whether the default branch also
        // reads WidgetConfigActivity.$stable. A value that is not a Number throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                // Number.floatValue converts whatever numeric type the state holds; for example, a
                // Double 0.25 becomes 0.25f.
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
            case 1:
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
            case 2:
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
            case 3:
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
            case 4:
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
            case 5:
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
            case 6:
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
            case 7:
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
            case 8:
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
            default:
                // reading the static field keeps WidgetConfigActivity's class initialization
                int i = WidgetConfigActivity.$stable;
                floatValue = ((Number) this.animState.getValue()).floatValue();
                break;
        }
        // Float.valueOf boxes the primitive, so a state value of 0.5 comes back as a Float holding
        // 0.5.
        return Float.valueOf(floatValue);
    }
}
