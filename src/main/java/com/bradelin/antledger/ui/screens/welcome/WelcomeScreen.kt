/*
 * Shows a new install's welcome screen, where the user picks a default currency before going on.
 * The stored code (CNY if unset) is shown by its name, found at the same index in the parallel
 * currency_codes and currency_names arrays. The outlined button only sets showPicker.
 * CurrencyPicker is given that flag and passes each selection to ScreenCallback, which holds the
 * view model, the name state and both arrays. The Done button builds a UiAction with the view,
 * view model and NavController and invokes it.
 */
package com.bradelin.antledger.ui.screens.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.actions.UiAction
import app.backup.compose.ScreenCallback
import app.ui.common.CurrencyPickerData
import app.ui.picker.CurrencyPicker
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

/** The first screen of a new install: choose the default currency, then go on to home. */
@Composable
fun WelcomeScreen(navController: NavController, viewModel: WelcomeViewModel = hiltViewModel()) {
    val view = LocalView.current
    val names = stringArrayResource(R.array.currency_names)
    val codes = stringArrayResource(R.array.currency_codes)
    // The code is read once per composition here, only to choose the starting name below.
    val code = viewModel.preferenceUtil.getString("default_currency_code", "CNY")!!
    // indexOf gives -1 for a code missing from the array, and getOrElse then falls back to the
    // code itself; a stored code absent from currency_codes is shown as that code. remember keeps
    // this state across recompositions, so later changes to it are not overwritten by the stored
    // code.
    val currencyName = remember { mutableStateOf(names.getOrElse(codes.indexOf(code)) { code }) }
    val showPicker = remember { mutableStateOf(false) }
    // The callback is built once per composition lifetime, so it keeps the arrays and state
    // objects from the first composition.
    val onSelect = remember { ScreenCallback(viewModel, currencyName, names, codes, 4) }

    Scaffold { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.welcome_title), style = MaterialTheme.typography.headlineMedium, fontFamily = AppFonts.fontFamily)
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.welcome_currency), fontFamily = AppFonts.fontFamily)
            Spacer(Modifier.height(12.dp))
            // showPicker is the same state object handed to CurrencyPicker at the end of this
            // function.
            OutlinedButton(onClick = { showPicker.value = true }) {
                Text(currencyName.value, fontFamily = AppFonts.fontFamily)
            }
            Spacer(Modifier.height(24.dp))
            Button(onClick = { UiAction(view, viewModel, navController, 6).invoke() }) {
                Text(stringResource(R.string.welcome_done), fontFamily = AppFonts.fontFamily)
            }
        }
    }
    // CurrencyPicker sits outside the Scaffold. It reads the stored code again on each
    // recomposition instead of reusing code from above.
    CurrencyPicker(viewModel.preferenceUtil.getString("default_currency_code", "CNY")!!, CurrencyPickerData(names, codes), showPicker) { onSelect(it) }
}
