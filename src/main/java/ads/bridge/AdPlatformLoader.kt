/*
 * Orders the registered ad managers by a priority list and walks them in that order to show an
 * interstitial, reward video or splash ad. Each walk shares one mutable index with a retry
 * callback handed to the manager it picks, so invoking that callback resumes at the next manager.
 * When no ready manager remains, the caller's fallback runs.
 */
package ads.bridge

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import app.di.AdEventListener
import splash.SplashAdHost
import kotlin.jvm.internal.Ref
import ads.AdPlatform
import sorting.PlatformOrder

object AdPlatformLoader {

    var adConfig: (() -> Any?)? = null

    /**
     * Shared registry; sortPlatforms returns a sorted copy, so this list keeps the order in which
     * managers were added.
     */
    var allPlatforms = ArrayList<AdManager>()
    @JvmField var fallbackPlatforms: List<String> = ArrayList()
    var pendingCount = 0
    var failedCount = 0

    /**
     * One recognised name is enough for the whole priority list to be used, unknown names
     * included, so a list of one known and one unknown name is used as given; a null, empty or
     * all-unknown list falls back to fallbackPlatforms.
     */
    fun sortPlatforms(priorityList: List<String>?): List<AdManager> {
        val config = if (!priorityList.isNullOrEmpty() &&
            priorityList.any { name -> AdPlatform.entries.any { it.platform == name } }
        ) priorityList else fallbackPlatforms
        return allPlatforms.sortedWith(PlatformOrder(config, 1))
    }

    fun tryNextInterstitial(
        index: Ref.IntRef,
        platforms: List<AdManager>,
        activity: Activity,
        placementId: String,
        listener: AdEventListener,
        fallback: Function0<Unit>,
    ) {
        while (index.element < platforms.size) {
            // Post-increment moves the shared index past this manager before it shows, so a retry
            // from the callback starts at the next one: with [A not ready, B ready, C], A is
            // skipped, B shows with the index at 2, and a retry tries only C.
            val provider = platforms[index.element++]
            if (provider.isReady()) {
                provider.getShowHandler().show(
                    activity, placementId, listener,
                    InterstitialAdRetry(index, platforms, activity, placementId, listener, fallback),
                )
                return
            }
            Log.d("TAds", provider.getSettings().platform + "未初始化成功跳过")
        }
        // Reached on an empty list, or once every remaining manager has been skipped or tried.
        fallback()
    }

    fun tryNextRewardVideo(
        index: Ref.IntRef,
        platforms: List<AdManager>,
        activity: Activity,
        placementId: String,
        listener: AdEventListener,
        fallback: Function0<Unit>,
    ) {
        while (index.element < platforms.size) {
            val provider = platforms[index.element++]
            if (provider.isReady()) {
                provider.getLoadedAd().show(
                    activity, placementId, listener,
                    RewardVideoAdRetry(index, platforms, activity, placementId, listener, fallback),
                )
                return
            }
            Log.d("TAds", provider.getSettings().platform + "未初始化成功跳过")
        }
        fallback()
    }

    fun tryNextSplash(
        index: Ref.IntRef,
        platforms: List<AdManager>,
        context: Context,
        container: ViewGroup,
        placementId: String,
        listener: SplashAdHost,
        fallback: Function0<Unit>,
    ) {
        while (index.element < platforms.size) {
            val provider = platforms[index.element++]
            if (provider.isReady()) {
                // Splash goes through the banner slot's load into the given container rather than
                // through a show call.
                provider.getBannerSlot()
                    .load(
                        context, container, placementId, listener,
                        SplashAdRetry(index, platforms, context, container, placementId, listener, fallback),
                    )
                return
            }
            Log.d("TAds", provider.getSettings().platform + "未初始化成功跳过")
        }
        fallback()
    }
}
