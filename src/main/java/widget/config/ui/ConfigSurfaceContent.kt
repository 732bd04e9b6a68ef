/*
 * Shows the widget configuration UI full-screen: it applies the activity's collected settings,
 * then draws page 0 of OnCreateContent on a background-colored Surface.
 */
package widget.config.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity
import app.ui.theme.ActivityScreen

@Composable
fun ConfigSurfaceContent(activity: WidgetConfigActivity)
{
    val settingsViewModel = activity.settingsViewModel

    ActivityScreen.ApplyActivitySettings(activity, settingsViewModel.collectSettingsState())

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // Page 0 is fixed here, because OnCreateContent's non-zero pages lead back into
        // ConfigSurfaceContent.
        OnCreateContent(0, activity)
    }
}
