/*
 * Places one Placeable at offset 0,0 inside a placement scope, with mode choosing how.
 */
package app.compose.bridge

import androidx.compose.ui.layout.Placeable

class PlaceableLambda(
    private val placeable: Placeable,
    private val mode: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        when (mode) {
            // place ignores layout direction; placeRelative, used for any other mode, mirrors in
            // right-to-left layouts.
            0 -> with(placementScope) { placeable.place(0, 0) }
            else -> with(placementScope) { placeable.placeRelative(0, 0) }
        }
    }
}
