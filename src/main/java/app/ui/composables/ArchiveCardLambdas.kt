package app.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The archive's states: while its goals load, and when there are none. */
object ArchiveCardLambdas {
    @JvmField
    val archiveCardContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    @JvmField
    val emptyStateContent: @Composable () -> Unit = { ArchivePlaceholder() }
}

/** The archive's content that fades in: its empty state. */
@Composable
fun ArchiveAnimatedContent() = ArchivePlaceholder()
