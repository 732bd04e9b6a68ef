package app.goal.input

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 选项的 icon 数据模型
 */
data class IconItem(
    var id: String,
    var name: String,
    var image: ImageVector?,
)
