/*
 * Shows a LocalDateTime as one centred row with two groups: a calendar icon beside the date, and a
 * clock icon beside the time. The date's pattern comes from patternSource, read at each
 * composition. The time always uses "h:mm a". The card plugs into a column through ColumnContent,
 * and its ColumnScope goes unused.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bradelin.antledger.R
import app.compose.bridge.ColumnContent
import app.ui.theme.AppFonts
import format.PatternFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Because patternSource is a function, the pattern is read each time the card composes. A pattern
 * that DateTimeFormatter.ofPattern rejects throws IllegalArgumentException at that point.
 */
class DateTimeCardContent(
    val dateTime: LocalDateTime, val patternSource: () -> PatternFormat
) : ColumnContent<ColumnScope> {

    @Composable
    override fun invoke(scope: ColumnScope) {

        // Centres both groups as one block; Top alignment keeps their top edges level.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Has a null description, so accessibility services skip the icon and read the
                // text beside it.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.calendar_days),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )

                // Builds a new formatter on each recomposition. The 2dp top padding lowers the
                // text against the top-aligned 24dp icon.
                Text(
                    text = dateTime.format(
                        DateTimeFormatter.ofPattern(
                            patternSource().pattern
                        )
                    ),
                    modifier = Modifier
                        .padding(start = 8.dp, top = 2.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily
                )
            }

            // Separates the date group from the time group.
            Spacer(modifier = Modifier.width(24.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.clock),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )

                // Uses a 12-hour clock, so 14:05 shows as "2:05 PM" and 00:30 as "12:30 AM". The
                // AM/PM text follows the default locale.
                Text(
                    text = dateTime
                        .format(DateTimeFormatter.ofPattern("h:mm a")),
                    modifier = Modifier
                        .padding(start = 8.dp, top = 2.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily
                )
            }
        }
    }
}
