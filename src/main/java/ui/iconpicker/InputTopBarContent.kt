/*
 * Composable body for a top bar that, when not skipped, draws a full-width TopAppBar. It passes
 * title to EllipsizedText, view and navController to BackIconButton, and enabled, subtitle and the
 * actions callback to TopBarActions. The call goes through Composer.topAppBar, which packs the
 * four slots into TopBarSlots and invokes topAppBarContent with the caller's composer and flags of
 * 0.
 */
package ui.iconpicker

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.composables.TopBarActions

class InputTopBarContent(
    private val title: String,
    private val view: View,
    private val navController: NavController,
    private val enabled: Boolean,
    private val subtitle: String,
    private val actions: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The body runs unless p2 and 3 is exactly 2 while the composer is skipping; e.g. p2 = 2 with
     * skipping true ends the group unchanged, while p2 = 3 always redraws.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when {
            (p2 and 3 != 2 || !p1.skipping) -> {
                if (isTraceInProgress()) {
                    traceEventStart(1392155410, p2, -1, "com.bradelin.antledger.ui.screens.input.composables.InputScreen.<anonymous>.<anonymous> (InputScreen.kt:274)")
                }
                // The slot lambdas capture this instance's fixed fields, so a changed title,
                // enabled or subtitle reaches the bar only through a new InputTopBarContent.
                p1.topAppBar(
                    title = { ->
                        EllipsizedText(
                            text = title,
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    navigationIcon = { ->
                        BackIconButton(
                            view = view,
                            navController = navController,
                        )
                    },
                    actions = { ->
                        TopBarActions(
                            validToSave = enabled,
                            subtitle = subtitle,
                            actions = actions,
                        )
                    },
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                p1.skipToGroupEnd()
            }
        }
    }
}

/** material3's TopAppBar, drawn with this composer from the non-composable invoke above. */
private fun Composer.topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) = (topAppBarContent as ComposableLambda).invoke(TopBarSlots(title, modifier, navigationIcon, actions), this, 0)

/**
 * Holder that lets topAppBarContent receive the four TopAppBar arguments as its single parameter.
 */
private class TopBarSlots(
    val title: @Composable () -> Unit,
    val modifier: Modifier,
    val navigationIcon: @Composable () -> Unit,
    val actions: @Composable RowScope.() -> Unit,
)

/**
 * Forwards each slot by position to material3 TopAppBar's title, modifier, navigationIcon and
 * actions parameters.
 */
private val topAppBarContent: @Composable (TopBarSlots) -> Unit = { TopAppBar(it.title, it.modifier, it.navigationIcon, it.actions) }
