/*
 * Builds the locale section of settings. It holds an optional per-app language item, a row that
 * opens the language dialog and a row that opens the currency picker. Dialog and picker visibility
 * live in the MutableState flags passed in and are toggled through PickerAction objects, so the
 * caller keeps that state across recompositions. The dialog shows LocaleRadioGroup with dialogText
 * as the current choice. The picker starts from the stored default currency code and reports each
 * pick to a ScreenCallback that shares selectedCurrency with the currency row.
 */
package app.settings.composables

import android.content.Context
import android.os.Build

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.bradelin.antledger.ui.screens.settings.SettingsViewModel

import app.system.getSystemProperty
import app.ui.actions.AppLinkAction
import app.ui.common.CurrencyPickerData
import app.ui.common.PickerAction
import app.backup.compose.ScreenCallback
import app.ui.picker.CurrencyPicker

/**
 * 区域设置内容
 */
@Composable
internal fun LocaleSettingsContent(
    context: Context,
    summary: String,
    selectedCurrency: MutableState<String>,
    showLanguageDialog: MutableState<Boolean>,
    viewModel: SettingsViewModel,
    currencyCodes: Array<String>,
    currencyNames: Array<String>,
    inputState: MutableState<Boolean>,
    dialogText: String,
    languageOptions: List<String>,
    onLocaleSelected: (String) -> Unit,
) {
    SettingsSectionTitle(stringResource(2131886300))
    // Without keys, remember computes this once while the composable stays in composition, so
    // system properties are not re-read on every recomposition.
    val isSDKSupported = remember {
        if (Build.VERSION.SDK_INT >= 33) { // Android 13
            // 小米/红米/POCO 设备上，有 MIUI 版本号但没有 HyperOS 版本号时不显示选项
            val manufacturer = Build.BRAND.lowercase()
            if (manufacturer in listOf("xiaomi", "redmi", "poco")) {
                val miuiVersionName = getSystemProperty("ro.miui.ui.version.name")
                val miVersionName = getSystemProperty("ro.mi.os.version.name")
                // Worked cases: a MIUI name with a blank HyperOS name gives false. Both names set,
                // or a blank MIUI name, gives true.
                !(!miuiVersionName.isNullOrBlank() && miVersionName.isNullOrBlank())
            } else {
                true // 显示选项
            }
        } else {
            false // 低于Android 13，不显示选项
        }
    }
    if (isSDKSupported) {
        val title = stringResource(2131886124)
        val languageSummary = stringResource(2131886125)
        val icon = Icons.Filled.Language
        // Keyed on context, so a new context gets a new action.
        val onClick = remember(context) { AppLinkAction(context, 6) }
        SettingsItem(title, languageSummary, icon, onClick)
    }
    val dialogTitle = stringResource(2131886188)
    val dialogIcon = ImageVector.vectorResource(2131231003)
    // Remembered without keys, so the same action object wraps showLanguageDialog for the life of
    // this composable.
    val showDialog = remember { PickerAction(showLanguageDialog, 20) }
    SettingsItem(dialogTitle, summary, dialogIcon, showDialog)
    val currencyTitle = stringResource(2131886482)
    // The summary reads selectedCurrency.value, so this row recomposes whenever that state
    // changes.
    val currencySummary = selectedCurrency.value
    val currencyIcon = ImageVector.vectorResource(2131231004)
    val showPicker = remember { PickerAction(inputState, 21) }
    SettingsItem(currencyTitle, currencySummary, currencyIcon, showPicker)
    // The dialog exists only while the flag is true. Dismissing it through onDismissRequest goes
    // through its own PickerAction, while the two buttons receive the flag directly.
    if (showLanguageDialog.value) {
        val dismiss = remember { PickerAction(showLanguageDialog, 22) }
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { LocaleDialogConfirmButton(dialogText, viewModel, showLanguageDialog) },
            dismissButton = { LocaleDialogDismissButton(showLanguageDialog) },
            title = localeDialogTitle,
            text = { LocaleRadioGroup(languageOptions, dialogText, onLocaleSelected) },
        )
    }
    // getString yields "CNY" when the key is absent. The first currency code is used only if
    // getString returns null, and !! throws if the code list is also empty.
    val defaultCurrencyCode = (
        viewModel.preferences.sharedPreferences.getString("default_currency_code", "CNY")
            ?: currencyCodes.firstOrNull()
        )!!
    val data = CurrencyPickerData(currencyNames, currencyCodes)
    // Keyed on the view model and both arrays, so changed currency lists rebuild the callback.
    val onCurrencySelected = remember(viewModel, currencyNames, currencyCodes) {
        ScreenCallback(viewModel, selectedCurrency, currencyNames, currencyCodes, 3)
    }
    // The picker's visibility is inputState, the same flag the currency row's PickerAction wraps.
    CurrencyPicker(defaultCurrencyCode, data, inputState) { onCurrencySelected(it) }
}
