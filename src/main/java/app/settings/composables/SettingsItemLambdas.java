/*
 * Holds the check icon as one ComposableLambda, created once at class load, keyed -769676322 and
 * untracked.
 */
package app.settings.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsItemLambdas {
    public static final ComposableLambda checkIcon = ComposableLambdaKt.composableLambdaInstance(-769676322, false, CheckIconLambda.instance);
}
