/*
 * Draws one full-width row: an icon inside a 48 dp circular badge in the surface colour, followed
 * by a label. The icon's content description and the visible label both come from the same string
 * resource, and the theme supplies every colour.
 */
package ui.iconpicker


import com.bradelin.antledger.R

import app.ui.theme.AppFonts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun IconPickerCard(
    modifier: Modifier,
    icon: ImageVector,
) {
    // The row starts from a fresh Modifier, so the caller cannot size, pad or place the card as a
    // whole, only the badge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 22.dp,
                top = 12.dp,
                end = 20.dp,
                bottom = 12.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller's modifier applies to the circular icon container
        Box(
            modifier = modifier
                .size(48.dp)
                .background(MaterialTheme.colorScheme.surface, shape = CircleShape)
                .padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The 8 dp padding inside the 48 dp box leaves at most 32 dp for the icon, which sits
            // centred and tinted onSurface.
            Icon(
                imageVector = icon,
                contentDescription = stringResource(R.string.btn_app_icon),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        // A fixed 16 dp gap between the badge and the label that does not depend on the row's
        // Start arrangement.
        Spacer(modifier = Modifier.width(16.dp))
        // The label wraps to at most two lines and ends with an ellipsis beyond that. The explicit
        // fontSize and fontFamily take precedence over the matching fields of the bodyMedium
        // style.
        Text(
            text = stringResource(R.string.btn_app_icon),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 16.sp,
            fontFamily = AppFonts.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
