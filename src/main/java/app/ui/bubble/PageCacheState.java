/*
 * Holds Compose snapshot state for a page cache: an observable map of entries and an integer page
 * count that starts at zero.
 */
package app.ui.bubble;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class PageCacheState {

    public final SnapshotStateMap entries = SnapshotStateKt.mutableStateMapOf();

    public final MutableIntState pageCount = SnapshotIntStateKt.mutableIntStateOf(0);

}
