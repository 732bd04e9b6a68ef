package bubble

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bubble.BubbleState
import app.ui.bubble.BubbleComposables
import app.ui.bubble.ContentRecomposer
import app.ui.bubble.PageCacheState
import app.ui.bubble.Palette
import app.ui.bubble.ScreenLayoutData
import app.ui.pickers.MultiActionLambda

/**
 * Shows [content] and, while [showTapTargets], the onboarding bubble of each of its targets in turn, by their
 * precedence; a tap goes on to the next, and when all were shown [onComplete] runs.
 */
@Composable
fun BubbleOverlay(
    showTapTargets: Boolean,
    modifier: Modifier = Modifier,
    onComplete: () -> Unit = {},
    state: PageCacheState = remember { PageCacheState() },
    content: @Composable ScreenLayoutData.() -> Unit,
) {
    val scope = remember(state) { ScreenLayoutData(state) }
    Box(modifier) {
        ContentRecomposer { scope.content() }
        if (showTapTargets) {
            @Suppress("UNCHECKED_CAST")
            val next = (state.entries as Map<Int, Palette>).entries.sortedBy { it.key }.getOrNull(state.pageCount.intValue)?.value
            if (next != null) {
                BubbleComposables.BubbleContent(remember(next) { BubbleState(next) }) { MultiActionLambda(state, onComplete).invoke() }
            }
        }
    }
}
