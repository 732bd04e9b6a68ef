package billing

/**
 * Stand-in for the app store's billing (a billing service, not rebuilt here): nothing can be bought through it, so
 * the user is never a VIP; only a test's own call sets [paid].
 */
object Billing {
    @JvmStatic
    var paid = false

    /** Whether the VIP purchase is held. */
    fun isVip() = paid

    /** Asks to buy VIP; [onResult] hears whether it is held afterwards. */
    fun purchase(onResult: (Boolean) -> Unit) = onResult(paid)
}
