/*
 * Replays one of three composables with captured arguments. Kind 0 calls
 * SettingsScreenContent.SelectableItem with a String, and kind 1 calls
 * DetailComposables.IconItemRow with an IconItem. Kind 2 calls ActivityScreen.ScreenScaffold with
 * a SettingsViewModel and a Function2 content. The untyped data and content fields are cast back
 * according to kind, so each kind needs the matching data object.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.goal.input.IconItem;
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel;
import ui.iconpicker.DetailComposables;
import app.ui.common.ActivityScreen;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SettingsContentLambda implements Function2 {
    private final int kind;

    private final Object data;
    private final boolean flag;
    /**
     * Typed as kotlin.Function so it can hold the Function0 click handler for kinds 0 and 1, or
     * the Function2 content for kind 2.
     */
    private final Function content;
    private final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case breaks out of the switch, and the method returns Unit afterwards; the incoming
        // flags are ignored in favour of changedFlags with bit 0 set.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                SettingsScreenContent.SelectableItem((String) this.data, this.flag, (Function0) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                ((Integer) obj2).intValue();
                DetailComposables.IconItemRow((IconItem) this.data, this.flag, (Function0) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                ActivityScreen.ScreenScaffold(this.flag, (SettingsViewModel) this.data, (Function2) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

        }
        return Unit.INSTANCE;
    }

    /**
     * n2 becomes kind and is expected to be 0 or 1, since kind 2 casts content to Function2 and
     * data to SettingsViewModel.
     */
    public SettingsContentLambda(Object obj, boolean z, Function0 function0, int n, int n2) {
        super();
        this.kind = n2;
        this.data = obj;
        this.flag = z;
        this.content = function0;
        this.changedFlags = n;
    }

    /**
     * Always sets kind 2 and stores the view model in data.
     */
    public SettingsContentLambda(boolean z, SettingsViewModel settingsViewModel, Function2 function2, int n) {
        super();
        this.kind = 2;
        this.flag = z;
        this.data = settingsViewModel;
        this.content = function2;
        this.changedFlags = n;
    }
}
