/*
 * Calls HomeScaffold.BottomBar again with the visibility, title, enabled flag and five callbacks
 * captured at construction, so the bottom bar can be re-run with identical arguments from just a
 * Composer. Only the flag word is recomputed per call: changed has its low bit set and passes
 * through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HomeBottomBarContent implements kotlin.jvm.functions.Function2 {
    public final boolean isVisible;
    public final String title;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onNavigate;
    public final kotlin.jvm.functions.Function0 onAction1;
    public final kotlin.jvm.functions.Function0 onAction2;
    public final kotlin.jvm.functions.Function0 onAction3;
    public final kotlin.jvm.functions.Function0 onAction4;
    public final int changed;

    /**
     * Parameter order matches BottomBar's argument order below, not the field order; swapping two
     * of the Function0 arguments would still compile but attach the callbacks to the wrong
     * actions.
     */
    public HomeBottomBarContent(boolean isVisible, String title, kotlin.jvm.functions.Function0 onNavigate, boolean isEnabled, kotlin.jvm.functions.Function0 onAction1, kotlin.jvm.functions.Function0 onAction2, kotlin.jvm.functions.Function0 onAction3, kotlin.jvm.functions.Function0 onAction4, int changed) {
        this.isVisible = isVisible;
        this.title = title;
        this.onNavigate = onNavigate;
        this.isEnabled = isEnabled;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer) p2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScaffold.BottomBar(this.isVisible, this.title, this.onNavigate, this.isEnabled, this.onAction1, this.onAction2, this.onAction3, this.onAction4, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
