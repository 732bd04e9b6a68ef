/*
 * Builds four composable lambda singletons once, at class load, each pairing a fixed integer key
 * with a Function2 body defined elsewhere. Callers reuse these fields instead of creating new
 * lambdas, and the false argument marks each instance as untracked.
 */
package ui.iconpicker;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda CANCEL_LABEL = ComposableLambdaKt.composableLambdaInstance(998621221, false, IconPickerButtonLabels.ICON_PICKER_TEXT);
    public static final ComposableLambda CLEAR_LABEL = ComposableLambdaKt.composableLambdaInstance(-1639469126, false, IconPickerButtonLabels.ICON_PICKER_FILLED_TONAL);
    public static final ComposableLambda SEARCH_LABEL = ComposableLambdaKt.composableLambdaInstance(-226771985, false, InputScreenLambdas.SEARCH_LABEL);
    public static final ComposableLambda SEARCH_ICON = ComposableLambdaKt.composableLambdaInstance(290470258, false, SearchIconLambda.INSTANCE);
}
