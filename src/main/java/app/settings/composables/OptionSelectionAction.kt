/*
 * Applies a settings choice. Kind 0 handles a goal card style and any other kind handles a theme.
 * In both cases the value is posted to the view model and its ordinal is saved under a preferences
 * key.
 */
package app.settings.composables

import app.goal.GoalStyle
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import format.AppState

class OptionSelectionAction(val viewModel: SettingsViewModel, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Throws if p1 is null or is not a GoalStyle.
                val opt = p1 as GoalStyle
                viewModel.goalStyle.postValue(opt)
                // Only the ordinal is stored, so reordering GoalStyle entries changes which style
                // a saved value maps to.
                viewModel.preferences.putInt("goal_card_style", opt.ordinal)
            }
            else -> {
                val newTheme = p1 as AppState
                viewModel.themeSettings.postValue(newTheme)
                viewModel.preferences.putInt("theme_settings", newTheme.ordinal)
            }
        }
    }
}
