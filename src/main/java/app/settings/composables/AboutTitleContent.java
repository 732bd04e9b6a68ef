/*
 * Shows one string resource as a title in the app font family, cut off with an ellipsis when it
 * overflows. SettingsComposables wraps its single instance as aboutTitle under the same key this
 * body traces with.
 */
package app.settings.composables;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.TextOverflow;

import kotlin.jvm.functions.Function2;
import app.ui.theme.AppFonts;

public final class AboutTitleContent implements Function2 {

    public static final AboutTitleContent instance = new AboutTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2){
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer can
        // skip; otherwise the text is rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1702912228, changed, -1, "com.bradelin.antledger.ui.screens.settings.composables.ComposableSingletons$AboutScreenKt.lambda$-1702912228.<anonymous> (AboutScreen.kt:65)");
            }
            // The string is looked up through the composer, so it follows the current
            // configuration on each recomposition.
            String text = StringResources_androidKt.stringResource(2131886112, composer, 0);
            // The overflow mode is passed as a plain int rather than an object.
            int overflow = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            int minLines = 0;
            // The app font family sits in the seventh argument slot and the ellipsis overflow in
            // the twelfth.
            TextKt.Text__4IGK_g(text, null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, overflow, false, 1, minLines, null, null, composer, 1572864, 3120, 120766);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
