/*
 * Keeps one shared VectorIcon made from the filled Close material icon and the close_search string
 * resource.
 */
package app.ui.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import app.ui.composables.VectorIcon;
import com.bradelin.antledger.R;

/** The home search bar's close icon. */
public abstract class SearchCloseIcon {
    public static final VectorIcon INSTANCE = new VectorIcon(CloseKt.getClose(Icons.Filled.INSTANCE), R.string.close_search);
}
