/*
 * Stateless composable content that draws the auto-mirrored Sort icon, with the configure_columns
 * string as its content description. The shared INSTANCE is wrapped once as sortIconLambda in
 * HomeComposableSingletons.
 */
package app.ui.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SortKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bradelin.antledger.R;

public final class SortIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final SortIconLambda INSTANCE = new SortIconLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int flags = ((Number) p2).intValue();
        // Skips re-emitting when the low two flag bits are 2 and the composer allows skipping,
        // since the icon takes no inputs.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(358914813, flags, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeAppBarsKt.lambda$358914813.<anonymous> (HomeAppBars.kt:158)");
            }
            // The AutoMirrored icon set flips the glyph horizontally in right-to-left layouts, so
            // the sort icon points the right way in either direction.
            IconKt.Icon_ww6aTOc(SortKt.getSort(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource((int)R.string.configure_columns, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
