/*
 * Stateless composable content that draws the filled Menu icon, using the localized main_menu
 * string as its content description. The single shared instance is wrapped once as menuIconLambda
 * in HomeComposableSingletons, and ComposeLambdaSwitch's menu button uses it as its content.
 */
package app.ui.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bradelin.antledger.R;

public final class MenuIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final MenuIconLambda INSTANCE = new MenuIconLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int flags = ((Number) p2).intValue();
        // Low two flag bits equal to 2 while the composer is skipping mean nothing changed; the
        // icon has no other inputs to compare.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(903279470, flags, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeAppBarsKt.lambda$903279470.<anonymous> (HomeAppBars.kt:134)");
            }
            // The description string is resolved through the composer against the current
            // resources on each run that is not skipped.
            IconKt.Icon_ww6aTOc(MenuKt.getMenu(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource((int)R.string.main_menu, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
