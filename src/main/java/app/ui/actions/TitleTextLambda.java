/*
 * Stateless composable content that shows the app_name string in the app's font family, with
 * ellipsis overflow for text that does not fit. The shared INSTANCE is wrapped once as
 * titleTextLambda in HomeComposableSingletons for use in the home app bar.
 */
package app.ui.actions;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.TextOverflow;

import app.ui.theme.AppFonts;
import com.bradelin.antledger.R;

public final class TitleTextLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final TitleTextLambda INSTANCE = new TitleTextLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int flags = ((Number) p2).intValue();
        // Low two flag bits equal to 2 while the composer is skipping mean nothing changed, so the
        // text is not emitted again.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(996287951, flags, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeAppBarsKt.lambda$996287951.<anonymous> (HomeAppBars.kt:122)");
            }
            // Besides the string, only AppFonts.fontFamily and the ellipsis overflow get non-empty
            // values here; the title text is looked up through the composer on every run that is
            // not skipped.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource((int)R.string.app_name, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 0x180000, 3120, 0x1D7BE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
