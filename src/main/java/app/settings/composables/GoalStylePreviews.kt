/*
 * Draws sample goal cards in two layouts, a full one and a one-line one, from fixed string
 * resources. It also holds the style note used as animated content on the goal card style screen.
 */
package app.settings.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

/** The standard goal card, drawn with a sample goal. */
@Composable
fun GoalDefault() {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.style_sample_title), style = MaterialTheme.typography.titleLarge, fontFamily = AppFonts.fontFamily)
            Text(stringResource(R.string.style_sample_amount), fontFamily = AppFonts.fontFamily)
            // Progress is fixed at 0.6, so the sample bar shows 60% filled. The lambda form is
            // read when the bar draws.
            LinearProgressIndicator({ 0.6f }, Modifier.fillMaxWidth().padding(top = 12.dp))
        }
    }
}

/** The minimal goal card: one line with the sample goal's title and amount. */
@Composable
fun GoalMinimal() {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.padding(16.dp)) {
            // Weight 1f gives the title all the width the amount leaves, which pushes the amount
            // to the row's end.
            Text(stringResource(R.string.style_sample_title), Modifier.weight(1f), fontFamily = AppFonts.fontFamily)
            Text(stringResource(R.string.style_sample_amount), fontFamily = AppFonts.fontFamily)
        }
    }
}

/**
 * The note is typed as an AnimatedVisibilityScope extension, so it can be passed directly as
 * AnimatedVisibility content. It shows the same style_note string as GoalCardSubtitleContent.
 */
object GoalCardComposables {
    /** The note under the styles, shown once a style is on screen. */
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            stringResource(R.string.style_note),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontFamily = AppFonts.fontFamily,
        )
    }
}
