package app.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import kotlinx.coroutines.delay

/**
 * A custom animation container that slides in its content after a specified delay.
 *
 * This composable can be used to animate the appearance of any UI element by making it
 * slide in after a given delay.
 *
 * @param delayMillis the delay before the animation starts, in milliseconds.
 * @param content the composable content to be displayed within the animation container.
 */
@Composable
public fun SlideInAnimatedContainer(
    delayMillis: Long,
    content: @Composable (() -> Unit),
) {
    // remember keeps the flag across recompositions. Without it, every recomposition would reset
    // it to false and hide the content again.
    val shouldAnimate = remember { mutableStateOf(false) }

    // The constant key means the delay runs once per time this enters composition; a later change
    // to delayMillis does not restart it. A zero or negative delay shows the content at once.
    LaunchedEffect(true) {
        delay(delayMillis)
        shouldAnimate.value = true
    }

    AnimatedVisibility(
        visible = shouldAnimate.value,
        enter =
            slideInVertically(initialOffsetY = { -it * 2 }) +
                expandVertically(expandFrom = Alignment.Top) +
                fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically() + shrinkVertically() + fadeOut(),
        content = {
            content()
        },
    )
}
