/*
 * Builds the shared composable lambdas for the archive screen once, when the class loads. The icon
 * bodies, the card bodies and a ListScreenLambdas body are each wrapped with
 * composableLambdaInstance under a fixed key. The label lambdas from ArchiveScreenLambdas are cast
 * and stored as they are. FilledTonalButtonLambda reads confirmLabel and secondConfirmLabel from
 * here as its button contents.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda confirmLabel = (ComposableLambda) (Object) ArchiveScreenLambdas.INSTANCE.getConfirmLabel();
    public static final ComposableLambda archiveCard = ComposableLambdaKt.composableLambdaInstance(-1639169996, false, ArchiveCardLambdas.archiveCardContent);
    public static final ComposableLambda secondCancelLabel = (ComposableLambda) (Object) ArchiveScreenLambdas.INSTANCE.getSecondCancelLabel();
    public static final ComposableLambda archiveSection = (ComposableLambda) (Object) ArchiveScreenLambdas.INSTANCE.getAnimatedVisibilityBody();
    /**
     * This key equals the trace key inside BackIconLambda. deleteIcon and refreshIcon below pair
     * their keys with their own classes in the same way.
     */
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-1789537640, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(1801262156, false, DeleteIconLambda.INSTANCE);
    public static final ComposableLambda secondConfirmLabel = (ComposableLambda) (Object) ArchiveScreenLambdas.INSTANCE.getSecondConfirmLabel();
    public static final ComposableLambda cancelLabel = (ComposableLambda) (Object) ArchiveScreenLambdas.INSTANCE.getCancelLabel();
    public static final ComposableLambda emptyState = ComposableLambdaKt.composableLambdaInstance(1127195371, false, ArchiveCardLambdas.emptyStateContent);
    public static final ComposableLambda listPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1563980103, false, ListScreenLambdas.INSTANCE);
    public static final ComposableLambda refreshIcon = ComposableLambdaKt.composableLambdaInstance(-1875339819, false, RefreshIconLambda.INSTANCE);

    // The archive's Kotlin labels above are composable lambdas already, held as they are: wrapped in a second one,
    // their calls fail. The names the dialog buttons and the back button use:
    public static final ComposableLambda dialogButtonText = cancelLabel;
    public static final ComposableLambda secondDialogButtonText = secondCancelLabel;
    /**
     * Static fields initialize from top to bottom, so this alias gets backIcon's value only
     * because it comes after it. Placed above backIcon, it would hold null.
     */
    public static final ComposableLambda topBarIcon = backIcon;
}
