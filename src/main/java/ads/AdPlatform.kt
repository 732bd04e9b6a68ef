package ads

/** The ad platforms of the waterfall; [platform] is the name the server's priority lists use. */
enum class AdPlatform(val code: Int, val platform: String) {
    GDT(1, "gdt"),
    BAIDU(2, "baidu"),
    CSJ(3, "csj"),
}

/** Where an ad event happened. */
enum class AdSlot { SPLASH, INTERSTITIAL, REWARD_VIDEO, SDK }

/** How an ad platform's SDK started. */
enum class AdResult { SUCCESS, FAILURE }

/** An ad event reported to the API server. */
data class AdReport(
    val slot: String,
    val status: String,
    val code: Int,
    val message: String?,
    val ecpm: String?,
    val requestId: String,
    val platform: Int,
)
