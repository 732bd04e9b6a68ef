/*
 * Draws the settings top bar title from a string resource in AppFonts.fontFamily. The shared
 * instance is wrapped as SettingsScreenLambdas.titleLambda under key 2116397690, which
 * SettingsTopBarLambda passes to LargeTopAppBar.
 */
package app.settings.composables;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.theme.AppFonts;

public final class TopBarTitleLambda implements Function2 {
    public static final TopBarTitleLambda instance = new TopBarTitleLambda();

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) flagsObject).intValue();
        // Same skip rule as the other lambdas: low flag bits equal to 2 plus a skipping composer
        // reuse the last title.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2116397690, flags, -1, "com.example.antledger.ui.screens.settings.composables.ComposableSingletons$SettingsScreenKt.lambda$2116397690.<anonymous> (SettingsScreen.kt:116)");
            }
            // Limits the title to one line with ellipsis overflow, so a long string is cut off
            // with an ellipsis instead of wrapping.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886508, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 1572864, 3120, 120766);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
