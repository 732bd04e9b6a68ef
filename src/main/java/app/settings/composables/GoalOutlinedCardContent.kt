/*
 * Fills a column card with a fixed "Preview" label above a sample goal drawn in the chosen style.
 * AnimatedContent takes goalStyle itself as its target state, so a style change runs a transition
 * between GoalDefault and GoalMinimal. The lambda draws whichever style it is given.
 */
package app.settings.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.goal.GoalStyle
import app.ui.theme.AppFonts

@Composable
internal fun ColumnScope.GoalOutlinedCardContent(goalStyle: GoalStyle) {
    Text(
        text = "Preview",
        modifier = Modifier.padding(start = 16.dp, top = 14.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
        fontSize = 17.sp,
        fontFamily = AppFonts.fontFamily,
    )

    AnimatedContent(
        targetState = goalStyle,
        label = "GoalStyleAnimation",
        content = { style ->
            when (style) {
                GoalStyle.Default -> GoalDefault()
                GoalStyle.Minimal -> GoalMinimal()
            }
        }
    )
}
