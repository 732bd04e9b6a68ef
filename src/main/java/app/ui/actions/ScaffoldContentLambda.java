/*
 * Captures the arguments of a top-bar composable so the call can be replayed later as a Function2
 * taking a composer and flags. Kind 0 calls SettingsScreenContent.HomeTopBar, and any other kind
 * calls FormComposables.FormTopBar, both with the same six captured values.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.settings.composables.FormComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ScaffoldContentLambda implements Function2 {
    private final int kind;

    private final boolean flag;
    private final String title;
    private final Function0 onClick;
    private final boolean enabled;
    private final Function0 onAction;
    private final NavController navController;
    private final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The second argument is only checked to be a non-null Integer; the callee
                // receives the stored changedFlags instead, with bit 0 set and passed through
                // updateChangedFlags.
                SettingsScreenContent.HomeTopBar(this.flag, this.title, this.onClick, this.enabled, this.onAction, this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                FormComposables.FormTopBar(this.flag, this.title, this.onClick, this.enabled, this.onAction, this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

        }
    }

    /**
     * n is the changed-flags value and n2 the kind, which is the reverse of the order in which the
     * fields are declared.
     */
    public ScaffoldContentLambda(boolean z, String str, Function0 function0, boolean z2, Function0 function02, NavController navController, int n, int n2) {
        super();
        this.kind = n2;
        this.flag = z;
        this.title = str;
        this.onClick = function0;
        this.enabled = z2;
        this.onAction = function02;
        this.navController = navController;
        this.changedFlags = n;
    }
}
