/*
 * Shows one goal's detail screen. GoalInfoScreen gets the view model, wraps that view model's goal
 * flow for the route's id in a GoalStateHolder, and builds a scaffold: the top bar goes back or
 * opens the deposit and withdraw screens, and GoalInfoScreenContent fills the body from the
 * holder. GoalInfoDetails draws a loaded goal: its amounts with the currency preference in front,
 * its deadline text, its priority card, its notes and its transactions with the newest first.
 * TransactionCardContent draws a single transaction, and flagAppearance staggers when rows appear.
 */
package app.goalinfo

import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.composables.IconButtonContent
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.database.TransactionType
import app.goal.dao.GoalUtils
import app.ui.common.ExpandableTextCard
import app.ui.common.transactionTimeFormat
import app.ui.theme.AppFonts
import com.bradelin.antledger.R
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/** Where the goal info screen reads its goal from. */
class GoalStateHolder(val goalData: Flow<GoalWithTransactions?>?)

/** Lets the row of [index] appear a moment after the one before it. */
suspend fun flagAppearance(index: Int, visible: MutableState<Boolean>) {
    /**
     * Each row waits 60 ms per index, so row 0 shows at once and row 3 shows after 180 ms, giving
     * a cascade.
     */
    delay(60L * index)
    /**
     * Setting the shared state is what reveals the row; the caller must pass a state that the row
     * reads.
     */
    visible.value = true
}

/** One transaction: its type, signed amount, date and note. */
@Composable
fun TransactionCardContent(transaction: Transaction, title: String) {
    // Any type other than Deposit, including Invalid, is drawn as a withdrawal with the withdraw
    // label and a minus sign.
    val deposit = transaction.type == TransactionType.Deposit
    Row(Modifier.fillMaxWidth().padding(12.dp)) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(if (deposit) R.string.info_deposit else R.string.info_withdraw), fontFamily = AppFonts.fontFamily)
            // The stored timestamp is in epoch milliseconds and is shown in the device's current
            // time zone.
            val time = Instant.ofEpochMilli(transaction.timeStamp).atZone(ZoneId.systemDefault())
            Text(time.format(transactionTimeFormat), style = MaterialTheme.typography.bodySmall, fontFamily = AppFonts.fontFamily)
            if (transaction.notes.isNotBlank()) Text(transaction.notes, fontFamily = AppFonts.fontFamily)
        }
        // The sign comes from the type and the amount is printed as stored, so a deposit with
        // title "CNY " and amount 50.0 reads "+CNY 50.0".
        Text((if (deposit) "+" else "-") + title + transaction.amount, fontSize = 18.sp, fontFamily = AppFonts.fontFamily)
    }
}

/** The goal's amounts, deadline, priority, notes and transactions; nothing while it loads. */
@Composable
fun GoalInfoDetails(viewModel: InfoViewModel, goal: GoalWithTransactions?, context: Context) {
    // A null goal means it has not loaded yet, so nothing is drawn.
    if (goal == null) return
    // The trailing space separates the code from the number, so 120.0 reads "CNY 120.0"; the !!
    // throws if getString returns null.
    val currency = viewModel.preferenceUtil.getString("default_currency_code", "CNY")!! + " "
    val format = viewModel.preferenceUtil.getString("date_format", "dd/MM/yyyy")
    // The whole details column scrolls, with 8 dp between its children.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(goal.goal.title, style = MaterialTheme.typography.headlineSmall, fontFamily = AppFonts.fontFamily)
        Text(stringResource(R.string.info_amounts, currency + goal.currentlySavedAmount, currency + goal.goal.targetAmount), fontFamily = AppFonts.fontFamily)
        Text(GoalUtils.describeDeadline(context, goal, format), fontFamily = AppFonts.fontFamily)
        // GoalPriorityCard returns content that is invoked with the card's own scope.
        Card(Modifier.fillMaxWidth()) { GoalPriorityCard(goal.goal.priority, goal.goal.reminder)(this) }
        if (goal.goal.additionalNotes.isNotBlank()) ExpandableTextCard(title = stringResource(R.string.dw_notes), description = goal.goal.additionalNotes, copyable = true)
        // The transactions are sorted newest first before they are handed on; the stored list is
        // left as it is.
        TransactionItems(goal.transactions.sortedByDescending { it.timeStamp }, currency, viewModel)
        Spacer(Modifier.height(16.dp))
    }
}

/** The goal info screen of [goalId]: the goal, and its deposit and withdraw entries. */
@Composable
fun GoalInfoScreen(goalId: String, navController: NavController) {
    // The view model comes from Hilt and is scoped to this navigation entry.
    val viewModel: InfoViewModel = hiltViewModel()
    val context = LocalContext.current
    val view = LocalView.current
    // Keyed on goalId, so recompositions reuse one holder and one flow, and a new id builds new
    // ones; toLong throws NumberFormatException on an id that is not numeric.
    val holder = remember(goalId) { GoalStateHolder(viewModel.goalFlow(goalId.toLong())) }
    // The Deposit and Withdraw route segments are the exact names that ObviRa accepts; any other
    // spelling would throw there.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.goal_item_info), fontFamily = AppFonts.fontFamily) },
                navigationIcon = {
                    rememberComposableLambda(854609734, true, IconButtonContent(view, navController, 3)).invoke(currentComposer, 0)
                },
                actions = {
                    FilledTonalButton({ navController.navigate("dw_screen/$goalId/Deposit") }) { Text(stringResource(R.string.info_deposit)) }
                    FilledTonalButton({ navController.navigate("dw_screen/$goalId/Withdraw") }, Modifier.padding(horizontal = 4.dp)) { Text(stringResource(R.string.info_withdraw)) }
                },
            )
        },
    ) { padding -> GoalInfoScreenContent(holder, viewModel, context)(padding) }
}
