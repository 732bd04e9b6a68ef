package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.TextKt;
import com.bradelin.antledger.R;

/** The currency search field's placeholder. */
public final class CurrencyPickerPlaceholder implements kotlin.jvm.functions.Function2 {
    public static final CurrencyPickerPlaceholder INSTANCE = new CurrencyPickerPlaceholder();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.search_currency, composer, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        }
        return kotlin.Unit.INSTANCE;
    }
}
