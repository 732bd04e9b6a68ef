/*
 * A singleton composable body that draws the filled check icon with no content description, sized
 * to the icon size from the Material 3 switch defaults.
 */
package ui.iconpicker;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import app.compose.IconKt;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckIconComposable implements Function2 {
    public static final CheckIconComposable instance = new CheckIconComposable();
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both gated on tracing being in progress, so they always come
            // as a pair. The key equals the one this body is registered under.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(104598856, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$104598856.<anonymous> (InputScreen.kt:816)");
            }
            // The modifier fixes the width and height to the switch icon size, so this check
            // matches the icon size a Material 3 switch uses.
            IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.Filled.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, app.compose.Members.getIconSize_D9Ej5fM(SwitchDefaults.INSTANCE)), 0L, composer, 48, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
