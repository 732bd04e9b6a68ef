/*
 * Composable body that draws the stored text in the app font family and cuts it short with an
 * ellipsis when it does not fit.
 */
package ui.iconpicker;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.TextOverflow;

import app.ui.theme.AppFonts;

public final class EllipsizedTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;

    public EllipsizedTextLambda(String str) {
        this.text = str;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        String str;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the change flags equal 2 and the composer reports skipping,
        // skipToGroupEnd keeps the previous output and the text is not drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The start and end trace calls are guarded by the same check, so they stay
                // paired, and no events are emitted unless a trace is running.
                ComposerKt.traceEventStart(1529361102, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.InputScreen.<anonymous>.<anonymous>.<anonymous> (InputScreen.kt:275)");
            }
            str = this.text;
            TextKt.Text__4IGK_g(str, null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 1572864, 3120, 120766);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
