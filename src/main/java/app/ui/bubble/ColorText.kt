package app.ui.bubble

import androidx.compose.ui.graphics.Color

/** Text steps shared by the Compose values' descriptions. */
object ColorText {
    /** Appends [color], as Color describes itself, then [text]. */
    @JvmStatic
    fun appendColor(color: Long, text: String, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString()).append(text)
    }
}
