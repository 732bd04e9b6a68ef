package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas, built once when this class loads. Each key must equal the key its
 * body passes to traceEventStart; for example, backIcon and BackIconLambda both use -1789537640.
 * Change both together or trace events stop matching the lambda.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda actionButton = ComposableLambdaKt.composableLambdaInstance(668610726, false, ArchiveLambdas.actionButtonContent);
    public static final ComposableLambda archiveCard = ComposableLambdaKt.composableLambdaInstance(-1639169996, false, ArchiveCardLambdas.archiveCardContent);
    public static final ComposableLambda archiveChip = ComposableLambdaKt.composableLambdaInstance(-387208999, false, ArchiveLambdas.archiveChipContent);
    public static final ComposableLambda archiveSection = ComposableLambdaKt.composableLambdaInstance(-311471870, false, ArchiveLambdas.archiveSectionContent);
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-1789537640, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(1801262156, false, DeleteIconLambda.INSTANCE);
    public static final ComposableLambda dialogCancel = ComposableLambdaKt.composableLambdaInstance(-1593622819, false, ArchiveLambdas.dialogCancelContent);
    public static final ComposableLambda dialogConfirm = ComposableLambdaKt.composableLambdaInstance(1670870608, false, ArchiveLambdas.dialogConfirmContent);
    public static final ComposableLambda emptyState = ComposableLambdaKt.composableLambdaInstance(1127195371, false, ArchiveCardLambdas.emptyStateContent);
    public static final ComposableLambda listPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1563980103, false, ListScreenLambdas.INSTANCE);
    public static final ComposableLambda refreshIcon = ComposableLambdaKt.composableLambdaInstance(-1875339819, false, RefreshIconLambda.INSTANCE);
}
