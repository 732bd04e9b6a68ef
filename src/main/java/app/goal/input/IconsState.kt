package app.goal.input

/**
 * 图标加载和搜索相关状态模型
 *
 * 封装图标列表、当前选中状态、搜索文字及加载状态。
 */
data class IconsState(
    @JvmField val searchText: String,
    val icons: List<IconItem>,
    @JvmField val currentIcon: IconItem?,
    val selectedIcon: IconItem?,
    val isLoading: Boolean
)
