package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

// Compose's LiveData adapter is not served here; the same through the LiveData's flow.
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = asFlow().collectAsState(value)

@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> = asFlow().collectAsState(value ?: initial)
