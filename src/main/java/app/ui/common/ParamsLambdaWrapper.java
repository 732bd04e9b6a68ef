/*
 * Replays one FireLottieAnimation call with its stored arguments when invoked with a composer; the
 * second invoke argument is ignored.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsLambdaWrapper implements Function2 {
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final float weight;
    public final int flags;
    public final int extraFlags;

    public ParamsLambdaWrapper(boolean enabled, String label, Function0 onClick, float weight, int flags, int extraFlags) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.weight = weight;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // Only flags gets bit 0 set through updateChangedFlags, and extraFlags is passed
        // unchanged. For example, flags 4 become 5 before the update while extraFlags stays as
        // stored.
        FireLottieAnimationKt.FireLottieAnimation(enabled, label, onClick, weight, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
