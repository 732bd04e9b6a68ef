/*
 * Renders the security section: a title and one switch row for app lock, whose checked state is
 * appLockEnabled. Toggling goes to a BiometricToggleCallback built from the same state and Ref
 * holders. Enabling therefore starts biometric or device-credential authentication, and disabling
 * writes the preference.
 */
package app.settings.composables

import android.content.Context

import androidx.biometric.BiometricPrompt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.bradelin.antledger.ui.screens.settings.SettingsViewModel

import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

/**
 * The callback is not remembered, so a new BiometricToggleCallback is built on each recomposition.
 * All of them write into the same caller-owned Ref holders.
 */
@Composable
internal fun SecuritySettingsContent(
    appLockEnabled: MutableState<Boolean>,
    context: Context,
    executor: Ref.ObjectRef<Executor>,
    biometricPrompt: Ref.ObjectRef<BiometricPrompt>,
    promptInfo: Ref.ObjectRef<BiometricPrompt.PromptInfo>,
    viewModel: SettingsViewModel,
) {
    val title = stringResource(2131886506)
    SettingsSectionTitle(title)
    val lockTitle = stringResource(2131886130)
    val summary = stringResource(2131886131)
    val icon = Icons.Filled.Lock
    SettingsSwitchItem(
        lockTitle,
        summary,
        icon,
        appLockEnabled,
        BiometricToggleCallback(appLockEnabled, context, executor, biometricPrompt, promptInfo, viewModel),
    )
}
