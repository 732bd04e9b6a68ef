/*
 * Shares one Function2 class among nine composable text bodies, each a static singleton picked by
 * the index it was built with. invoke switches on that index. Every branch reads the Composer and
 * change flags from its two arguments, skips when the flags allow it, wraps its work in optional
 * trace events, and draws a string resource as text in the app font family. Branches differ in the
 * resource and trace key. Index 7 also sets its own colour and size.
 */
package ui.iconpicker;

import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.goal.dao.Priority;
import app.ui.theme.AppFonts;

public final class InputScreenLambdas implements kotlin.jvm.functions.Function2 {
    /**
     * Index 0 shows the same string resource that SearchIconLambda uses as its content
     * description, and ComposableLambdas wraps this instance.
     */
    public static final InputScreenLambdas SEARCH_LABEL = new InputScreenLambdas(0);
    public static final InputScreenLambdas PRIORITY_NORMAL = new InputScreenLambdas(1);
    public static final InputScreenLambdas PRIORITY_HIGH = new InputScreenLambdas(2);
    public static final InputScreenLambdas TITLE_LABEL = new InputScreenLambdas(3);
    public static final InputScreenLambdas TARGET_LABEL = new InputScreenLambdas(4);
    public static final InputScreenLambdas PRIORITY_LOW = new InputScreenLambdas(5);
    public static final InputScreenLambdas DEADLINE_LABEL = new InputScreenLambdas(6);
    public static final InputScreenLambdas REMOVE_DEADLINE_TITLE = new InputScreenLambdas(7);
    /**
     * Has no case of its own and runs the default branch.
     */
    public static final InputScreenLambdas NOTES_LABEL = new InputScreenLambdas(8);
    public final int index;

    /**
     * Public and unchecked: any int is accepted, and invoke sends every value outside 0 to 7 to
     * the default branch.
     */
    public InputScreenLambdas(int i) {
        this.index = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this Unit, whether its body ran or was skipped.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        // Each case is a complete composable body and returns on its own, so no branch falls
        // through into the next.
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // If the low two bits of the change flags are 2 and the composer allows skipping,
                // skipToGroupEnd keeps the earlier output and the text is not rebuilt.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The start event is emitted only while a trace is in progress, and the
                    // matching end call below checks the same condition, so the two stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals the key ComposableLambdas.SEARCH_LABEL registers for this label in
                        // ComposableLambdas; change both together.
                        ComposerKt.traceEventStart(-226771985, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$IconPickerDialogKt.lambda$-226771985.<anonymous> (IconPickerDialog.kt:203)");
                    }
                    // stringResource reads the text through the composer as part of composition.
                    // It is then drawn in AppFonts.fontFamily.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886252, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Cases 1, 2 and 5 back PRIORITY_NORMAL, PRIORITY_HIGH and PRIORITY_LOW. They differ
            // from one another only in string resource and trace key.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Same skip check as case 0. When the check passes, neither tracing nor text
                // drawing runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1495644852, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$-1495644852.<anonymous> (InputScreen.kt:696)");
                    }
                    Priority priority = Priority.High;
                    // Passes 6 rather than 0 as the flag argument of stringResource, as cases 2
                    // and 5 also do.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886470, composer, 6), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1652146205, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$-1652146205.<anonymous> (InputScreen.kt:670)");
                    }
                    Priority priority = Priority.High;
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886250, composer, 6), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1890388326, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$-1890388326.<anonymous> (InputScreen.kt:952)");
                    }
                    // Title label text. Each case reads its own resource id, so swapping the id
                    // here changes only this label.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886275, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1222346235, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$1222346235.<anonymous> (InputScreen.kt:920)");
                    }
                    // Target label text, built like the title label apart from the resource id and
                    // trace key.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886276, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(134321003, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$134321003.<anonymous> (InputScreen.kt:722)");
                    }
                    Priority priority = Priority.High;
                    // Each priority label carries its own copy of this call, so a styling change
                    // to one leaves the other two as they were.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886301, composer, 6), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1842015219, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$1842015219.<anonymous> (InputScreen.kt:852)");
                    }
                    // Deadline label text, built in the same way as the title and target labels.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886296, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace label is free text used only by tracing tools, and the numeric
                        // key identifies the event.
                        ComposerKt.traceEventStart(2026872803, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$2026872803.<anonymous> (InputScreen.kt:229)");
                    }
                    // Only this case sets colour and size: onSurface from the current
                    // MaterialTheme colour scheme, and 18 sp. The colour is read from the theme
                    // each time this body runs.
                    String stringResource = StringResources_androidKt.stringResource(2131886284, composer, 0);
                    long onSurface_0d7_KjU = app.compose.Members.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    long sp = TextUnitKt.getSp(18);
                    FontFamily fontFamily = AppFonts.fontFamily;
                    // The two numeric arguments after composer differ from the other cases'
                    // values, in step with the colour and size now being passed.
                    TextKt.Text__4IGK_g(stringResource, null, onSurface_0d7_KjU, sp, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // NOTES_LABEL and every index without a case of its own end up here.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(40113500, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.ComposableSingletons$InputScreenKt.lambda$40113500.<anonymous> (InputScreen.kt:880)");
                    }
                    // Notes label text, drawn with the same call as the other plain labels.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886295, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returns Unit whether the body ran or was skipped.
                return unit;
            }
        }
    }
}
