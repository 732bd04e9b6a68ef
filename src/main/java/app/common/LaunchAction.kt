package app.common

import androidx.activity.result.ActivityResultLauncher

/** Opens a picker through [launcher], chosen by [kind]: 5 picks a backup file (JSON). */
class LaunchAction(private val launcher: ActivityResultLauncher<Array<String>>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> launcher.launch(arrayOf("application/json"))
        }
    }
}
