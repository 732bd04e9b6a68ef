package app.ui.callbacks

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import com.bradelin.antledger.ui.screens.input.InputViewModel
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import com.bradelin.antledger.ui.splash.SplashActivity

/**
 * A one-argument callback on [first] and [second], chosen by [kind]: 2 searches the goal icons for the typed text; 4 turns
 * high contrast on or off; 8 passes a tap on a link of an HTML text on; 10 runs when the consent sheet's hiding ends, and
 * accepts the consent once the sheet is gone.
 */
class SwitchCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (first as InputViewModel).onSearchChange(second as Context, value as String)
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (first as MutableState<Boolean>).value = value as Boolean
                (second as SettingsViewModel).setHighContrast(value)
            }
            8 -> {
                val offset = value as Int
                @Suppress("UNCHECKED_CAST")
                if ((first as AnnotatedString).getStringAnnotations("Hyperlink", offset, offset).isNotEmpty()) (second as (Int) -> Unit)(offset)
            }
            10 -> if (!(first as SheetState).isVisible) (second as SplashActivity).launcherViewModel.accept()
        }
    }
}
