package calc

import app.snapper.SnapperItemFactory
import app.snapper.SnapperLayoutState

/** A derived value of a snapping list, chosen by [kind]: 1 the item it is snapped to (the last one at or before its snap offset). */
class LayoutCalculation(private val state: SnapperLayoutState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> state.lazyListState.layoutInfo.visibleItemsInfo.asSequence().map(SnapperItemFactory)
            .lastOrNull { it.item.offset <= state.snapOffsetForItem(state, it) }
        else -> null
    }
}
