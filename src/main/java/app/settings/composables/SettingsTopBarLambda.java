/*
 * Renders the settings screen's large top app bar from values captured at construction. The title
 * is the shared SettingsScreenLambdas.titleLambda. The navigation icon and the actions are built
 * on each call from IconButtonContent and SettingsTopBarContent and passed through
 * rememberComposableLambda, and the scroll behavior goes straight to the bar.
 */
package app.settings.composables;

import android.view.View;

import app.compose.AppBarKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import app.ui.composables.IconButtonContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SettingsTopBarLambda implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * view and navController are used only by the navigation icon's IconButtonContent, which is
     * created with the argument 7.
     */
    public final View view;
    public final NavController navController;
    /**
     * showBadge, onBack, isVip, title and onClick are not read here except to pass them on to
     * SettingsTopBarContent for the actions.
     */
    public final boolean showBadge;
    public final Function0 onBack;
    public final boolean isVip;
    public final String title;
    public final Function0 onClick;

    public SettingsTopBarLambda(TopAppBarScrollBehavior scrollBehavior, View view, NavController navController, boolean showBadge, Function0 onBack, boolean isVip, String title, Function0 onClick) {
        this.scrollBehavior = scrollBehavior;
        this.view = view;
        this.navController = navController;
        this.showBadge = showBadge;
        this.onBack = onBack;
        this.isVip = isVip;
        this.title = title;
        this.onClick = onClick;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) flagsObject).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2133468435, flags, -1, "com.example.antledger.ui.screens.settings.composables.SettingsScreen.<anonymous> (SettingsScreen.kt:115)");
            }
            // Both container colors come from the scheme's surface color, so the bar keeps the
            // same background whether or not content has scrolled under it.
            TopAppBarColors colors = app.compose.Members.largeTopAppBarColors_zjMxDiM(TopAppBarDefaults.INSTANCE, app.compose.Members.getSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), app.compose.Members.getSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 28);
            // rememberComposableLambda keeps one lambda object per key across recompositions and
            // swaps in the newly built block each time. The bar therefore gets a stable parameter
            // while the captured view, navController and flags stay current.
            AppBarKt.LargeTopAppBar_oKE7A98(SettingsScreenLambdas.titleLambda, null, ComposableLambdaKt.rememberComposableLambda(-554349768, true, new IconButtonContent(this.view, this.navController, 7), composer, 54), ComposableLambdaKt.rememberComposableLambda(1080278767, true, new SettingsTopBarContent(this.showBadge, this.onBack, this.isVip, this.title, this.onClick), composer, 54), 0.0f, 0.0f, null, colors, this.scrollBehavior, composer, 3462, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
