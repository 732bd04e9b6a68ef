/*
 * Creates three shared composable lambdas once, when the class initializes, with tracking off.
 * searchIconLambda uses the key that SearchIconComposable reports to traceEventStart.
 * currencyButtonLambda is cast, so a non-ComposableLambda value makes initialization throw.
 */
package app.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(1024363201, false, CurrencyPickerPlaceholder.INSTANCE);
    public static final ComposableLambda searchIconLambda = ComposableLambdaKt.composableLambdaInstance(-977948128, false, SearchIconComposable.INSTANCE);
    public static final ComposableLambda currencyButtonLambda = (ComposableLambda) (Object) ComposableLambdas.INSTANCE.getCurrencyButtonText();
}
