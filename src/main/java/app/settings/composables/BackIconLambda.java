/*
 * Draws the auto-mirrored filled back arrow as a Compose icon with no content description. The
 * single stateless instance is shared, and SettingsScreenLambdas.backIconLambda wraps it under the
 * same key, 2125256699, that this code traces with.
 */
package app.settings.composables;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda instance = new BackIconLambda();

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) flagsObject).intValue();
        // Only the low two bits of flags matter here. When they equal 2 (flags 2 or 6, for
        // example, but not 3) and the composer is skipping, the previous output is kept instead of
        // drawing again.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2125256699, flags, -1, "com.example.antledger.ui.screens.settings.composables.ComposableSingletons$SettingsScreenKt.lambda$2125256699.<anonymous> (SettingsScreen.kt:127)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), (String) null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
