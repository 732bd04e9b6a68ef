/*
 * Draws one archived goal: a top row with the goal's icon, a flexible gap, then circular restore
 * and delete buttons, followed by the description on one line and the value below it. Each
 * button's click handler is a ViewActionInvoker built from the view, a fixed number (1 for
 * restore, 2 for delete) and the matching callback. The handler is remembered, so recompositions
 * reuse it until the view or callback changes. Like ArchiveScreenContent, the class is called as a
 * function, here from inside a column's content.
 */
package app.ui.composables

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.ViewActionInvoker
import app.ui.theme.AppFonts

/**
 * All fields are fixed at construction; contentDescription is both the visible title and the
 * accessibility label of all three icons.
 */
class ArchivedGoalItemContent(
    private val contentDescription: String,
    private val value: String,
    private val icon: ImageVector?,
    private val view: View,
    private val onRestoreClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null icon falls back to the generic image icon, so the row always starts with
                // a 48 dp glyph.
                Icon(
                    imageVector = icon ?: Icons.Default.Image,
                    contentDescription = contentDescription,
                    modifier =
                        Modifier
                            .size(48.dp),
                )
                // The weighted spacer takes whatever width the fixed-size items leave, pushing
                // both buttons to the row's end. On each button the background is drawn as a
                // circle and clip comes before clickable, so the press ripple stays inside the
                // circle.
                Spacer(modifier = Modifier.weight(1f))
                // Restore icon
                Box(
                    modifier =
                        Modifier
                            .size(35.dp)
                            .background(
                                color = MaterialTheme.colorScheme.primary,
                                shape = CircleShape,
                            ).clip(CircleShape)
                            .clickable(
                                onClick = remember(view, onRestoreClick) { ViewActionInvoker(view, 1, onRestoreClick) },
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The 9 dp padding insets the icon within the 35 dp circle, leaving a 17 dp
                    // glyph (35 − 2 × 9).
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = contentDescription,
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(9.dp),
                        tint = MaterialTheme.colorScheme.onPrimary,
                    )
                }
                // A fixed 16 dp gap separates the restore and delete buttons.
                Spacer(modifier = Modifier.width(16.dp))
                // Delete icon
                Box(
                    modifier =
                        Modifier
                            .size(35.dp)
                            .background(
                                color = MaterialTheme.colorScheme.primary,
                                shape = CircleShape,
                            ).clip(CircleShape)
                            .clickable(
                                onClick = remember(view, onDeleteClick) { ViewActionInvoker(view, 2, onDeleteClick) },
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The delete button repeats the restore button's layout; only the icon, the
                    // number passed to ViewActionInvoker and the callback differ.
                    Icon(
                        imageVector = Icons.Outlined.Delete,
                        contentDescription = contentDescription,
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(9.dp),
                        tint = MaterialTheme.colorScheme.onPrimary,
                    )
                }
            }
            // The 14 dp gap separates the icon row from the two text lines below it.
            Spacer(modifier = Modifier.height(14.dp))
            // The title is limited to one line and ends with an ellipsis, so a long description
            // cannot push the value down.
            Text(
                text = contentDescription,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The value may wrap to two lines but sets no overflow, so anything past the second
            // line uses the default clipping rather than an ellipsis.
            Text(
                text = value,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily,
                maxLines = 2,
            )
        }
    }
}
