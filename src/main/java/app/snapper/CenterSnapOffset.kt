/*
 * Snap offset that centres an item in the viewport. An end of 1000, padding 0 and size 200 give
 * 400.
 */
package app.snapper

object CenterSnapOffset : (SnapperLayoutState, SnapperLayoutItemInfo) -> Int {
    override fun invoke(
        layout: SnapperLayoutState,
        item: SnapperLayoutItemInfo,
    ): Int {
        return (layout.lazyListState.layoutInfo.viewportEndOffset - layout.lazyListState.layoutInfo.afterContentPadding - item.item.size) / 2
    }
}
