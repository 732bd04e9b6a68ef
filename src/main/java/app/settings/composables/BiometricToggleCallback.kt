/*
 * Handles the app-lock switch. The switch state is set at once. Turning it on builds a fresh
 * BiometricPrompt on a main-thread executor and starts authentication. Turning it off writes false
 * to the "app_lock" preference. The executor, prompt and prompt info are written into
 * Ref.ObjectRef holders owned by the caller, so the caller always sees the objects from the latest
 * switch-on.
 */
package app.settings.composables

import android.content.Context
import android.os.Build

import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import com.bradelin.antledger.ui.screens.settings.composables.SecurityAuthCallback

import app.util.getActivity

import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

/**
 * 应用锁开关回调：开启时发起生物特征认证，关闭时保存设置
 */
internal class BiometricToggleCallback(
    private val biometricEnabled: MutableState<Boolean>,
    private val context: Context,
    private val executor: Ref.ObjectRef<Executor>,
    private val biometricPrompt: Ref.ObjectRef<BiometricPrompt>,
    private val promptInfo: Ref.ObjectRef<BiometricPrompt.PromptInfo>,
    private val viewModel: SettingsViewModel,
) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The state changes before any authentication result, so the switch shows on while the
        // prompt is open. This method never reverts it.
        biometricEnabled.value = value
        val enabled = value

        if (enabled) {
            // The cast throws if the context does not resolve to a MainActivity.
            val activity = context.getActivity() as MainActivity
            // Prompt callbacks, including SecurityAuthCallback, run on the main thread through
            // this executor.
            executor.element = ContextCompat.getMainExecutor(context)
            biometricPrompt.element = BiometricPrompt(
                activity,
                executor.element,
                SecurityAuthCallback(context, biometricEnabled, activity, viewModel),
            )
            val sdkInt = Build.VERSION.SDK_INT
            promptInfo.element = BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(2131886151))
                .setSubtitle(context.getString(2131886150))
                // API 28–29: BIOMETRIC_WEAK | DEVICE_CREDENTIAL，其余：BIOMETRIC_STRONG | DEVICE_CREDENTIAL
                .setAllowedAuthenticators(if (sdkInt in 28 until 30) 33023 else 32783)
                .build()
            // The prompt uses the info just built. Each switch-on replaces the previous prompt in
            // the holder.
            biometricPrompt.element.authenticate(promptInfo.element)
        } else {
            // Turning the lock off needs no authentication and writes nothing else.
            viewModel.preferences.putBoolean("app_lock", false)
        }
    }
}
