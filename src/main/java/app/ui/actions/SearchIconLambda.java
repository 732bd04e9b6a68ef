/*
 * Draws the filled search icon from the Material icon set with a localized content description,
 * skipping the work when the composer reports nothing changed; since the class has no state, it
 * exposes one shared INSTANCE.
 */
package app.ui.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2, together with a skipping composer, means the previous output is
        // kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1795647066, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeAppBarsKt.lambda$-1795647066.<anonymous> (HomeAppBars.kt:167)");
            }
            // The modifier is null and the tint 0L here, unlike the goal icons, which set a 20 dp
            // size and a theme tint.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.Filled.INSTANCE),
                StringResources_androidKt.stringResource(2131886499, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final SearchIconLambda INSTANCE = new SearchIconLambda();
}
