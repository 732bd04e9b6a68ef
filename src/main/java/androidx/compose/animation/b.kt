package androidx.compose.animation

import androidx.compose.ui.graphics.Color

/** Text steps shared by the Compose values' descriptions. */
object b {
    /** Appends [color], as Color describes itself, then [text]. */
    @JvmStatic
    fun v(color: Long, text: String, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString()).append(text)
    }
}
