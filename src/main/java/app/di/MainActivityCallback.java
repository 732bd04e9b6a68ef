/*
 * Runs one of MainActivity's actions as a no-argument function, picked by the kind fixed at
 * construction. Every kind returns Unit, and kinds other than 2, 3 and 4 do nothing. Each branch
 * only starts its action and returns; the prompt's outcome arrives later through the callback it
 * hands over.
 */
package app.di;

import ads.AdSlot;
import ads.bridge.AdPlatformLoader;
import ads.model.AdSetting;
import androidx.biometric.BiometricPrompt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.content.ContextCompat;

import com.bradelin.antledger.MainActivity;
import com.bradelin.antledger.R;
import com.bradelin.antledger.ui.screens.settings.composables.SecurityAuthCallback;

import app.callback.registry.AdSettingsCache;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's callbacks, chosen by kind: 2 asks for biometric authentication to pass the app lock, 3 shows an
 * interstitial ad through the platforms' waterfall (the fire ad), 4 asks to buy VIP.
 */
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
        // The callback gets a new state that starts false and the activity's settings view model;
        // the activity fills two of its parameters.
        SecurityAuthCallback callback = new SecurityAuthCallback(activity,
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), activity,
            activity.getSettingsViewModel());
        // The prompt's callback runs on the activity's main executor.
        new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info);
        break;
      }
      case 3: {
        AdPlatformLoader loader = AdPlatformLoader.INSTANCE;
        // When no setting is cached, a null platform list goes to sortPlatforms.
        AdSetting setting = AdSettingsCache.setting;
        // The loader receives a new IntRef starting at 0, a fresh random id for this attempt, and
        // a final callback that does nothing.
        loader.tryNextInterstitial(new Ref.IntRef(), loader.sortPlatforms(setting != null ? setting.getPlatforms() : null), activity,
            UUID.randomUUID().toString(), activity.getAdViewModel().eventListener(AdSlot.INTERSTITIAL), () -> Unit.INSTANCE);
        break;
      }
      case 4:
        activity.purchaseVip();
        break;
      default:
        break;
    }
    return Unit.INSTANCE;
  }
}
