package app.ui.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.IconKt;

import com.bradelin.antledger.R;

/** The home search bar's close icon. */
public final class HomeNavLambda implements kotlin.jvm.functions.Function2 {
    public static final HomeNavLambda INSTANCE = new HomeNavLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.close_search, composer, 0), null, 0L, composer, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
