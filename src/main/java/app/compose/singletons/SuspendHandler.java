package app.compose.singletons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.TextKt;
import app.ui.theme.AppFonts;
import com.bradelin.antledger.R;

/** The title of the launcher's consent sheet. */
public final class SuspendHandler implements kotlin.jvm.functions.Function2 {
    public static final SuspendHandler INSTANCE = new SuspendHandler();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(R.string.consent_title, composer, 0);
            TextKt.Text__4IGK_g(title, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), AppFonts.fontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0x180000, 0, 0x1ff9e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
