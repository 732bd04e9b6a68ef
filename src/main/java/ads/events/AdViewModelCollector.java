/*
 * Receives AdResult values from a flow and turns them into AdViewModel state, with mode choosing
 * how the value is read. Mode 0 treats it as a sorted priority list for an ad item, and any other
 * mode treats it as the remote ad config. Success and AdFailure are handled, and a result that is
 * neither is ignored. emit returns Unit.INSTANCE directly and never suspends.
 */
package ads.events;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.thsseek.shared.livedata.SingleLiveEvent;
import com.thsseek.shared.viewmodel.AdViewModel;

import ads.bridge.AdPlatformLoader;
import ads.model.AdConfigBundle;
import ads.model.AdItem;
import ads.model.AdSetting;
import ads.model.ConfigResult;
import ads.AdSlot;

import app.callback.registry.AdSettingsCache;
import app.callback.registry.CallbackRegistry;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.result.AdError;
import app.result.AdFailure;
import app.result.AdResult;
import app.result.util.AdResultUtils;
import app.tasks.AppSuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Collects the ad priority sort result (mode 0) or the ad config result (other modes) for AdViewModel.
 */
public final class AdViewModelCollector implements FlowCollector {
    /**
     * 0 selects priority-sort handling and every other value selects config handling, so one class
     * serves both flows.
     */
    public final int mode;
    /**
     * Owner of every LiveData this collector writes and the scope for the coroutines it launches.
     */
    public final AdViewModel viewModel;

    public AdViewModelCollector(AdViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                AdResult adResult = (AdResult) value;
                // Written on failure and for non-reward items; reward_video items go to
                // rewardPriorityEvent instead.
                SingleLiveEvent adPriorityCacheEvent = viewModel.priorityEvent;
                if (AdResultUtils.isSuccess(adResult)) {
                    Log.d("TAds", "ad priority sort success");
                    AdSlot splashSlot = AdSlot.SPLASH;
                    AdItem sortedItem = (AdItem) AdResultUtils.getData(adResult);
                    // The type check tolerates null, so a success carrying no item counts as
                    // non-reward and priorityEvent receives null.
                    if ("reward_video".equals(sortedItem != null ? sortedItem.type : null)) {
                        SingleLiveEvent rewardEvent = viewModel.rewardPriorityEvent;
                        AdItem rewardItem = (AdItem) AdResultUtils.getData(adResult);
                        rewardEvent.setValue(rewardItem != null ? rewardItem.priorities : null);
                    } else {
                        AdItem item = (AdItem) AdResultUtils.getData(adResult);
                        adPriorityCacheEvent.setValue(item != null ? item.priorities : null);
                    }
                } else if (adResult instanceof AdFailure) {
                    AdError error = AdResultUtils.getError(adResult);
                    Log.d("TAds", "ad priority sort fail: " + (error != null ? error.message : null));
                    // On failure, listeners of priorityEvent receive
                    // AdPlatformLoader.fallbackPlatforms instead of nothing.
                    adPriorityCacheEvent.setValue(AdPlatformLoader.fallbackPlatforms);
                }
                return Unit.INSTANCE;
            }

            default: {
                AdResult remoteConfigResponse = (AdResult) value;
                // configFallback is posted TRUE whenever no setting arrives: on failure, or on a
                // success whose setting is null.
                MutableLiveData configEvent = viewModel.configFallback;
                if (AdResultUtils.isSuccess(remoteConfigResponse)) {
                    Log.d("TAds", "ad config success");
                    ConfigResult config = (ConfigResult) AdResultUtils.getData(remoteConfigResponse);
                    // A success whose data is null changes nothing and posts nothing.
                    if (config != null) {
                        AdConfigBundle adItemBundle = config.bundle;
                        AdSetting setting = config.setting;
                        // AdSettingsCache.setting is overwritten even with null, and the bundle
                        // goes to CallbackRegistry.setState even when null, both before the null
                        // checks below.
                        AdSettingsCache.setting = setting;
                        CallbackRegistry.setState(adItemBundle);
                        if (setting != null) {
                            // The work runs in viewModelScope, so it is cancelled when the view
                            // model is cleared; postValue may be called from any thread, unlike
                            // setValue.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppSuspendLambda(viewModel, setting, null, 16));
                            MutableLiveData operationalSettingsLiveData = viewModel.adSetting;
                            operationalSettingsLiveData.postValue(setting);
                        } else {
                            configEvent.postValue(Boolean.TRUE);
                        }
                        if (adItemBundle != null) {
                            // The bundle gets its own launch, whether or not a setting was
                            // present.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppSuspendLambda(viewModel, adItemBundle, null, 17));
                        }
                    }
                } else if (remoteConfigResponse instanceof AdFailure) {
                    AdError error = AdResultUtils.getError(remoteConfigResponse);
                    Log.d("TAds", "ad config fail: " + (error != null ? error.message : null));
                    // Failure sends the same fallback signal as a missing setting.
                    configEvent.postValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
