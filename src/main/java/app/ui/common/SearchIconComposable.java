/*
 * Renders the default search icon as a singleton composable body; ComposableSingletons wraps it
 * under the same key that traceEventStart reports here.
 */
package app.ui.common;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SearchIconComposable implements Function2 {
    public static final SearchIconComposable INSTANCE = new SearchIconComposable();

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Composer composer = (Composer)p1;
        int i = ((Number)p2).intValue();
        // Low two bits equal to 2 with a skipping composer mean the icon is not emitted this time:
        // flags 2 may skip, while flags 1 render because 1 & 3 = 1.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-977948128, i, -1, "com.bradelin.antledger.ui.common.ComposableSingletons$CurrencyPickerKt.lambda$-977948128.<anonymous> (CurrencyPicker.kt:143)");
        }
        IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), "Search", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
