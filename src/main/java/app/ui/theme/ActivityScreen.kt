package app.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.compose.observeAsState
import androidx.core.view.WindowCompat
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import format.AppState

/** The app's theme, from the settings, and the system bars that go with it. */
object ActivityScreen {
    @Composable
    fun isDark(state: AppState): Boolean = when (state) {
        AppState.Light -> false
        AppState.Dark -> true
        AppState.System -> isSystemInDarkTheme()
    }

    /** Draws [content] in the theme the settings choose; [forceDark] overrides them with the dark one. */
    @JvmStatic
    @Composable
    fun Content(forceDark: Boolean, settingsViewModel: SettingsViewModel, content: @Composable () -> Unit) {
        val dark = forceDark || isDark(settingsViewModel.collectSettingsState())
        val context = LocalContext.current
        val dynamic = settingsViewModel.dynamicColour.observeAsState(false).value && Build.VERSION.SDK_INT >= 31
        var scheme = when {
            dynamic && dark -> dynamicDarkColorScheme(context)
            dynamic -> dynamicLightColorScheme(context)
            dark -> darkColorScheme()
            else -> lightColorScheme()
        }
        // High contrast: black or white behind the text, text in the opposite colour.
        if (settingsViewModel.highContrast.observeAsState(false).value) {
            val back = if (dark) Color.Black else Color.White
            val fore = if (dark) Color.White else Color.Black
            scheme = scheme.copy(background = back, surface = back, onBackground = fore, onSurface = fore)
        }
        MaterialTheme(colorScheme = scheme, content = content)
    }

    /** [Content] for Java callers, whose content is a composable lambda object. */
    @JvmStatic
    @Composable
    fun Content(forceDark: Boolean, settingsViewModel: SettingsViewModel, content: ComposableLambda) =
        Content(forceDark, settingsViewModel) { content.invoke(currentComposer, 0) }

    /** Matches the activity's system bar icons to the theme. */
    @JvmStatic
    @Composable
    fun ApplyActivitySettings(activity: Activity, state: AppState) {
        val dark = isDark(state)
        SideEffect {
            val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            controller.isAppearanceLightStatusBars = !dark
            controller.isAppearanceLightNavigationBars = !dark
        }
    }
}
