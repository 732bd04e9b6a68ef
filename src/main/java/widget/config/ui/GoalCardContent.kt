/*
 * Lays out a goal card as a row: a circular badge with a piggy-bank icon on the left, and on the
 * right a column holding a one-line title, a one-line subtitle and a rounded progress bar. Callers
 * supply the text and the progress fraction, colors come from the current MaterialTheme, and text
 * uses AppFonts.fontFamily. It keeps no state, so it redraws from whatever arguments it is given.
 */
package widget.config.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradelin.antledger.R
import app.ui.theme.AppFonts

/**
 * Declared on ColumnScope, so it can only be placed inside a Column, though the body itself uses
 * nothing from that scope.
 */
@Composable
fun ColumnScope.GoalCardContent(
    title: String,
    subtitle: String,
    progress: Float,
) {
    // In the Box, padding comes before clip and background, so the 90dp box draws a circle of 90 -
    // 2 × 10 = 70dp.
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Box(
                modifier = Modifier
                    .height(90.dp)
                    .width(90.dp)
                    .padding(10.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility.
                // Setting size before padding leaves a 38 × 36dp drawing area, nudged right and
                // down within the 40dp slot.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_piggy_bank_coin),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(start = 2.dp, top = 4.dp),
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }

            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Unlike the title, no overflow is set here, so a long subtitle is cut off at the
                // edge rather than ellipsized.
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily,
                    maxLines = 1,
                )

                Spacer(Modifier.height(8.dp))

                // Progress is read through a lambda, so the bar can pick up a new value without
                // the column recomposing; a value of 0.5f fills half the width.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(10.dp)
                        .clip(RoundedCornerShape(40.dp)),
                    color = MaterialTheme.colorScheme.secondary
                )

                Spacer(Modifier.height(8.dp))
            }
        }
    )
}
