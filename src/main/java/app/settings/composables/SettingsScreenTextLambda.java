/*
 * Supplies three small pieces of settings screen content from one Function2: a text line, a VIP
 * image and a label in the app font. Each public constant fixes kind when it is constructed.
 * SettingsScreenLambdas wraps each constant in a ComposableLambda whose key matches the trace key
 * of its branch.
 */
package app.settings.composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.theme.AppFonts;

// Three composable lambdas in one class; kind selects which one runs.
public final class SettingsScreenTextLambda implements Function2 {
    /**
     * Fixed per instance. The values 0 and 1 pick the first two branches, and any other value, not
     * just 2, falls through to the label branch.
     */
    public final int kind;
    public static final SettingsScreenTextLambda textLambda = new SettingsScreenTextLambda(0);
    public static final SettingsScreenTextLambda imageLambda = new SettingsScreenTextLambda(1);
    public static final SettingsScreenTextLambda labelLambda = new SettingsScreenTextLambda(2);

    @Override // functions.ComposableFunction2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Every branch repeats the same skip check. When flags & 3 equals 2 and the composer is
        // skipping, nothing is redrawn and Unit is still returned.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1096402253, flags, -1, "com.example.antledger.ui.screens.settings.composables.ComposableSingletons$SettingsScreenKt.lambda$-1096402253.<anonymous> (SettingsScreen.kt:276)");
                    }
                    // Plain text in the onSurface color, read from the current MaterialTheme color
                    // scheme, so it follows whichever scheme the enclosing MaterialTheme provides.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886532, composer, 0), null, app.compose.Members.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-853562137, flags, -1, "com.example.antledger.ui.screens.settings.composables.ComposableSingletons$SettingsScreenKt.lambda$-853562137.<anonymous> (SettingsScreen.kt:135)");
                    }
                    // The painter is loaded from a drawable resource, and the image carries the
                    // fixed content description "VIP" for accessibility services.
                    ImageKt.Image(PainterResources_androidKt.painterResource(2131231095, composer, 0), "VIP", null, null, null, 0.0f, null, composer, 48, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1067825927, flags, -1, "com.example.antledger.ui.screens.settings.composables.ComposableSingletons$SettingsScreenKt.lambda$1067825927.<anonymous> (SettingsScreen.kt:406)");
                    }
                    // Same as the kind 0 text except for the string resource and the
                    // AppFonts.fontFamily font.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886187, composer, 0), null, app.compose.Members.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131002);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores kind without checking it. A new instance with any value other than 0 or 1 renders the
     * same label as labelLambda.
     */
    public SettingsScreenTextLambda(int kind) {
        this.kind = kind;
    }
}
