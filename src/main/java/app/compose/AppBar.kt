/*
 * Wraps material3's LargeTopAppBar for callers whose slot contents are ComposableLambda objects
 * typed as Any. title and navigationIcon are cast and invoked with the current composer and 0 as
 * the changed flags. actions is also passed the bar's RowScope receiver. The other parameters keep
 * their TopAppBarDefaults values unless given. Any slot argument that is not a ComposableLambda
 * throws ClassCastException when the bar composes.
 */
@file:JvmName("AppBarKt")

package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java callers name material3's LargeTopAppBar by its JVM name, its slots composable lambda objects; this passes their
// call on unchanged.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("LargeTopAppBar_oKE7A98")
fun LargeTopAppBar(
    title: Any,
    modifier: Modifier = Modifier,
    navigationIcon: Any = ComposableLambdas.empty,
    actions: Any = ComposableLambdas.emptyRow,
    collapsedHeight: Dp = TopAppBarDefaults.LargeAppBarCollapsedHeight,
    expandedHeight: Dp = TopAppBarDefaults.LargeAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.largeTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = androidx.compose.material3.LargeTopAppBar(
    { (title as ComposableLambda).invoke(currentComposer, 0) }, modifier,
    { (navigationIcon as ComposableLambda).invoke(currentComposer, 0) },
    { (actions as ComposableLambda).invoke(this, currentComposer, 0) },
    collapsedHeight, expandedHeight, windowInsets, colors, scrollBehavior,
)

/**
 * These are the defaults used when a caller omits the navigation icon or the actions; both draw
 * nothing.
 */
private object ComposableLambdas {
    val empty: @Composable () -> Unit = {}
    // The RowScope receiver matches the actions slot, which lays its content out in a row.
    val emptyRow: @Composable RowScope.() -> Unit = {}
}
