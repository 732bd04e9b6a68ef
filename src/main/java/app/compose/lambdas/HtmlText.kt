/*
 * Renders an HTML string as clickable Compose text. HtmlCompat parses the HTML into a Spanned. Its
 * bold, italic, underline and link spans are copied onto an AnnotatedString as SpanStyles, and
 * each link's URL is stored as a "Hyperlink" string annotation over its range. The parse, the
 * annotated string and the click handler are each remembered, so a recomposition with the same
 * html, secondaryStyle and onClick reuses them. ClickableText then draws the result and passes tap
 * offsets to the remembered handler.
 */
package app.compose.lambdas

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import app.ui.callbacks.SwitchCallback

/**
 * By default, style is the ambient text style, left-aligned and in the onSurface color.
 * secondaryStyle styles only link ranges and is derived from style with the primary color, so
 * passing a custom style also changes links unless secondaryStyle is given too.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current
        .copy(textAlign = TextAlign.Left)
        .copy(color = MaterialTheme.colorScheme.onSurface),
    secondaryStyle: TextStyle = style.copy(
        color = MaterialTheme.colorScheme.primary
    ),
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    val spanned = remember(html) {
        // Passing null for the image getter and the tag handler leaves images and unknown tags to
        // HtmlCompat's own defaults.
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
    }
    val annotated = remember(spanned, secondaryStyle) {
        buildAnnotatedString {
            // The plain text is appended first, so span offsets in the Spanned match indices in
            // the AnnotatedString one to one. For example, "<b>Hi</b> there" becomes "Hi there",
            // with a StyleSpan over 0..2 that turns "Hi" bold.
            append(spanned.toString())
            // Asking for Any returns every span. Span types not matched below, such as colors or
            // sizes, are dropped.
            for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)

                when (span) {
                    is StyleSpan -> {
                        // Only the bold, italic and bold-italic Typeface styles map to a
                        // SpanStyle. Any other value, such as NORMAL, gives null and adds nothing.
                        val spanStyle = when (span.style) {
                            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                            Typeface.BOLD_ITALIC -> SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Italic
                            )
                            else -> null
                        }
                        if (spanStyle != null) {
                            addStyle(spanStyle, start, end)
                        }
                    }

                    is UnderlineSpan -> {
                        addStyle(
                            SpanStyle(textDecoration = TextDecoration.Underline),
                            start,
                            end
                        )
                    }

                    is URLSpan -> {
                        // Link text gets secondaryStyle's span attributes plus an underline.
                        // Because addStyle layers styles, a bold or italic span over the same
                        // range still applies.
                        addStyle(
                            secondaryStyle.toSpanStyle()
                                .copy(textDecoration = TextDecoration.Underline),
                            start,
                            end
                        )
                        // The "Hyperlink" tag with the URL over the link's range is what lets a
                        // tap offset be mapped back to the link it falls in.
                        addStringAnnotation("Hyperlink", span.url, start, end)
                    }
                }
            }
        }
    }
    // Keyed on both annotated and onClick, so the handler is rebuilt whenever either changes.
    // Without this, it would keep the old text or the old lambda.
    val onTextClick = remember(annotated, onClick) {
        SwitchCallback(8, annotated, onClick)
    }
    // ClickableText reports the character offset of each tap to onTextClick.
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = onTextClick,
    )
}

/** The restart of [HtmlText] (TextFieldContentLambda) calls it by this JVM name, its overflow as TextOverflow's value. */
@Composable
@JvmName("HtmlText")
internal fun htmlTextRestart(
    html: String, modifier: Modifier, style: TextStyle, secondaryStyle: TextStyle, softWrap: Boolean, overflow: Int,
    maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit, onClick: (Int) -> Unit,
) = HtmlText(
    html, modifier, style, secondaryStyle, softWrap,
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip,
    maxLines, onTextLayout, onClick,
)
