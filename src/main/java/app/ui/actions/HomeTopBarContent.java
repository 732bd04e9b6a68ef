/*
 * Calls HomeScaffold.TopBar again with the fourteen values captured at construction, so the top
 * bar can be re-run with identical arguments from just a Composer. The first flag word gets its
 * low bit set before updateChangedFlags, while the second passes through updateChangedFlags
 * unchanged; the incoming int is only type-checked.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.drawer.DrawerValue;

public final class HomeTopBarContent implements kotlin.jvm.functions.Function2 {
    public final DrawerValue drawerValue;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onAction1;
    public final kotlin.jvm.functions.Function0 onAction2;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 onPick;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onAction3;
    public final kotlin.jvm.functions.Function0 onAction4;
    public final kotlin.jvm.functions.Function0 onClick;
    public final MutableState stateHolder;
    public final int changed;
    public final int changed1;

    /**
     * Parameter order is TopBar's argument order and differs from the field order. In
     * HomeScreenContent's call the same positions receive, in turn, the drawer, pending and
     * open-drawer callbacks as onAction1 to onAction3, the view model callback as onValueChange,
     * the close-drawer callback as onAction4 and the IntCallback as onPick.
     */
    public HomeTopBarContent(boolean isEnabled, String title, kotlin.jvm.functions.Function0 onClick, boolean isSelected, kotlin.jvm.functions.Function0 onBack, DrawerValue drawerValue, String subtitle, MutableState stateHolder, kotlin.jvm.functions.Function0 onAction1, kotlin.jvm.functions.Function0 onAction2, kotlin.jvm.functions.Function0 onAction3, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onAction4, kotlin.jvm.functions.Function1 onPick, int changed, int changed1) {
        this.isEnabled = isEnabled;
        this.title = title;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.onBack = onBack;
        this.drawerValue = drawerValue;
        this.subtitle = subtitle;
        this.stateHolder = stateHolder;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onValueChange = onValueChange;
        this.onAction4 = onAction4;
        this.onPick = onPick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer) p2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike changed, changed1 does not have its low bit set before updateChangedFlags.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        HomeScaffold.TopBar(this.isEnabled, this.title, this.onClick, this.isSelected, this.onBack, this.drawerValue, this.subtitle, this.stateHolder, this.onAction1, this.onAction2, this.onAction3, this.onValueChange, this.onAction4, this.onPick, composer, updatedFlags, updatedFlags1);
        return kotlin.Unit.INSTANCE;
    }
}
