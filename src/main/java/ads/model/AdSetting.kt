package ads.model

/**
 * The ad settings the API server gives: whether ads show, the splash slot, the platform order, and each
 * platform SDK's ids (under the names the server uses).
 */
data class AdSetting(
    val enabled: Boolean = false,
    val token: String? = null,
    val name: String? = null,
    val appId: String? = null,
    val contact: Contact? = null,
    val membership: Membership? = null,
    val employer: Employer? = null,
    val splashSetting: SlotSetting? = null,
    val platforms: List<String>? = null,
) {
    data class Contact(val phone: String? = null, val email: String? = null, val address: String? = null)

    data class Membership(
        val tier: String? = null,
        val active: Boolean = false,
        val expireDate: String? = null,
        val code: String? = null,
        val autoRenew: Boolean? = null,
    )

    data class Employer(val company: String? = null, val title: String? = null, val department: String? = null)

    data class SlotSetting(val enabled: Boolean = false)
}

/** Whether the user's entitlement turns ads off. */
data class AdConfigBundle(@JvmField val ready: Boolean = false)

/** The server's answer to the ad config request. */
data class ConfigResult(@JvmField val setting: AdSetting? = null, @JvmField val bundle: AdConfigBundle? = null)

/** The server's platform order for one ad type. */
data class AdItem(@JvmField val type: String? = null, @JvmField val priorities: List<String>? = null)

/** What the app's update dialog does: open the market page, exit. */
data class AppInfo(@JvmField val openMarket: Boolean = false, @JvmField val packageName: String = "", @JvmField val exitApp: Boolean = false)
