/*
 * Supplies seven small composable bodies for the home screens through one Function2 class, and the
 * index given to the constructor picks the branch that invoke runs. Each branch receives the
 * Composer and a changed-flags integer. It skips its work when the runtime reports the group
 * unchanged, and otherwise wraps its content in a paired trace start and end. Branches 0, 3, 4, 5
 * and the default draw a string resource as Text in the shared app font. Branch 1 draws an image,
 * and branch 2 draws an icon button with a remembered click handler; the static fields are the
 * shared instances of each branch.
 */
package app.ui.actions;

import ads.bridge.SdkStartedCallback;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.theme.AppFonts;

/**
 * Holds no state besides index, so each static instance can be reused wherever that body is
 * needed.
 */
public final class AppBarLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 6 has no case of its own and, like any value outside 0 to 5, runs the default
        // branch.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two flag bits equal 2 and the composer is skipping, nothing changed
                // since the last pass, so skipToGroupEnd jumps past the stored content instead of
                // emitting it again; flags 6 (binary 110) give 2 and may skip, while flags 4 give
                // 0 and always draw.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both trace calls sit behind the same check, so a start event is only
                    // recorded while tracing runs and is closed at the end of this branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-275184940, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeAppBarsKt.lambda$-275184940.<anonymous> (HomeAppBars.kt:199)");
                    }
                    // The colour is read from the current MaterialTheme colour scheme at
                    // composition time, so the text follows whichever scheme is in effect.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886252, composer, 0), null,
                        app.compose.Members.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                        0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131002);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(864149506, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeAppBarsKt.lambda$864149506.<anonymous> (HomeAppBars.kt:143)");
                    }
                    // Draws the drawable resource as an image whose content description is the
                    // literal shown, with the remaining arguments left null or zero.
                    ImageKt.Image(PainterResources_androidKt.painterResource(2131231095, composer, 0), "VIP", null, null, null, 0.0F, null, composer, 48, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(888396245, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeAppBarsKt.lambda$888396245.<anonymous> (HomeAppBars.kt:207)");
                    }
                    // The replace group brackets the remember logic so the slot it reads and
                    // writes stays at a fixed position in the slot table.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // The Empty sentinel means this position has no stored value yet, as on first
                    // composition; the callback is then created once and stored, and later
                    // recompositions reuse the same instance, so IconButton receives an unchanged
                    // onClick.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SdkStartedCallback(7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // onClick and the content lambda held in
                    // HomeComposableSingletons.menuIconLambda are the only non-null values handed
                    // to the button besides the composer.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) HomeComposableSingletons.menuIconLambda, composer, 196614, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1432709745, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeDialogsKt.lambda$1432709745.<anonymous> (HomeDialogs.kt:96)");
                    }
                    // Cases 3 and 4 differ only in the string resource; both set the text to 18
                    // sp, which cases 0, 5 and the default do not.
                    String s = StringResources_androidKt.stringResource(2131886236, composer, 0);
                    long onSurface_0d7_KjU = app.compose.Members.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    FontFamily fontFamily = AppFonts.fontFamily;
                    TextKt.Text__4IGK_g(s, null, onSurface_0d7_KjU, TextUnitKt.getSp(18), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1951686842, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeDialogsKt.lambda$1951686842.<anonymous> (HomeDialogs.kt:56)");
                    }
                    String s = StringResources_androidKt.stringResource(2131886244, composer, 0);
                    long onSurface_0d7_KjU = app.compose.Members.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    FontFamily fontFamily = AppFonts.fontFamily;
                    TextKt.Text__4IGK_g(s, null, onSurface_0d7_KjU, TextUnitKt.getSp(18), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1743837744, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeDrawerKt.lambda$-1743837744.<anonymous> (HomeDrawer.kt:261)");
                    }
                    // This branch and the default pass neither a theme colour nor a size, only the
                    // app font, and differ from each other only in the string resource.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886201, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(184274713, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeDrawerKt.lambda$184274713.<anonymous> (HomeDrawer.kt:239)");
                    }
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131886202, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any n outside 0 to 5 behaves exactly like 6, because invoke sends it to the default branch.
     */
    public AppBarLambda(int n) {
        super();
        this.index = n;
    }

    /**
     * One instance per branch, indices 0 to 6 in order; DrawerTermsText, at 6, is the one that
     * reaches the default case.
     */
    public static final AppBarLambda SearchText = new AppBarLambda(0);
    public static final AppBarLambda VipImage = new AppBarLambda(1);
    public static final AppBarLambda MenuIconButton = new AppBarLambda(2);
    public static final AppBarLambda RemoveDialogTitle = new AppBarLambda(3);
    public static final AppBarLambda AddDialogTitle = new AppBarLambda(4);
    public static final AppBarLambda DrawerPrivacyText = new AppBarLambda(5);
    public static final AppBarLambda DrawerTermsText = new AppBarLambda(6);

    /**
     * Read only by the switch in invoke and fixed after construction.
     */
    private final int index;
}
