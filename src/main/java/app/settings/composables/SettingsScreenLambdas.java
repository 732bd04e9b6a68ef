package app.settings.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared lambda singletons for the settings screen. Each key must equal the key traced by the
 * block it wraps. None of them is tracked.
 */
public abstract class SettingsScreenLambdas {
    public static final ComposableLambda textLambda;
    public static final ComposableLambda textButtonLambda;
    public static final ComposableLambda labelLambda;
    public static final ComposableLambda textButtonAltLambda;
    public static final ComposableLambda filledTonalButtonAltLambda;
    public static final ComposableLambda backIconLambda;
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda titleLambda;
    public static final ComposableLambda vipIconLambda;

    static {
        // The assignment order differs from the field order. Each entry stands alone, so the order
        // has no effect.
        titleLambda = ComposableLambdaKt.composableLambdaInstance(2116397690, false, TopBarTitleLambda.instance);
        backIconLambda = ComposableLambdaKt.composableLambdaInstance(2125256699, false, BackIconLambda.instance);
        vipIconLambda = ComposableLambdaKt.composableLambdaInstance(-853562137, false, SettingsScreenTextLambda.imageLambda);
        // The button labels are Kotlin composable lambdas, ComposableLambdas already; wrapped in a
        // second one, their calls fail.
        buttonLambda = (ComposableLambda) (Object) SettingsButtonLambdas.filledTonalButtonText;
        textButtonAltLambda = (ComposableLambda) (Object) SettingsButtonLambdas.textButtonTextAlt;
        textLambda = ComposableLambdaKt.composableLambdaInstance(-1096402253, false, SettingsScreenTextLambda.textLambda);
        filledTonalButtonAltLambda = (ComposableLambda) (Object) SettingsButtonLambdas.filledTonalButtonTextAlt;
        textButtonLambda = (ComposableLambda) (Object) SettingsButtonLambdas.textButtonText;
        labelLambda = ComposableLambdaKt.composableLambdaInstance(1067825927, false, SettingsScreenTextLambda.labelLambda);
    }

    // The dismiss labels of the date format and theme dialogs.
    public static final ComposableLambda localeDialogButtonText = textButtonLambda;
    public static final ComposableLambda themeDialogButtonText = textButtonAltLambda;
    // The settings top bar's back icon, as IconButtonContent names it.
    public static final ComposableLambda topBarIcon = backIconLambda;
    // The date format dialog's confirm label.
    public static final ComposableLambda localeButtonContent = buttonLambda;
}
