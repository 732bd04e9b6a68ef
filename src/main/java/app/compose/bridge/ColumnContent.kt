package app.compose.bridge

import androidx.compose.runtime.Composable

/** A piece of screen drawn in a scope, such as a column's or a scaffold's padding. */
interface ColumnContent<T> {
    @Composable
    operator fun invoke(scope: T)
}
