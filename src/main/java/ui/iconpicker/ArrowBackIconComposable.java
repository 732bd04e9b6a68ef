/*
 * A singleton composable body that draws the auto-mirrored filled back-arrow icon with no content
 * description. Its trace events are emitted only while tracing is on, and their key matches the
 * key it is registered under.
 */
package ui.iconpicker;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowBackIconComposable implements Function2 {
    public static final ArrowBackIconComposable instance = new ArrowBackIconComposable();
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two change bits equal 2 and the composer allows skipping, nothing has
        // changed, so the group is skipped and the icon is not drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(442622671, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$442622671.<anonymous> (InputScreen.kt:286)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
