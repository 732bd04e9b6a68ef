@file:JvmName("SizeKt")

package app.compose

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java callers name foundation's Modifier.size by its JVM name.
@JvmName("size_3ABfNKs")
fun Modifier.sized(size: Dp): Modifier = size(size)
