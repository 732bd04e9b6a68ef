/*
 * A singleton composable body for the notes field icon. It loads a vector drawable from an app
 * resource id through the composer and draws it with no content description.
 */
package ui.iconpicker;

import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputNotesIcon implements Function2 {
    public static final InputNotesIcon instance = new InputNotesIcon();
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1054168860, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$1054168860.<anonymous> (InputScreen.kt:958)");
            }
            // The vector is resolved through the composer each time this body runs, so the lookup
            // happens inside composition rather than ahead of it.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230977, composer, 6), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
