package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.TextKt;
import app.ui.theme.AppFonts;

import com.bradelin.antledger.R;

/** The home list's empty state: how to add the first goal. */
public final class EmptyStateComposable implements kotlin.jvm.functions.Function2 {
    public static final EmptyStateComposable INSTANCE = new EmptyStateComposable();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.home_empty, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006);
        }
        return kotlin.Unit.INSTANCE;
    }
}
