/*
 * Composable body that draws the Material filled search icon with a string-resource content
 * description. Screen readers announce it, unlike the resource icons drawn with a null
 * description.
 */
package ui.iconpicker;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Stateless, so a single shared instance is reused by SEARCH_ICON.
 */
public final class SearchIconLambda implements kotlin.jvm.functions.Function2 {
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the low two bits of the change flags are 2 and the composer allows skipping, the
        // earlier icon is kept and nothing below runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace key equals the key registered for SEARCH_ICON; change both together.
                ComposerKt.traceEventStart(290470258, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$IconPickerDialogKt.lambda$290470258.<anonymous> (IconPickerDialog.kt:219)");
            }
            // The description reads the same string resource that InputScreenLambdas index 0 shows
            // as text, so the two stay worded alike.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(2131886252, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
