/*
 * Chooses the configuration content by page. Page 0 needs a valid app widget id from the launching
 * intent, and any other page shows the settings-themed surface.
 */
package widget.config.ui

import android.appwidget.AppWidgetManager
import androidx.compose.runtime.Composable
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity
import app.ui.theme.ActivityScreen

@Composable
fun OnCreateContent(page: Int, activity: WidgetConfigActivity)
{
        when (page)
        {
            0 ->
            {
                // A missing extras bundle and a missing key both yield INVALID_APPWIDGET_ID, so in
                // either case the activity is finished below.
                val widgetId = activity.intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID

                if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
                {
                    activity.finish()
                }
                else
                {
                    activity.WidgetConfigScreen(activity.viewModel.value, widgetId)
                }
            }

            else ->
            {
                ActivityScreen.Content(false, activity.settingsViewModel) {
                    ConfigSurfaceContent(activity = activity)
                }
            }
        }
    }
