/*
 * Supplies the backup screen's two button labels, both in the app font: kind 0 shows the override
 * label and any other kind shows the restore label.
 */
package app.backup.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

/**
 * The private constructor limits instances to the two companion values.
 */
internal class BackupButtonLabels private constructor(
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            0 -> Text(text = stringResource(R.string.backup_override_label), fontFamily = AppFonts.fontFamily)
            else -> Text(text = stringResource(R.string.restore_label), fontFamily = AppFonts.fontFamily)
        }
    }

    companion object {
        val FilledTonalLabel = BackupButtonLabels(0)
        val OutlinedLabel = BackupButtonLabels(1)
    }
}
