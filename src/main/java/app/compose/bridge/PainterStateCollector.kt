/*
 * Feeds each painter state the flow emits into the painter's updateState, in emission order.
 */
package app.compose.bridge

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

class PainterStateCollector(private val painter: AsyncImagePainter) : FlowCollector<AsyncImagePainter.State> {
    override suspend fun emit(value: AsyncImagePainter.State) = painter.updateState(value)
}
