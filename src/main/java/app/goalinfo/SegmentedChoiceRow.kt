/*
 * Draws the segments of a single-choice segmented button row: two segments for transaction type,
 * or three for goal priority, depending on kind. The caller passes a row scope to invoke(), which
 * adds the buttons into it. Each button's selected flag is an exact string match against selected.
 * Each click goes through a remembered SheetLambdas built from onSelected and a per-button index
 * from 0 to 4. Only the outer corners of the first and last segment are rounded, so the buttons
 * read as one pill.
 */
package app.goalinfo

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ui.iconpicker.ComposableSingletons
import ui.iconpicker.GoalPriorityHighIcon
import ui.iconpicker.GoalPriorityLowIcon
import ui.iconpicker.GoalPriorityNormalIcon

/**
 * The caller shown builds a new instance on every composition. The instance keeps no state;
 * everything that must persist is held by remember inside invoke().
 */
class SegmentedChoiceRow(
    private val kind: Int,
    private val selected: String,
    private val onSelected: (String) -> Unit,
) {
    // kind 0: transaction type (Deposit / Withdraw); otherwise goal priority (High / Normal / Low)
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        scope: SingleChoiceSegmentedButtonRowScope,
    ) {
        // with(scope) makes SegmentedButton, a member of the row scope, callable here. Without a
        // SingleChoiceSegmentedButtonRow there is no scope to pass in.
        with(scope) {
            // Any kind other than 0 selects the priority layout, not just one specific second
            // value; for example, kind 5 also shows High/Normal/Low.
            when (kind) {
                // Here selected must be exactly "Deposit" or "Withdraw". A value such as "deposit"
                // leaves both segments unselected.
                0 -> {
                    // This is the left segment, so only its start corners are rounded by 14 dp,
                    // matching the end corners of the next button. Its index 0 is remembered
                    // against onSelected, so a new callback instance rebuilds the handler. The
                    // icon composable receives the whole selected string rather than a boolean.
                    SegmentedButton(
                        selected = selected == "Deposit",
                        onClick =
                            remember(onSelected) { SheetLambdas(onSelected, 0) },
                        shape =
                            RoundedCornerShape(
                                topStart = 14.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 14.dp,
                            ),
                        colors =
                            SegmentedButtonDefaults.colors(
                                activeContainerColor = MaterialTheme.colorScheme.primary,
                                activeContentColor = MaterialTheme.colorScheme.onPrimary,
                            ),
                        icon = { DepositCheckIcon(selected) },
                        label =
                            SheetSingletons.depositLabel,
                    )
                    // The right segment mirrors the first: its end corners are rounded and it uses
                    // index 1. These two segments leave the inactive colours at the library
                    // defaults, unlike the priority segments below.
                    SegmentedButton(
                        selected = selected == "Withdraw",
                        onClick =
                            remember(onSelected) { SheetLambdas(onSelected, 1) },
                        shape =
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 14.dp,
                                bottomEnd = 14.dp,
                                bottomStart = 0.dp,
                            ),
                        colors =
                            SegmentedButtonDefaults.colors(
                                activeContainerColor = MaterialTheme.colorScheme.primary,
                                activeContentColor = MaterialTheme.colorScheme.onPrimary,
                            ),
                        icon = { WithdrawCheckIcon(selected) },
                        label =
                            SheetSingletons.withdrawLabel,
                    )
                }
                else -> {
                    // The priority segments also set inactive colours to
                    // primaryContainer/onPrimaryContainer, so unselected ones stay tinted. The
                    // icon is a new GoalPriorityHighIcon object, created and invoked each time
                    // this icon lambda runs. The label calls the shared priorityHighLambda
                    // directly with the current composer.
                    SegmentedButton(
                        selected = selected == "High",
                        onClick =
                            remember(onSelected) { SheetLambdas(onSelected, 2) },
                        shape =
                            RoundedCornerShape(
                                topStart = 14.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 14.dp,
                            ),
                        colors =
                            SegmentedButtonDefaults.colors(
                                activeContainerColor = MaterialTheme.colorScheme.primary,
                                activeContentColor = MaterialTheme.colorScheme.onPrimary,
                                inactiveContainerColor = MaterialTheme.colorScheme.primaryContainer,
                                inactiveContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            ),
                        icon = { GoalPriorityHighIcon(selected)() },
                        label = { ComposableSingletons.priorityHighLambda.invoke(currentComposer, 0) },
                    )
                    // The middle segment uses RectangleShape, with no rounding at all, so it sits
                    // flush against both neighbours. Its index 3 matches "Normal".
                    SegmentedButton(
                        selected = selected == "Normal",
                        onClick =
                            remember(onSelected) { SheetLambdas(onSelected, 3) },
                        shape = RectangleShape,
                        colors =
                            SegmentedButtonDefaults.colors(
                                activeContainerColor = MaterialTheme.colorScheme.primary,
                                activeContentColor = MaterialTheme.colorScheme.onPrimary,
                                inactiveContainerColor = MaterialTheme.colorScheme.primaryContainer,
                                inactiveContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            ),
                        icon = { GoalPriorityNormalIcon(selected)() },
                        label = { ComposableSingletons.priorityNormalLambda.invoke(currentComposer, 0) },
                    )
                    // The last segment rounds only its end corners and uses index 4, closing the
                    // three-part pill. Because all three checks are exact matches, at most one
                    // priority segment is selected at a time, and none is when selected matches
                    // none of the three.
                    SegmentedButton(
                        selected = selected == "Low",
                        onClick =
                            remember(onSelected) { SheetLambdas(onSelected, 4) },
                        shape =
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 14.dp,
                                bottomEnd = 14.dp,
                                bottomStart = 0.dp,
                            ),
                        colors =
                            SegmentedButtonDefaults.colors(
                                activeContainerColor = MaterialTheme.colorScheme.primary,
                                activeContentColor = MaterialTheme.colorScheme.onPrimary,
                                inactiveContainerColor = MaterialTheme.colorScheme.primaryContainer,
                                inactiveContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            ),
                        icon = { GoalPriorityLowIcon(selected)() },
                        label = { ComposableSingletons.priorityLowLambda.invoke(currentComposer, 0) },
                    )
                }
            }
        }
    }
}
