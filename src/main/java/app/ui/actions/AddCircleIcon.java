/*
 * Stateless icon body shared through the single INSTANCE and called with the composer and the
 * changed flags. It either skips its group or draws the add_cirlce vector with no content
 * description, wrapped in a trace event only while tracing runs.
 */
package app.ui.actions;

import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.bradelin.antledger.R;

public final class AddCircleIcon implements kotlin.jvm.functions.Function2 {
    public static final AddCircleIcon INSTANCE = new AddCircleIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int it = ((Number) p2).intValue();
        // Bits 0 and 1 equal to 2 mean no input changed; the draw is skipped only when the
        // composer also allows skipping, and the previous output is then kept.
        if ((it & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1659050149, it, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeDialogsKt.lambda$-1659050149.<anonymous> (HomeDialogs.kt:83)");
            }
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.add_cirlce, composer, 6), null, null, 0L, composer, 0x30, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
