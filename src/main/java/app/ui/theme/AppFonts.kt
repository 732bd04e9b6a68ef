package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** The app's one font family, given to its texts. */
object AppFonts {
    @JvmField
    val fontFamily: FontFamily = FontFamily.Default
}
