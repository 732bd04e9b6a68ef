/*
 * Draws the background behind a swipe-to-dismiss row: a colored fill for the swipe direction, with
 * one icon aligned to the revealed side. Color, alignment, icon and description all come from the
 * dismissValue passed in. The icon's size follows the live dismissState, so the icon grows while a
 * swipe is under way and shrinks back once settled. Color and scale are both animated, so changes
 * between values ease in rather than jump.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.SwipeToDismissBoxValue.EndToStart
import androidx.compose.material3.SwipeToDismissBoxValue.Settled
import androidx.compose.material3.SwipeToDismissBoxValue.StartToEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color.Companion.Red
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

// Background content of a SwipeToDismissBox: tinted backdrop with an aligned, scaled icon.
internal class SwipeDismissIcon(
    private val dismissValue: SwipeToDismissBoxValue,
    private val dismissState: SwipeToDismissBoxState,
    private val context: Context
) {

    /**
     * The swipe box's background content passes its RowScope receiver as this parameter; the body
     * does not use it.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // The when covers all three enum values without an else, so a new value added to the enum
        // would fail to compile here until it gets a color.
        val backgroundColor = when (dismissValue) {
            StartToEnd -> Red.copy(alpha = 0.5f)
            EndToStart -> MaterialTheme.colorScheme.primary
            Settled -> Transparent
        }

        val color by animateColorAsState(backgroundColor, label = "color")
        // Each of these three values is keyed on dismissValue, so alignment, icon and text are
        // recomputed only when that value changes, not on every recomposition.
        val alignment by remember(dismissValue) { derivedStateOf { dismissValue.toAlignment() } }
        val iconResId by remember(dismissValue) { derivedStateOf { dismissValue.toIconResId() } }
        val contentDescription by remember(dismissValue) {
            derivedStateOf { dismissValue.toContentDescription(context) }
        }
        // The icon is full size (1f) while any swipe direction is active and 0.75f at rest.
        // Reading dismissState here makes this recompose as a swipe starts and ends.
        val scale by animateFloatAsState(
            targetValue = if (dismissState.dismissDirection != Settled) 1f else 0.75f,
            label = "scale"
        )

        // Padding is applied after background, so the color fills the whole box edge to edge while
        // the icon sits 20dp in from the sides.
        val modifier = Modifier.fillMaxSize().background(
            color = color
        ).padding(horizontal = 20.dp)
        Box(modifier, alignment) {
            Icon(
                imageVector = ImageVector.vectorResource(iconResId),
                contentDescription = contentDescription,
                modifier = Modifier.scale(scale)
            )
        }
    }
}
