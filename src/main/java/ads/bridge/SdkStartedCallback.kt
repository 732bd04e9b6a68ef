package ads.bridge


/**
 * A callback without arguments, chosen by [kind]: 10 is told that one platform SDK finished starting,
 * and once all have, shows the splash through the loader's config callback.
 */
class SdkStartedCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> {
                AdPlatformLoader.pendingCount++
                if (AdPlatformLoader.pendingCount == AdPlatformLoader.failedCount) AdPlatformLoader.adConfig?.invoke()
            }
        }
    }
}
