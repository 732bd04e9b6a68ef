/*
 * Callback passed to a manager's banner-slot load; invoking it re-enters tryNextSplash with the
 * same shared index, container and listener, so loading goes on with the next platform or ends in
 * the fallback.
 */
package ads.bridge

import android.content.Context
import android.view.ViewGroup
import splash.SplashAdHost
import kotlin.jvm.internal.Ref

// 重试下一个开屏广告平台。
class SplashAdRetry(
    private val index: Ref.IntRef,
    private val platforms: List<AdManager>,
    private val context: Context,
    private val container: ViewGroup,
    private val placementId: String,
    private val listener: SplashAdHost,
    private val fallback: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        AdPlatformLoader.tryNextSplash(
            index,
            platforms,
            context,
            container,
            placementId,
            listener,
            fallback,
        )
        return Unit
    }
}
