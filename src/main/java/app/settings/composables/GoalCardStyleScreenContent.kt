/*
 * Draws the goal card style settings as one scrolling column of stacked blocks. An outlined card
 * previews the style in state, and a tinted card below holds the style picker, which gets the
 * settings view model. An animated note sits underneath; its visibility rests on a toggle handed
 * to a coroutine effect that restarts whenever state changes. state is fixed at construction, so
 * showing a different style takes a new instance.
 */
package app.settings.composables

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.goal.GoalStyle
import app.navigation.IntCallback
import app.tasks.AppSuspendLambda
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel

/**
 * This is not a function type itself; the operator invoke still lets a caller write
 * content(padding).
 */
class GoalCardStyleScreenContent(
    private val context: Context,
    private val viewModel: SettingsViewModel,
    private val state: GoalStyle
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Applies the caller's padding and scrolls the whole column, since the stacked cards can
        // be taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // animateContentSize makes the card grow or shrink smoothly when the preview inside
            // changes height.
            OutlinedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .animateContentSize()
            ) {
                GoalOutlinedCardContent(goalStyle = state)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The container colour is the surface tinted to its 2 dp elevation level, which sets
            // this card apart from the outlined preview above.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp)
                )
            ) {
                // The style picker receives the same state as the preview above.
                GoalCardStyleContent(viewModel, context, state)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Remembered without a key, so the toggle keeps its value across state changes; it
            // starts false, leaving the panel below hidden until set.
            val dropdownToggle = remember { mutableStateOf(false) }
            // Keyed on state, so the effect restarts with a lambda remembered for that state
            // whenever state changes, cancelling the previous run.
            LaunchedEffect(key1 = state, remember(state) { AppSuspendLambda(state, dropdownToggle, null, 21) })
            // In this function the toggle is handed only to the effect above, so that effect
            // decides when the note shows. The note enters by sliding from the offset
            // IntCallback(28) gives, expanding from the top and fading in from 30% opacity. It
            // leaves by sliding out, shrinking and fading to fully transparent.
            AnimatedVisibility(
                visible = dropdownToggle.value,
                enter = slideInVertically(initialOffsetY = remember { IntCallback(28) })
                    .plus(expandVertically(expandFrom = Alignment.Top))
                    .plus(fadeIn(initialAlpha = 0.3f)),
                exit = slideOutVertically().plus(shrinkVertically()).plus(fadeOut(targetAlpha = 0.0f)),
                content = GoalCardComposables.animatedVisibilityContent
            )
        }
    }
}
