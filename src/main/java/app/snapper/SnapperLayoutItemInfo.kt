/*
 * Thin wrapper over a lazy-list item whose toString reports index, offset and size.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

class SnapperLayoutItemInfo(val item: LazyListItemInfo) {
    override fun toString(): String {
        return "SnapperLayoutItemInfo(index=${item.index}, offset=${item.offset}, size=${item.size})"
    }
}
