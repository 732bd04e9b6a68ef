/*
 * Replays one of two home-screen composables with arguments captured at construction. The
 * constructor used sets kind: the String-first one sets 0, and invoke then calls HomeContent,
 * while the LazyListState-first one sets 1 and invoke calls HomeList. The content field holds
 * either the String or the LazyListState, and invoke casts it back according to kind, so kind and
 * content only stay consistent because the same constructor sets both.
 */
package app.ui.actions;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineScope;
import com.bradelin.antledger.ui.screens.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    private final int kind;

    /**
     * Typed as Object because it holds a String when kind is 0 and a LazyListState when kind is 1.
     */
    private final Object content;
    /**
     * Not final, but written only by the constructors in this class.
     */
    private State state;
    private HomeViewModel viewModel;
    private NavController navController;
    private SnackbarHostState snackbarState;
    private CoroutineScope scope;
    private int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the HomeList branch, and the two constructors only ever set
        // 0 or 1.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                SettingsScreenContent.HomeContent(this.state, (String) this.content, this.viewModel, this.navController, this.snackbarState, this.scope, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SettingsScreenContent.HomeList((LazyListState) this.content, this.state, this.viewModel, this.navController, this.snackbarState, this.scope, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

        }
    }

    /**
     * Builds the HomeContent form, with the string stored in content.
     */
    public ScreenContentLambda(State state, String str, HomeViewModel viewModel, NavController navController, SnackbarHostState snackbarHostState, CoroutineScope coroutineScope, int n) {
        super();
        this.kind = 0;
        this.state = state;
        this.content = str;
        this.viewModel = viewModel;
        this.navController = navController;
        this.snackbarState = snackbarHostState;
        this.scope = coroutineScope;
        this.changedFlags = n;
    }

    /**
     * Builds the HomeList form; the list state goes into content and the State into state, the
     * reverse of the other constructor's argument order.
     */
    public ScreenContentLambda(LazyListState lazyListState, State state, HomeViewModel viewModel, NavController navController, SnackbarHostState snackbarHostState, CoroutineScope coroutineScope, int n) {
        super();
        this.kind = 1;
        this.content = lazyListState;
        this.state = state;
        this.viewModel = viewModel;
        this.navController = navController;
        this.snackbarState = snackbarHostState;
        this.scope = coroutineScope;
        this.changedFlags = n;
    }

}
