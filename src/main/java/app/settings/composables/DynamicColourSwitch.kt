package app.settings.composables

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel

/** The dynamic-colour switch (kind 3): shows and keeps the new value; the theme follows it. */
class DynamicColourSwitch(
    private val state: MutableState<Boolean>,
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
        viewModel.setDynamicColour(value)
    }
}
