/*
 * Restarts one of six composable calls that each take a single saved argument, chosen by an
 * integer kind. The constructor stores the argument object, the changed mask and the kind. invoke
 * casts the stored object to the type its branch needs, then calls the target with the received
 * Composer and the saved mask with its lowest bit set. Kind 4 and the default branch call
 * ContentView on an activity instance rather than a static render method.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradelin.antledger.ui.screens.home.HomeViewModel;
import com.bradelin.antledger.ui.splash.SplashActivity;
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity;

import format.AppState;

import app.ui.congrats.LoadingIndicator;

import app.settings.composables.FormComposables;

public final class DelegatingComposable implements kotlin.jvm.functions.Function2 {

    /**
     * 0 draws DrawerContent from an AppState, 1 HomeScreen from a HomeViewModel, 2
     * LoadingIndicator from a Function0, 3 FormComposables with a content Function2, and 4 a
     * SplashActivity. Every other value is treated as a WidgetConfigActivity.
     */
    public final int kind;

    public final Object $contentLambda;
    public final int $$changed;

    /**
     * Argument order is object, mask, kind, unlike ActionComposable, which takes the mask first;
     * swapping the two ints compiles but selects the wrong branch.
     */
    public DelegatingComposable(Object contentLambda, int changedBits, int kind) {
        this.kind = kind;
        $contentLambda = contentLambda;
        $$changed = changedBits;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        switch (kind) {
            case 0:
                AppState state = (AppState) $contentLambda;
                Composer composer = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                DrawerContent.render(state, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                HomeViewModel model = (HomeViewModel) $contentLambda;
                Composer composer2 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                HomeScreen.render(model, composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) $contentLambda;
                Composer composer3 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                LoadingIndicator.render(onAction, composer3, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) $contentLambda;
                Composer composer4 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                // This FormComposables.render overload takes the composer and mask before the
                // content lambda, unlike the other branches, which pass the argument first.
                FormComposables.render(composer4, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), content);
                return kotlin.Unit.INSTANCE;
            case 4:
                SplashActivity splashActivity = (SplashActivity) $contentLambda;
                Composer composer5 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                int splashStability = SplashActivity.stability;
                splashActivity.ContentView(composer5, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                // A stored object of the wrong type for the kind fails with ClassCastException at
                // this cast.
                WidgetConfigActivity widgetActivity = (WidgetConfigActivity) $contentLambda;
                Composer composer6 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                int widgetStability = WidgetConfigActivity.stability;
                widgetActivity.ContentView(composer6, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
