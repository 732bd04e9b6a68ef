package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A dot of [color], as large as [modifier] makes it. */
@Composable
fun ColorDot(modifier: Modifier, color: Color) = Box(modifier.background(color, CircleShape))
