package app.settings.composables;

import androidx.compose.runtime.Composer;

import app.compose.IconButtonKt;
import app.ui.common.FireLottieAnimationKt;

/**
 * The settings top bar's actions: the fire animation (shown with showBadge, playing the animation at title) that
 * loads the fire ad (onBack), and for a user who is not a VIP the VIP button (onClick).
 */
public final class SettingsTopBarContent implements kotlin.jvm.functions.Function3 {
    public final boolean showBadge;
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean isVip;
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;

    public SettingsTopBarContent(boolean showBadge, kotlin.jvm.functions.Function0 onBack, boolean isVip, String title, kotlin.jvm.functions.Function0 onClick) {
        this.showBadge = showBadge;
        this.onBack = onBack;
        this.isVip = isVip;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // the padding is left at its default (bit 3 of the defaults)
            FireLottieAnimationKt.FireLottieAnimation(showBadge, title, onBack, 0f, composer, 0, 8);
            if (!isVip) {
                IconButtonKt.IconButton(onClick, null, false, null, null, SettingsScreenLambdas.vipIconLambda, composer, 0, 30);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
