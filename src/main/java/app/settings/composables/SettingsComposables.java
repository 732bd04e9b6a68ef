/*
 * Collects the shared composable lambdas used by the settings screens as static fields, created
 * once when the class loads. The two about-screen lambdas are built from their singleton bodies
 * under the same keys those bodies trace with.
 */
package app.settings.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {


    /**
     * The false argument makes this lambda untracked.
     */
    public static final ComposableLambda aboutTitle = ComposableLambdaKt.composableLambdaInstance(
            -1702912228,
            false,
            AboutTitleContent.instance
    );
    public static final ComposableLambda aboutBackIcon = ComposableLambdaKt.composableLambdaInstance(
            -774897763,
            false,
            AboutBackIconContent.instance
    );
    /**
     * The value comes through a cast from Object, so anything that is not a ComposableLambda fails
     * at class initialisation.
     */
    public static final ComposableLambda goalCardTitle = (ComposableLambda) (Object) AboutInfoItemKt.lambda;

    // The about screen's back icon, as IconButtonContent names it.
    public static final ComposableLambda topBarIcon = aboutBackIcon;

    public static final ComposableLambda extraLambda = (ComposableLambda) (Object) AboutExtraContent.instance;

}
