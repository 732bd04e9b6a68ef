/*
 * Keeps one shared VectorIcon made from the filled Search material icon, with 0 as its second
 * value.
 */
package app.ui.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

import app.ui.composables.VectorIcon;

/** The home search bar's search icon. */
public abstract class SearchBarIcon {
    public static final VectorIcon INSTANCE = new VectorIcon(SearchKt.getSearch(Icons.Filled.INSTANCE), 0);
}
