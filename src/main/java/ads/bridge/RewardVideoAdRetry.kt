/*
 * Callback handed to a ready manager's loaded ad; invoking it re-enters tryNextRewardVideo with
 * the same shared index, so the walk continues from the next platform.
 */
package ads.bridge

import android.app.Activity
import app.di.AdEventListener
import kotlin.jvm.internal.Ref

// 重试下一个激励视频广告平台。
class RewardVideoAdRetry(
    private val index: Ref.IntRef,
    private val platforms: List<AdManager>,
    private val activity: Activity,
    private val placementId: String,
    private val listener: AdEventListener,
    private val fallback: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        AdPlatformLoader.tryNextRewardVideo(index, platforms, activity, placementId, listener, fallback)
        return Unit
    }
}
