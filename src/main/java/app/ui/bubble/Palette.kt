package app.ui.bubble

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** An onboarding bubble's target: where it is ([coordinates]), its texts and its colours; [precedence] orders the bubbles. */
class Palette(val precedence: Int, val title: StyledText, val description: StyledText, tapTargetStyle: TapTargetStyle, var coordinates: LayoutCoordinates) {
    val style = Style(Color(tapTargetStyle.backgroundColor.toULong()), Color(tapTargetStyle.highlightColor.toULong()))

    class Style(val backgroundColor: Color, val highlightColor: Color)
}

/** A text of a bubble: its words and its look (a colour value, as Java passes it). */
class StyledText(
    val text: String,
    val typography: TextStyle,
    val colorValue: Long,
    val fontWeight: FontWeight?,
    val font: FontFamily,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    val style: TextStyle
        get() = typography.copy(color = Color(colorValue.toULong()), fontWeight = fontWeight ?: typography.fontWeight, fontFamily = font)
}

fun StyledText(text: String, typography: TextStyle, color: Color, fontWeight: FontWeight? = null, font: FontFamily) =
    StyledText(text, typography, color.value.toLong(), fontWeight, font, 0)

fun TapTargetStyle(backgroundColor: Color, highlightColor: Color) = TapTargetStyle(backgroundColor.value.toLong(), highlightColor.value.toLong())

/** A bubble's target and what a tap beside it ([onCancel]) or on it ([onClick]) does. */
class EmptyStateLambda(val palette: Palette, val onCancel: () -> Unit, val onClick: () -> Unit)

/** The space between a bubble's title and its description. */
val TextLineSpacing = 4.dp

/** How far [first] lies from [second], an Offset. */
fun distanceBetween(first: androidx.compose.ui.geometry.Offset, second: Any?): Float = (first - second as androidx.compose.ui.geometry.Offset).getDistance()
