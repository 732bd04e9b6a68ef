/*
 * Reports the result of a biometric prompt used to turn on the app lock. Errors and failed
 * attempts show a toast and set the shared authState flag to false. Success shows a toast, marks
 * the running activity unlocked and saves the app_lock preference as true.
 */
package com.bradelin.antledger.ui.screens.settings.composables

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import util.ToastUtil

class SecurityAuthCallback(
    private val context: Context,
    private val authState: MutableState<Boolean>,
    private val activity: MainActivity,
    private val viewModel: SettingsViewModel
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        ToastUtil.show(context, context.getString(R.string.app_lock_verify_error_msg, errString))
        authState.value = false
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        ToastUtil.show(context, context.getString(R.string.app_lock_verify_fail_msg))
        authState.value = false
    }

    /**
     * Success leaves authState as it is; only the two failure paths write it.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        ToastUtil.show(context, context.getString(R.string.app_lock_verify_success_msg))
        activity.appLockState.isUnlocked = true
        viewModel.preferences.putBoolean("app_lock", true)
    }
}
