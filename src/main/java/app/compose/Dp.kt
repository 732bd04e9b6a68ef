package app.compose

// Java callers build a Dp by its JVM name: a Dp is its float value there.
object Dp {
    @JvmStatic
    fun constructor_impl(value: Float): Float = androidx.compose.ui.unit.Dp(value).value
}
