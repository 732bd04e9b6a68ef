/*
 * Renders the default drop-down arrow icon as a singleton composable body, called with a composer
 * and a changed-flags integer.
 */
package app.ui.common;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DropDownArrowComposable implements Function2 {
    public static final DropDownArrowComposable INSTANCE = new DropDownArrowComposable();

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Composer composer = (Composer)p1;
        int i = ((Number)p2).intValue();
        // When the low two bits equal 2 and the composer is skipping, nothing is emitted: flags 6
        // give 6 & 3 = 2 and may skip, while flags 3 always render.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace start and end are each guarded by the same check, and the early return above
        // happens before any trace event starts.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1384665080, i, -1, "com.bradelin.antledger.ui.common.ComposableSingletons$ExpandableCardKt.lambda$1384665080.<anonymous> (ExpandableCard.kt:117)");
        }
        IconKt.Icon_ww6aTOc(ArrowDropDownKt.getArrowDropDown(Icons.INSTANCE.getDefault()), "Drop-Down Arrow", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
