/*
 * Handles the splash screen's callbacks and picks the job by kind. Kind 0 takes an AdSetting; when
 * ads are enabled and the registry is not ready, it sets up three ad platforms in AdPlatformLoader
 * and starts loading each one. Kind 1 opens the main screen when given true. Kind 2 opens a URL in
 * WebViewActivity. Any other kind builds a full-size FrameLayout and stores it as the activity's
 * content layout. Each branch casts its argument to the type it needs, so a caller must pass that
 * type or the cast throws.
 */
package app.compose.lambdas

import ads.bridge.SdkStartedCallback
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.bridge.AdManager
import ads.bridge.AdPlatformLoader
import app.backup.compose.ActionCallback
import app.callback.registry.AdSettingsCache
import app.callback.registry.CallbackRegistry
import app.ads.baidu.BaiduAdManager
import app.ads.csj.CsjAdManager
import app.ads.gdt.GdtAdManager
import ads.model.AdSetting
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.ui.splash.SplashActivity
import com.thsseek.shared.ui.webview.WebViewActivity

class SplashCallback(val activity: SplashActivity, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null setting returns at once without launching main, so the splash stays until
                // some other path moves on.
                val entity = p1 as AdSetting? ?: return Unit
                // Ads are skipped and main opens when the cached setting is missing or not
                // enabled, or when the registry already reports ready.
                if (AdSettingsCache.setting?.enabled != true || CallbackRegistry.isReady()) {
                    activity.launchMain()
                    return Unit
                }
                val app =
                    activity.application as GreenStashApp
                val actionCallback = ActionCallback(11, activity, entity)
                // This one loadCallback is shared by the load calls of all three platforms.
                val loadCallback = SdkLoadCallback(activity, 1)

                // This check comes after the cached-setting check, so the entity's own flag can
                // still turn ads off.
                if (!entity.enabled) {
                    activity.launchMain()
                    return Unit
                }

                // Each manager takes its ids from different fields of the same entity. CSJ is full
                // screen only when membership.active is true, while GDT is full screen when
                // autoRenew is true or missing.
                val platforms: ArrayList<AdManager> = arrayListOf(
                    CsjAdManager(
                        appId = entity.token,
                        splashSlotId = entity.contact?.phone,
                        interstitialSlotId = entity.membership?.tier,
                        fullScreen = entity.membership?.active == true,
                        rewardSlotId = entity.employer?.company,
                    ),
                    BaiduAdManager(
                        appId = entity.name,
                        splashSlotId = entity.contact?.email,
                        interstitialSlotId = entity.membership?.expireDate,
                        rewardSlotId = entity.employer?.title
                    ),
                    GdtAdManager(
                        appId = entity.appId,
                        splashSlotId = entity.contact?.address,
                        interstitialSlotId = entity.membership?.code,
                        fullScreen = entity.membership?.autoRenew ?: true,
                        rewardSlotId = entity.employer?.department
                    )
                )
                // The loader's state is set before any load starts, so callbacks see the full
                // setup: pendingCount is 0, failedCount equals the platform count (3 here), and
                // fallbackPlatforms lists each platform's settings.platform in the same order.
                AdPlatformLoader.let {
                    it.allPlatforms = platforms
                    it.adConfig = actionCallback
                    it.pendingCount = 0
                    it.failedCount = platforms.size
                    it.fallbackPlatforms = platforms.map { it.getSettings().platform }.toList()
                }
                // Each platform loads with the application object and the shared loadCallback. The
                // method returns without waiting for any load to finish.
                platforms.forEach { adManagerEntity ->
                    adManagerEntity.load(app, SdkStartedCallback(10), loadCallback)
                }
                return Unit
            }

            1 -> {
                // A non-Boolean argument throws here. False does nothing, so the splash stays
                // shown.
                val ready = p1 as Boolean
                if (ready) {
                    activity.launchMain()
                }
                return Unit
            }

            2 -> {
                val url = p1 as String
                val intent = Intent(
                    activity, WebViewActivity::class.java
                )
                // The page address is passed under the "url" extra key.
                intent.putExtra("url", url)
                activity.startActivity(intent)
                return Unit
            }

            else -> {
                val it = p1 as Context
                // contentLayout is assigned inside apply, so the activity already holds the view
                // before it is returned to the caller.
                val layout = FrameLayout(activity).apply {
                    activity.contentLayout = this
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                return layout
            }
        }
    }
}
