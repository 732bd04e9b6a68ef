package app.ui.common

import app.ui.actions.UiAction
import app.ui.theme.AppFonts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Composable FUNCTIONS

/**
 * Reusable expandable card composable that animates card expansion/collapse with rotating arrow.
 * Content inside the card is revealed when expanded.
 *
 * @param title Title text to display in the card
 * @param fontSize Font size for the title
 * @param fontWeight Font weight for the title
 * @param fontFamily Font family for the title
 * @param shape Shape of the card
 * @param cardPadding Padding around card content
 * @param content Composable lambda for the expandable content
 *
 * Algorithm: State holder expanded. AnimateFloatAsState rotate icon. Card animateContentSize with tween. Column contains Row with title weighted Text and IconButton rotating icon. If expanded, invoke content.
 */
@Composable
fun ExpandableCard(
    title: String,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    fontFamily: FontFamily,
    shape: Shape,
    cardPadding: Dp,
    content: @Composable (() -> Unit)
) {
    // Held with remember, not rememberSaveable, so the card falls back to collapsed when the
    // activity is recreated.
    var expanded by remember {
        mutableStateOf(value = false)
    }
    // Rotates the arrow from 0 to 180 degrees so it points up while expanded.
    val targetRotation by
    animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "expandable card rotation state"
    )
    // animateContentSize sits after the padding, so the outer margins stay fixed and only the
    // card's size change animates over 300 ms.
    val modified: Modifier =
        Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 12.dp, end = 12.dp, top = 4.dp)
        .animateContentSize(animationSpec = tween(
            durationMillis = 300,
            easing = LinearOutSlowInEasing))
    val cardColor = CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(elevation = 4.dp)
    )
    // With enabled set to false, the card's own onClick never fires. Expanding and collapsing
    // happen only through the IconButton.
    Card(
        onClick = { expanded = expanded.not() },
        enabled = false,
        modifier = modified,
        shape = shape,
        colors = cardColor) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(cardPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // A weight of 6 against the icon's 1 gives the title 6/7 of the row's width.
                // Longer titles are cut to one ellipsized line.
                Text(
                    text = title,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    modifier = Modifier
                        .weight(weight = 6.0f)
                        .padding(start = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
                IconButton(
                    onClick = { expanded = expanded.not() },
                    modifier = Modifier
                        .weight(weight = 1.0f)
                        .rotate(degrees = targetRotation)) {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = "Expand")
                }
            }
            // Content is composed only while expanded. Collapsing removes it from composition, so
            // any state it remembers is lost.
            if (expanded) {
                content()
            }
        }
    }
}

/**
 * Convenience composable to display an ExpandableCard with a text body and optional copy button.
 *
 * @param title Card title
 * @param description Body text to display when expanded
 * @param copyable If true, shows a button to copy the description to clipboard
 * @param fontSize Title font size
 * @param fontWeight Title font weight
 * @param fontFamily Title font family
 * @param shape Card shape
 * @param cardPadding Card inner padding
 *
 * Algorithm: Wraps ExpandableCard. Inside content shows Text with ellipsis. If copyable true renders a FilledTonalButton that invokes copyIntoClipboardFromAnyContext(description).
 */
@Composable
fun ExpandableTextCard(
    title: String,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    fontFamily: FontFamily = AppFonts.fontFamily,
    description: String,
    textFontSize: TextUnit = 14.sp,
    textFontWeight: FontWeight = FontWeight.Normal,
    textFontFamily: FontFamily = AppFonts.fontFamily,
    shape: Shape = RoundedCornerShape(8.dp),
    cardPadding: Dp = 12.dp,
    copyable: Boolean
) {
    // Context and clipboard manager are read here during composition because composition locals
    // can't be read inside the onClick lambda.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    ExpandableCard(
        title = title,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        shape = shape,
        cardPadding = cardPadding,
        content = {
            Text(
                text = description,
                fontSize = textFontSize,
                fontWeight = textFontWeight,
                fontFamily = textFontFamily,
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                overflow = TextOverflow.Ellipsis)
            if (copyable) {
                FilledTonalButton(
                    onClick = {
                              UiAction(1, description, clipboardManager, context)()
                    },
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                    content = { Text(text = "Copy") })
            }
        })
}
