/*
 * Flips visibleState, then sets hiddenState from the flipped value, so after each call the two
 * hold opposite values.
 */
package app.ui.bubble

import androidx.compose.runtime.MutableState

fun ToggleVisibilityAction(
    visibleState: MutableState<Boolean>,
    hiddenState: MutableState<Boolean>,
): () -> Unit = {
    visibleState.value = !visibleState.value
    hiddenState.value = !visibleState.value
}
