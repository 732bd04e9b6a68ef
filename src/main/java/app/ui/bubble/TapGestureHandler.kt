/*
 * Installs tap detection on a pointer-input scope and sends each tap's offset through
 * TapDragHandler's threshold logic. It stays suspended for as long as detectTapGestures keeps
 * listening.
 */
package app.ui.bubble

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.pickers.MultiActionLambda

suspend fun PointerInputScope.TapGestureHandler(
    positionProvider: MultiActionLambda,
    firstThreshold: Float,
    firstAction: () -> Unit,
    secondThreshold: Float,
    secondAction: () -> Unit
) = detectTapGestures(
    onTap = TapDragHandler(
        positionProvider, firstThreshold, firstAction, secondThreshold, secondAction
    )
)
