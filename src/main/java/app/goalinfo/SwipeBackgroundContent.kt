package app.goalinfo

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ui.actions.SwipeAlignmentProvider

/**
 * Renders the animated background content for a swipeable row,
 * showing action-specific color and icon based on swipe direction.
 *
 * @param direction The current swipe direction, or [SwipeToDismissBoxValue.Settled]
 *   when the row is at rest.
 * @param swipeState The [SwipeToDismissBoxState] used to determine scale animation.
 */
@Composable
fun RowScope.SwipeBackgroundContent(
    direction: SwipeToDismissBoxValue,
    swipeState: SwipeToDismissBoxState,
) {
    // Settled maps to transparent so no background shows while the row is at rest; switching
    // direction animates the color instead of jumping.
    val colorByDirection by
    animateColorAsState(
        when (direction) {
            StartToEnd -> Color.Red.copy(alpha = 0.5f)
            EndToStart -> MaterialTheme.colorScheme.primary
            Settled -> Color.Transparent
        },
        label = "color",
    )

    // Kind 2 yields the content alignment for the direction
    val alignment by
    remember(direction) { derivedStateOf(SwipeAlignmentProvider(direction, 2)) }

    // Kind 3 yields the drawable resource id of the icon for the direction
    val icon by
    remember(direction) { derivedStateOf(SwipeAlignmentProvider(direction, 3)) }

    // Scale follows the live dismissDirection of swipeState rather than the direction parameter,
    // so the icon grows to full size once a dismiss direction exists and shrinks to 0.75 at rest.
    val scaleByDirection by
    animateFloatAsState(
        if (swipeState.dismissDirection != Settled) 1f else 0.75f, label = "scale"
    )

    // The provider results are untyped; kind 2 must yield an Alignment and kind 3 an Int resource
    // id, or these casts throw ClassCastException.
    Box(
        modifier =
            Modifier.fillMaxSize()
                .background(colorByDirection)
                .padding(horizontal = 20.dp),
        contentAlignment = alignment as Alignment,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(icon as Int),
            contentDescription = null,
            modifier = Modifier.scale(scaleByDirection),
        )
    }
}
