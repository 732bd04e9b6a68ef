/*
 * Draws the compact body of a goal card as a ColumnContent that runs inside a caller's
 * ColumnScope. A Box layers two things: a large faint copy of the icon at the back, and a column
 * in front holding a progress bar, a row with the goal icon and action buttons, then the title,
 * amount and subtitle. The progress State is read lazily by the bar. isExpanded picks which money
 * action button appears, and the length of amount picks how amount and subtitle are arranged.
 */
package app.ui.actions

import androidx.compose.runtime.currentComposer
import app.compose.bridge.ColumnContent


import app.ui.theme.AppFonts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Inhalt eines GoalItem in der kompakten Darstellung
 */
class GoalItemCompactContent(
    val icon: ImageVector,
    val progress: State<Float>,
    val title: String,
    val amount: String,
    val isExpanded: Boolean,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
    val subtitle: String,
) : ColumnContent<ColumnScope> {

    /**
     * Runs the body with the given scope as receiver; the result is the Unit from the Box, so
     * invoke returns Unit.
     */
    @Composable
    override fun invoke(scope: ColumnScope) = with(scope) {
        // Ziel-Inhalt

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Declared before the Column, so the Box draws it first and it stays behind the
            // content. The weighted Spacer takes all free width, which pushes the 200dp icon to
            // the right edge. With alpha 0.10 and no content description, it acts only as a
            // backdrop.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(200.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.10f),
                )
            }


            // The 10dp padding on all sides insets every foreground element from the card edge,
            // while the background icon above is not inset.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Progress is passed as a lambda, so progress.value is read when the bar runs that
                // lambda rather than when this content is built. The clip with 50dp corners rounds
                // the ends of the thin bar.
                LinearProgressIndicator(
                    progress = { progress.value },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(50.dp)),
                )

                // SpaceBetween keeps the goal icon at the left edge and the button group at the
                // right edge, whatever the width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 40dp Spacer lowers the goal icon below the tops of the buttons, which
                    // only have 4dp top padding.
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // Space
                        Spacer(modifier = Modifier.height(40.dp))

                        // Unlike the background icon, this icon gets the title as its content
                        // description, so accessibility services announce the goal by name.
                        // Padding applied after size(56.dp) leaves 50dp of width for the glyph.
                        Icon(
                            imageVector = icon,
                            contentDescription = title,
                            modifier = Modifier
                                .size(56.dp)
                                .padding(start = 6.dp),
                            tint = MaterialTheme.colorScheme.onSecondaryContainer,
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // Exactly one of the two money buttons is shown. When expanded, the button
                        // calls onPrimaryClick and shows DepositIconLambda. Otherwise, it calls
                        // onSecondaryClick and shows WithdrawIconLambda. The third button is
                        // always present.
                        if (isExpanded) {
                            // offset moves the drawn button 10dp to the right without changing its
                            // measured size, so its neighbours keep their places.
                            IconButton(
                                onClick = { onPrimaryClick() },
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .offset(x = 10.dp)
                                    .size(54.dp),
                                content = { HomeListLambdas.DepositIconLambda.invoke(currentComposer, 0) },
                            )
                        } else {
                            IconButton(
                                onClick = { onSecondaryClick() },
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .offset(x = 10.dp)
                                    .size(54.dp),
                                content = { HomeListLambdas.WithdrawIconLambda.invoke(currentComposer, 0) },
                            )
                        }
                        // The negative offset pulls this button 2dp left, toward the button before
                        // it, again without affecting layout.
                        IconButton(
                            onClick = { onTertiaryClick() },
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .offset(x = (-2).dp)
                                .size(54.dp),
                            content = { HomeListLambdas.InfoIconLambda.invoke(currentComposer, 0) },
                        )
                    }
                }

                // The title is held to one line with an ellipsis, so long goal names never push
                // the amount down.
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 4.dp, top = 10.dp),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The layout switches on amount length. For example, "1.234.567,89 €" has 14
                // characters, so the amount gets its own block of up to three lines and the
                // subtitle moves to a separate row. "250,00 €" has 8 characters, so it falls to
                // the else branch and sits beside the subtitle.
                if (amount.length > 10) {
                    Text(
                        text = amount,
                        modifier = Modifier.padding(start = 4.dp),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The weighted Spacer fills the row, so the subtitle ends up at the right
                        // edge under the amount.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = subtitle,
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.fontFamily,
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Kept to one line with the default overflow. In this branch the amount
                        // has at most 10 characters.
                        Text(
                            text = amount,
                            modifier = Modifier.padding(start = 4.dp),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.fontFamily,
                            maxLines = 1,
                        )
                        // The 18dp top padding drops the 16sp subtitle lower, so it lines up near
                        // the bottom of the 24sp amount beside it.
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 18.dp),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.fontFamily,
                        )
                    }
                }
            }
        }
    }
}
