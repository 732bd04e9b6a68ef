/*
 * Builds a tap callback that measures how far the tapped offset lies from the provided position,
 * then picks an action using two thresholds.
 */
package app.ui.bubble

import androidx.compose.ui.geometry.Offset
import app.ui.pickers.MultiActionLambda

fun TapDragHandler(
    positionProvider: MultiActionLambda,
    firstThreshold: Float,
    firstAction: () -> Unit,
    secondThreshold: Float,
    secondAction: () -> Unit
): (Offset) -> Unit = { offset ->
    when {
        distanceBetween(offset, positionProvider()) > firstThreshold -> {
            firstAction()
        }

        // Between the thresholds nothing happens. With 100 and 40, a distance of 150 runs
        // firstAction, 60 does nothing and 20 runs secondAction.
        distanceBetween(offset, positionProvider()) > secondThreshold -> {
            Unit
        }

        else -> {
            secondAction()
        }
    }
}
