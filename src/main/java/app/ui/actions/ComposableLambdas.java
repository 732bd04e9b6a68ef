/*
 * Holds two shared, untracked ComposableLambda instances created once at class load, each wrapping
 * a fixed lambda under its own numeric key.
 */
package app.ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(361592046, false, IconLambdas.ICON_LAMBDA);

    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-74917539, false, TitleLambdas.TITLE_LAMBDA);
}
