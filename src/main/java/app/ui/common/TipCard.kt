/*
 * Shows a dismissible tip card with an icon and description above an OK button, which slides in
 * and out vertically as the caller's visible flag changes. The card never hides itself: the button
 * only calls onDismissRequest, so the caller must set visible to false.
 */
package app.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts

/**
 * The modifier is applied only to the card, not to the outer column, so caller padding or sizing
 * affects the card but not the animated container.
 */
@Composable
fun TipCard(
    modifier: Modifier,
    icon: ImageVector = Icons.Filled.Lightbulb,
    description: String,
    visible: Boolean,
    onDismissRequest: () -> Unit
) {
    // animateContentSize lets the full-width column resize smoothly as the card expands or
    // shrinks, so content below moves without a jump.
    Column(Modifier.fillMaxWidth().animateContentSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        AnimatedVisibility(visible, enter = expandVertically(), exit = shrinkVertically()) {
            Card(
                modifier.fillMaxWidth().padding(bottom = 10.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
            ) {
                Column(Modifier.padding(16.dp)) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

                        // A null content description marks the icon as decorative, so screen
                        // readers skip it.
                        Icon(icon, null, Modifier.size(32.dp))
                        Spacer(Modifier.width(16.dp))
                        Text(description, style = MaterialTheme.typography.titleSmall, fontFamily = AppFonts.fontFamily)
                    }

                    Spacer(Modifier.height(16.dp))

                  // Aligned to the column's end, so the button sits at the right in left-to-right
                  // layouts.
                  Button({ onDismissRequest() }, Modifier.align(Alignment.End), content = { Text("OK") })
                }
            }
        }
    }

}
