/*
 * Renders the home list content by passing a copy of the captured layout data, with title and
 * description texts, typography and colours filled in, to SettingsScreenContent.Content along with
 * the captured list state and nav controller. Strings and theme values are read from the current
 * composition on each run, so a configuration or theme change produces new text and colours on
 * recomposition.
 */
package app.ui.actions;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavController;

import app.ui.bubble.ScreenLayoutData;
import app.ui.bubble.StyledText;
import app.ui.bubble.TapTargetStyle;
import app.ui.theme.AppFonts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeListContent implements Function2 {
    /**
     * Base value that copy$default copies on every composition; the copy, not this object, is what
     * reaches Content.
     */
    public final ScreenLayoutData uiState;
    /**
     * Passed through unchanged, so the scroll position lives in the state object the caller
     * created.
     */
    public final LazyListState listState;
    public final NavController navController;

    public HomeListContent(ScreenLayoutData u, LazyListState l, NavController n) {
        this.uiState = u; this.listState = l; this.navController = n;
    }

    /**
     * Builds the title with titleLarge in bold and the description with bodyMedium, both in
     * on-secondary-container and the app font family, and pairs secondary-container with
     * on-secondary-container for the tap target.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // A mask whose low two bits are 2, such as 6, lets a skipping composer keep the earlier
        // output; any other value, such as 3, redraws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2093291699, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:190)");
            }
            // Title and description texts plus colours for the highlighted list target
            SettingsScreenContent.Content(
                ScreenLayoutData.copy$default(
                    this.uiState,
                    Modifier.Companion,
                    new StyledText(StringResources_androidKt.stringResource(2131886467, composer, 0),
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge(),
                        app.compose.Members.getOnSecondaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                        FontWeight.Companion.getBold(), AppFonts.fontFamily, 1944),
                    new StyledText(StringResources_androidKt.stringResource(2131886466, composer, 0),
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(),
                        app.compose.Members.getOnSecondaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                        null, AppFonts.fontFamily, 1976),
                    0,
                    new TapTargetStyle(
                        app.compose.Members.getSecondaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                        app.compose.Members.getOnSecondaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)))
                ),
                this.listState,
                this.navController,
                composer,
                0
            );
            // Closes the trace section only when the earlier check opened one.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns Unit as the composable body contract expects.
        return Unit.INSTANCE;
    }
}
