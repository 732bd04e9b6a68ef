package app.di;

import androidx.biometric.BiometricPrompt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.content.ContextCompat;

import com.bradelin.antledger.MainActivity;
import com.bradelin.antledger.R;
import com.bradelin.antledger.ui.screens.settings.composables.SecurityAuthCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** MainActivity's callbacks, chosen by kind: 2 asks for biometric authentication to pass the app lock. */
public final class MainActivityCallback implements Function0 {
  public final MainActivity activity;

  public final int kind;

  public MainActivityCallback(MainActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 2: {
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.app_lock_verify_title))
            .setNegativeButtonText(activity.getString(R.string.cancel))
            .build();
        SecurityAuthCallback callback = new SecurityAuthCallback(activity,
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), activity,
            activity.getSettingsViewModel());
        new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info);
        break;
      }
      default:
        break;
    }
    return Unit.INSTANCE;
  }
}
