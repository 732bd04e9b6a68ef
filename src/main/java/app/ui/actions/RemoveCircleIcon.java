/*
 * A shared, stateless Compose lambda that draws the remove_circle vector drawable through
 * IconKt.Icon_ww6aTOc, with null in place of a text, and returns Unit so it fits Function2.
 */
package app.ui.actions;

import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.bradelin.antledger.R;

public final class RemoveCircleIcon implements kotlin.jvm.functions.Function2 {
    public static final RemoveCircleIcon INSTANCE = new RemoveCircleIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int flags = ((Number) p2).intValue();
        // A value of 2 in bits 0 and 1, with a skipping composer, means no input changed, so the
        // group is reused instead of being drawn again.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end are under the same check, so they stay paired around the
            // icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1848036562, flags, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeDialogsKt.lambda$1848036562.<anonymous> (HomeDialogs.kt:123)");
            }
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.remove_circle, composer, 6), null, null, 0L, composer, 0x30, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
