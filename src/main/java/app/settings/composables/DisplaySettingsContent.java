/*
 * Composes the display section of the settings screen: a section header, then four rows for
 * brightness, contrast, palette and style, and an extra switch row while expandedState is true.
 * Each row's click or toggle handler is kept with remember-style slots, so recompositions reuse
 * one handler object until a key it depends on changes. Strings come from resources on each pass,
 * while header and styleText are fixed at construction. The constructor only stores its eight
 * arguments; all reading happens in invoke, on the composition thread.
 */
package app.settings.composables;

import android.content.Context;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BrightnessMediumKt;
import androidx.compose.material.icons.filled.ContrastKt;
import androidx.compose.material.icons.filled.PaletteKt;
import androidx.compose.material.icons.filled.StyleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.callbacks.SwitchCallback;
import app.ui.common.PickerAction;
import app.ui.congrats.NavigateAction;

import com.bradelin.antledger.ui.screens.settings.SettingsViewModel;

public final class DisplaySettingsContent implements Function2 {

    /**
     * Despite its name, this state backs the contrast row's switch and is handed to its
     * SwitchCallback.
     */
    public final MutableState brightnessState;
    public final SettingsViewModel viewModel;
    public final MutableState paletteState;
    public final Context context;
    public final String styleText;
    public final NavController navController;
    public final MutableState expandedState;
    /**
     * Used twice: as the brightness row's subtitle and as the label of the extra switch row.
     */
    public final String header;

    public DisplaySettingsContent(
        String stringResource2,
        MutableState mutableState,
        SettingsViewModel settingsViewModel,
        MutableState mutableState2,
        Context ctx,
        String string7,
        NavController navController,
        MutableState mutableState3
    ) {
        header = stringResource2;
        brightnessState = mutableState;
        viewModel = settingsViewModel;
        paletteState = mutableState2;
        context = ctx;
        styleText = string7;
        this.navController = navController;
        expandedState = mutableState3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // If the low two bits of flags equal 2 and the composer can skip, the whole section is
        // skipped; otherwise every row below is composed again.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1208096312, flags, -1, "com.bradelin.antledger.ui.screens.settings.composables.DisplaySettings.<anonymous> (SettingsScreen.kt:201)");
            }
            FormComposables.sectionHeader(StringResources_androidKt.stringResource(2131886197, composer, 0), composer, 0);

            final String brightnessTitle = StringResources_androidKt.stringResource(2131886533, composer, 0);
            final ImageVector brightnessMedium = BrightnessMediumKt.getBrightnessMedium(Icons.Filled.INSTANCE);
            // Each start and end replace-group pair brackets one remembered handler, so its slot
            // reads stay in this order; moving a remember outside its pair would shift every later
            // slot.
            composer.startReplaceGroup(5004770);
            Object remembered = composer.rememberedValue();
            final Composer.Companion companion = Composer.Companion;
            // On first composition rememberedValue returns the Empty sentinel, so the PickerAction
            // is built once and stored; with no key check it is reused for as long as this slot
            // lives.
            if (remembered == companion.getEmpty()) {
                remembered = new PickerAction(expandedState, 19);
                composer.updateRememberedValue(remembered);
            }
            final kotlin.jvm.functions.Function0 brightnessAction = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            ScreenHeaderContent.actionRow(brightnessTitle, header, brightnessMedium, brightnessAction, composer, 3072);

            final String contrastTitle = StringResources_androidKt.stringResource(2131886119, composer, 0);
            final String contrastSubtitle = StringResources_androidKt.stringResource(2131886118, composer, 0);
            final ImageVector contrast = ContrastKt.getContrast(Icons.Filled.INSTANCE);
            composer.startReplaceGroup(-1633490746);
            // changedInstance reports whether the view model differs from the one seen last time;
            // if it does, a fresh SwitchCallback replaces the stored one so the row does not keep
            // calling an old model.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == companion.getEmpty()) {
                remembered = new SwitchCallback(4, brightnessState, viewModel);
                composer.updateRememberedValue(remembered);
            }
            final Function1 contrastCallback = (Function1) remembered;
            composer.endReplaceGroup();
            ScreenHeaderContent.stateRow(contrastTitle, contrastSubtitle, contrast, brightnessState, contrastCallback, composer, 3072);

            final String paletteTitle = StringResources_androidKt.stringResource(2131886398, composer, 0);
            final String paletteSubtitle = StringResources_androidKt.stringResource(2131886399, composer, 0);
            final ImageVector palette = PaletteKt.getPalette(Icons.Filled.INSTANCE);
            composer.startReplaceGroup(-1746271574);
            viewModelChanged = composer.changedInstance(viewModel);
            // The bitwise or makes both changedInstance calls run every time; each call uses its
            // own slot, so short-circuiting would leave a slot unread and misalign the reads that
            // follow.
            final boolean changed = viewModelChanged | composer.changedInstance(context);
            remembered = composer.rememberedValue();
            // A change in either the view model or the context, or an empty slot, rebuilds the
            // DynamicColourSwitch; otherwise the stored one is reused.
            if (changed || remembered == companion.getEmpty()) {
                remembered = new DynamicColourSwitch(paletteState, viewModel, context, 3);
                composer.updateRememberedValue(remembered);
            }
            final Function1 paletteCallback = (Function1) remembered;
            composer.endReplaceGroup();
            ScreenHeaderContent.stateRow(paletteTitle, paletteSubtitle, palette, paletteState, paletteCallback, composer, 3072);

            final String styleTitle = StringResources_androidKt.stringResource(2131886240, composer, 0);
            final ImageVector style = StyleKt.getStyle(Icons.Filled.INSTANCE);
            composer.startReplaceGroup(5004770);
            boolean navChanged = composer.changedInstance(navController);
            remembered = composer.rememberedValue();
            // The style row's NavigateAction is rebuilt only when the navController instance
            // changes.
            if (navChanged || remembered == companion.getEmpty()) {
                remembered = new NavigateAction(navController, 2);
                composer.updateRememberedValue(remembered);
            }
            final kotlin.jvm.functions.Function0 styleAction = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            ScreenHeaderContent.actionRow(styleTitle, styleText, style, styleAction, composer, 0);
            // The extra row and its remembered group exist only while expandedState holds true.
            // For example, flipping it to false removes the group on the next recomposition, and
            // flipping it back builds a new OptionSelectionAction.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(5004770);
                viewModelChanged = composer.changedInstance(viewModel);
                remembered = composer.rememberedValue();
                if (viewModelChanged || remembered == companion.getEmpty()) {
                    remembered = new OptionSelectionAction(viewModel, 1);
                    composer.updateRememberedValue(remembered);
                }
                final Function1 optionCallback = (Function1) remembered;
                composer.endReplaceGroup();
                FormComposables.switchRow(header, expandedState, optionCallback, composer, 48);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
