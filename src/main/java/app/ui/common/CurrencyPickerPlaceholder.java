/*
 * Shares one ResourceText, from a string resource, as the currency search placeholder.
 */
package app.ui.common;

import app.ui.composables.ResourceText;
import com.bradelin.antledger.R;

/** The currency search field's placeholder. */
public abstract class CurrencyPickerPlaceholder {
    public static final ResourceText INSTANCE = new ResourceText(R.string.search_currency);
}
