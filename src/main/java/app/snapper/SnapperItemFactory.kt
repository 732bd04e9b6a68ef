/*
 * Mapping function that wraps each LazyListItemInfo for the sequence used in distanceToItem.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

object SnapperItemFactory : (LazyListItemInfo) -> SnapperLayoutItemInfo {
    override fun invoke(p1: LazyListItemInfo): SnapperLayoutItemInfo {
        return SnapperLayoutItemInfo(p1)
    }
}
