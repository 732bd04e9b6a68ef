/*
 * A composable that hands its content unchanged to BubbleComposables.ContentContainer.
 */
package app.ui.bubble

import androidx.compose.runtime.Composable

@Composable
fun ContentRecomposer(content: @Composable () -> Unit) = BubbleComposables.ContentContainer(content)
