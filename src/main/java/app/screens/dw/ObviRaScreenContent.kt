/*
 * Draws the body of a transaction form screen as a composable function object that takes the
 * scaffold padding. While `isLoading` is true it shows only the confirmation animation; otherwise
 * it shows a scrolling column with an animation, a date card, amount and notes inputs, and a save
 * button. `selectedDate` and `isLoading` are shared `MutableState` holders, and the save action
 * receives both, so its writes reach this screen.
 */
package app.screens.dw

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.database.TransactionType
import app.dialog.SheetState
import app.ui.common.DateTimeCard
import app.ui.common.transactionTimeFormat
import app.ui.common.SlideInContentLambda
import com.bradelin.antledger.ui.screens.obvira.DWViewModel
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime

internal class ObviRaScreenContent(
    private val isLoading: MutableState<Boolean>,
    private val uiState: TransactionType,
    private val selectedDate: MutableState<LocalDateTime>,
    private val viewModel: DWViewModel,
    private val dateDialog: SheetState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val route: String,
    private val navController: NavController,
    private val snackbarHostState: SnackbarHostState
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // While saving, only the confirmation animation is shown instead of the form
        if (isLoading.value) {
            // Reading `isLoading.value` here subscribes this composable to it, so a write by the
            // save action recomposes and swaps the form for this animation.
            TransactionAddedAnimation(uiState)
        } else {
            // With `reverseScrolling = true`, scroll offset zero sits at the bottom, so
            // overflowing content opens with the save button in view.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(state = rememberScrollState(), reverseScrolling = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MainDWAnimation(uiState)
                // Remembering the callback keyed on `dateDialog` keeps one instance across
                // recompositions; the format lambda returns `transactionTimeFormat` on every call.
                DateTimeCard(selectedDate.value, { transactionTimeFormat }, remember(dateDialog) { SetFlagAction(dateDialog, 0) as () -> Unit })
                // Amount and notes are re-read from `viewModel.currentState()` on each
                // recomposition; the two setters differ only in the index passed.
                DWInputFields(
                    viewModel.currentState().amount,
                    viewModel.currentState().notes,
                    remember(viewModel) { AmountNotesSetter(viewModel, 0) },
                    remember(viewModel) { AmountNotesSetter(viewModel, 1) },
                )
                // `selectedDate` and `isLoading` are not keys, but they are passed as state
                // holders, so the action reads the current date and sets the loading flag without
                // being recreated.
                val onAction = remember(viewModel, scope, uiState, route, context, navController) {
                    SaveTransactionAction(
                        viewModel = viewModel,
                        scope = scope,
                        transactionType = uiState,
                        timestamp = route,
                        dateTime = selectedDate,
                        snackbarHost = snackbarHostState,
                        context = context,
                        resultState = isLoading,
                        navController = navController
                    )
                }
                // The button content builds the slide-in lambda and calls it immediately inside
                // the content slot.
                Button(
                    onClick = onAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    shape = RoundedCornerShape(12.dp),
                    content = { SlideInContentLambda(1, uiState)() }
                )
            }
        }
    }
}
