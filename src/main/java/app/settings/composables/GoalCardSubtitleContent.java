package app.settings.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.TextKt;
import app.ui.theme.AppFonts;
import com.bradelin.antledger.R;

/** A label of the goal card style screen: [textRes] in the app font; instance is the note under the styles, sheet the preview's. */
public final class GoalCardSubtitleContent implements kotlin.jvm.functions.Function2 {
    public static final GoalCardSubtitleContent instance = new GoalCardSubtitleContent(R.string.style_note);

    public final int textRes;

    public GoalCardSubtitleContent(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0x180000, 0, 0x1ffbe);
        }
        return kotlin.Unit.INSTANCE;
    }
}
