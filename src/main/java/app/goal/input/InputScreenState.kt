package app.goal.input

import android.net.Uri

/**
 * 目标输入界面状态模型
 *
 * 保存用户在新建/编辑目标时填写的所有表单字段，
 * 包括图片、标题、金额、期限、备注、优先级和提醒开关。
 */
data class InputScreenState(
    val goalImageUri: Uri?,
    val goalTitleText: String,
    val targetAmount: String,
    val deadline: String,
    val additionalNotes: String,
    val priority: String,
    val reminder: Boolean
)
