/*
 * Composes the miscellaneous settings section: a section header followed by one info row whose
 * click runs a NavigateAction on the stored NavController. The action is kept in a remembered slot
 * and rebuilt only when the controller instance changes, so recompositions do not allocate a new
 * handler. The row title, subtitle and icon are read from resources and the filled icon set on
 * each pass.
 */
package app.settings.composables;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;
import app.ui.congrats.NavigateAction;

public final class MiscSettingsContent implements Function2 {

    /**
     * The only state this section needs; it is captured in the remembered NavigateAction.
     */
    public final NavController navController;

    public MiscSettingsContent(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // With the low two bits of flags equal to 2 and a composer that can skip, the section is
        // left as it was.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(138311293, flags, -1, "com.bradelin.antledger.ui.screens.settings.composables.MiscSettings.<anonymous> (SettingsScreen.kt:560)");
            }
            FormComposables.sectionHeader(StringResources_androidKt.stringResource(2131886401, composer, 0), composer, 0);
            String infoTitle = StringResources_androidKt.stringResource(2131886122, composer, 0);
            final String infoSubtitle = StringResources_androidKt.stringResource(2131886123, composer, 0);
            final ImageVector info = InfoKt.getInfo(Icons.Filled.INSTANCE);
            // The replace group wraps exactly the one remembered action, so its slot reads stay
            // aligned across recompositions.
            composer.startReplaceGroup(5004770);
            boolean navChanged = composer.changedInstance(this.navController);
            Object rememberedInfo = composer.rememberedValue();
            // An empty slot on first composition, or a different NavController, builds a new
            // NavigateAction; otherwise the stored one is reused.
            if (navChanged || rememberedInfo == Composer.Companion.getEmpty()) {
                rememberedInfo = new NavigateAction(this.navController, 3);
                composer.updateRememberedValue(rememberedInfo);
            }
            kotlin.jvm.functions.Function0 infoAction = (kotlin.jvm.functions.Function0) rememberedInfo;
            composer.endReplaceGroup();
            // The 0 flags give actionRow no stable parameters, so it compares each argument
            // itself.
            ScreenHeaderContent.actionRow(infoTitle, infoSubtitle, info, infoAction, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
