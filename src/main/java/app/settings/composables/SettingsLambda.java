/*
 * Re-invokes either the display or the misc settings section for a recomposition restart. The view
 * model and the saved changed flags are captured at construction and reused on every invoke.
 */
package app.settings.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import com.bradelin.antledger.ui.screens.settings.SettingsViewModel;

public final class SettingsLambda implements Function2 {

    public final int kind;

    public final SettingsViewModel model;
    public final int changedFlags;

    public SettingsLambda(SettingsViewModel _viewModel, int _changed, int kind) {
        this.kind = kind;
        model = _viewModel;
        changedFlags = _changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer _composer = (Composer)p1;
        ((Integer) p2).intValue();
        int updatedFlags;
        // Kind 0 selects displaySettings and any other value selects miscSettings.
        switch (kind){
            case 0:
                // Setting bit 0 marks the restarted call as forced; for example, saved flags of 6
                // become 7 before updateChangedFlags adjusts them.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FormComposables.displaySettings(model, _composer, updatedFlags);
                break;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FormComposables.miscSettings(model, _composer, updatedFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
