/*
 * Snap helper around a LazyListState. It exposes the current item through derived state, edge
 * checks, the distance to an item's rest position and the average item spacing. snapOffsetForItem,
 * for example CenterSnapOffset, decides where an item rests. The spacing is used to estimate
 * distances to items that are not laid out.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import calc.LayoutCalculation
import kotlin.math.roundToInt

class SnapperLayoutState(
    val lazyListState: LazyListState,
    val snapOffsetForItem: (SnapperLayoutState, SnapperLayoutItemInfo) -> Int,
) {
    /**
     * derivedStateOf recomputes only when the layout state it reads changes.
     */
    val currentItemState: State<Any?> = derivedStateOf(LayoutCalculation(this, 1))

    /**
     * True when the first visible item is past index 0 or starts before the viewport. It is false
     * when nothing is visible.
     */
    val isAtStart: Boolean
        get() {
            val item =
                lazyListState.layoutInfo.visibleItemsInfo.firstOrNull() ?: return false
            return item.index > 0 || item.offset < 0
        }

    /**
     * True when more items follow or the last visible item extends past the viewport end minus the
     * after-content padding.
     */
    val isAtEnd: Boolean
        get() {
            val lastItem =
                lazyListState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
            return lastItem.index < lazyListState.layoutInfo.totalItemsCount - 1 || lastItem.offset + lastItem.size > lazyListState.layoutInfo.viewportEndOffset - lazyListState.layoutInfo.afterContentPadding
        }

    fun getCurrentItem(): SnapperLayoutItemInfo? = currentItemState.value as SnapperLayoutItemInfo?

    fun distanceToItem(index: Int): Int {
        // An item that is visible gives an exact distance from its real offset.
        val snappedItem = lazyListState.layoutInfo.visibleItemsInfo
            .asSequence()
            .map(SnapperItemFactory)
            .find { it.item.index == index }
        if (snappedItem != null) {
            return snappedItem.item.offset - snapOffsetForItem(this, snappedItem)
        }

        // Otherwise the distance is estimated. Current index 3 at offset 20, target 7 and spacing
        // 110 give 460, minus the snap offset.
        val currentItem = getCurrentItem() ?: return 0
        val itemIndexDiff = index - currentItem.item.index
        val spacing = averageSpacing()
        val estimatedItemOffset = (itemIndexDiff * spacing).roundToInt() + currentItem.item.offset
        val snapOffset = snapOffsetForItem(this, currentItem)
        return estimatedItemOffset - snapOffset
    }

    fun averageSpacing(): Float {
        // -1 signals no visible items or a zero-width span.
        if (lazyListState.layoutInfo.visibleItemsInfo.isEmpty()) return -1.0f
        val minOffset = lazyListState.layoutInfo.visibleItemsInfo.minByOrNull { it.offset }
            ?: return -1.0f
        val maxOffset =
            lazyListState.layoutInfo.visibleItemsInfo.maxByOrNull { it.offset + it.size }
                ?: return -1.0f
        val minStart = minOf(minOffset.offset, maxOffset.offset)
        val maxEnd = maxOf(minOffset.offset + minOffset.size, maxOffset.offset + maxOffset.size)
        val visibleItemsWidth = maxEnd - minStart
        if (visibleItemsWidth == 0) return -1.0f

        // The span covers n items but only n-1 gaps, so one gap is added. Three items of 100 with
        // gaps of 10 give (320+10)/3 = 110.
        val spacing = if (lazyListState.layoutInfo.visibleItemsInfo.size < 2) 0
        else lazyListState.layoutInfo.visibleItemsInfo[1].offset - (lazyListState.layoutInfo.visibleItemsInfo[0].offset + lazyListState.layoutInfo.visibleItemsInfo[0].size)

        return (visibleItemsWidth + spacing).toFloat() / lazyListState.layoutInfo.visibleItemsInfo.size
    }
}
