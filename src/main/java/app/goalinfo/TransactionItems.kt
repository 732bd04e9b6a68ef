/*
 * Renders a list of transactions in which each row fades and slides in and can be swiped either
 * way. Each row also owns the flags that open an edit sheet and a delete dialog. TransactionItems
 * loops over the list, and TransactionItem builds one row with its sheet and dialog.
 * TransactionSwipeContainer hands both flags to ScreenCallback, which decides each swipe. The
 * flags are remembered states shared by the swipe container, the sheet and the dialog, so setting
 * one is what opens the matching UI.
 */
package app.goalinfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TextButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import app.ui.composables.DialogButtonContent
import app.ui.actions.ComposableActionLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backup.compose.ScreenCallback
import app.sheets.ArchiveSectionContent
import com.bradelin.antledger.R
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.info.InfoViewModel

/**
 * Static form of a row with no swipe, sheet or dialog attached.
 */
@Composable
fun TransactionCard(transaction: Transaction, title: String) {
    Card(
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp),
        ),
        modifier = Modifier.fillMaxWidth(),
    ) {
        TransactionCardContent(transaction, title)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionItem(
    viewModel: InfoViewModel,
    transaction: Transaction,
    title: String,
) {
    // Both flags start false and last only while this row stays in composition.
    val showEditTransaction = remember { mutableStateOf(false) }
    val showDeleteTransaction = remember { mutableStateOf(false) }

    TransactionSwipeContainer(
        transaction = transaction,
        title = title,
        showEditTransaction = showEditTransaction,
        showDeleteTransaction = showDeleteTransaction,
    )

    ArchiveSectionContent.EditTransactionSheet(
        transaction = transaction,
        showEditTransaction = showEditTransaction,
        viewModel = viewModel,
    )

    // The dialog exists only while the flag is true. Dismissing it clears the flag, and both
    // button contents receive the same flag.
    if (showDeleteTransaction.value) {
        AlertDialog(
            onDismissRequest = { showDeleteTransaction.value = false },
            confirmButton = { rememberComposableLambda(245481881, true, ComposableActionLambda(viewModel, transaction, showDeleteTransaction, 2)).invoke(currentComposer, 0) },
            dismissButton = { rememberComposableLambda(1436409125, true, DialogButtonContent(showDeleteTransaction, 4)).invoke(currentComposer, 0) },
            text = { Text(stringResource(2131886525)) },
            title = { Text(stringResource(2131886523)) },
        )
    }
}

@Composable
fun TransactionItems(
    transactions: List<Transaction>,
    title: String,
    viewModel: InfoViewModel,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // Visibility is remembered by position in the loop, so it belongs to the slot at that
        // index, not to a particular transaction.
        transactions.forEachIndexed { index, transaction ->
            val visible = remember { mutableStateOf(false) }
            // The constant key starts this effect once, when the row enters composition, and not
            // again on recomposition.
            LaunchedEffect(true) {
                flagAppearance(index, visible)
            }
            // The entry offset grows with the index; with 4 rows, row 0 starts a quarter of its
            // height down and row 3 a full height down, using integer division. The size is never
            // zero here, because the loop body runs only for a non-empty list.
            AnimatedVisibility(
                visible = visible.value,
                enter = fadeIn() + slideInVertically { fullHeight -> fullHeight * (index + 1) / transactions.size },
                exit = fadeOut() + slideOutVertically(),
            ) {
                TransactionItem(viewModel, transaction, title)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionSwipeContainer(
    transaction: Transaction,
    title: String,
    showEditTransaction: MutableState<Boolean>,
    showDeleteTransaction: MutableState<Boolean>,
) {
    val view = LocalView.current
    val scope = rememberCoroutineScope()

    // The callback is rebuilt only when the scope, view or either flag changes. Its result is cast
    // to Boolean because confirmValueChange uses it to decide whether the swipe may settle.
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = remember(scope, view, showEditTransaction, showDeleteTransaction) {
            ScreenCallback(scope, view, showEditTransaction, showDeleteTransaction).let { callback -> { value: SwipeToDismissBoxValue -> callback(value) as Boolean } }
        },
    )

    // Reading the direction here makes this function recompose when the swipe direction changes.
    // The background receives both the direction and the full state.
    val dismissState = state.dismissDirection
    // Swipes in both directions are enabled, and the clip keeps the background inside 8 dp rounded
    // corners.
    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            SwipeBackgroundContent(dismissState, state)
        },
        enableDismissFromStartToEnd = true,
        enableDismissFromEndToStart = true,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp)),
        content = { ItemContentLambda(0, transaction, title)(null) },
    )
}
