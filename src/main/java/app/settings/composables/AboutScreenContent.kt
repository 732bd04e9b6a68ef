/*
 * Shows a LazyColumn inset by the given padding. Its items come from a BackupActionHandler built
 * for this context and called with the column's list scope.
 */
package app.settings.composables

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.backup.compose.BackupActionHandler

class AboutScreenContent(private val context: Context) {

    @Composable
    operator fun invoke(value : PaddingValues) {
        val modifier = Modifier.padding(value)
        // The handler is remembered per context, so recomposition reuses it rather than
        // constructing a new one.
        val content = remember(context) { BackupActionHandler(context, 1) }
        LazyColumn(modifier = modifier) { content(this) }
    }
}
