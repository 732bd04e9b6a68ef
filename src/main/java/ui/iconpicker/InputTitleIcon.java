/*
 * Composable body that draws one decorative vector icon from an app resource. It keeps no state,
 * so a single INSTANCE is shared by every caller.
 */
package ui.iconpicker;

import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class InputTitleIcon implements kotlin.jvm.functions.Function2 {
    public static final InputTitleIcon INSTANCE = new InputTitleIcon();

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the change flags are 2 and the composer allows skipping, the
        // body is bypassed and the earlier icon stays.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while tracing runs. The end call below uses the same
            // guard, so each start is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1676704523, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$-1676704523.<anonymous> (InputScreen.kt:857)");
            }
            // Same as InputDeadlineIcon with a different vector resource; the null description
            // keeps it decorative.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230981, composer, 6), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
