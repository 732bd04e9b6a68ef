package androidx.compose.runtime.snapshots

/** Character steps shared by the string handling. */
object b {
    /** The character [fromEnd] places before the end of [text]. */
    @JvmStatic
    fun a(fromEnd: Int, text: String): Char = text[text.length - fromEnd]
}
