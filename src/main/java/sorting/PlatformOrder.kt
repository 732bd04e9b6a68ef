package sorting

import ads.bridge.AdManager

/**
 * Orders ad managers by their platform's place in [order]; platforms it does not name come last.
 * With [direction] 1 the first named platform comes first.
 */
class PlatformOrder(private val order: List<String>, private val direction: Int) : Comparator<AdManager> {
    private fun rank(manager: AdManager): Int =
        order.indexOf(manager.getSettings().platform).let { if (it < 0) Int.MAX_VALUE else it }

    override fun compare(first: AdManager, second: AdManager): Int = direction * rank(first).compareTo(rank(second))
}
