/*
 * An immutable value that holds two packed Compose colors for a tap target. Its equality, hashing
 * and text form treat alpha as the constant 1.0, not as a stored field.
 */
package app.ui.bubble;

import androidx.compose.ui.graphics.Color;

import helpers.ComposeNodeHelpers;

/**
 * Style properties for the tap target; the background alpha is fixed at 1.0.
 */
public final class TapTargetStyle {

    public final long backgroundColor;
    public final long highlightColor;

    static {
        Color.Companion companion = Color.Companion;
        app.compose.Members.getBlue_0d7_KjU(companion);
        app.compose.Members.getWhite_0d7_KjU(companion);
    }

    public TapTargetStyle(long backgroundColor, long highlightColor) {
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TapTargetStyle)) return false;

        TapTargetStyle that = (TapTargetStyle) other;
        // Equality depends only on the two colors, each compared with the Compose color equality
        // helper. The alpha term compares 1.0 with itself, so it always holds.
        return app.compose.Members.equals_impl0(backgroundColor, that.backgroundColor)
                && Float.compare(1.0F, 1.0F) == 0
                && app.compose.Members.equals_impl0(highlightColor, that.highlightColor);
    }

    @Override
    public int hashCode() {
        // The background color's hash is multiplied by 31 and mixed with the fixed alpha by the
        // helper, and then the highlight color's hash is added, so equal styles give equal hashes.
        int result = ComposeNodeHelpers.hashFloat(1.0F, app.compose.Members.hashCode_impl(backgroundColor) * 31, 31);
        result = app.compose.Members.hashCode_impl(highlightColor) + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TapTargetStyle(backgroundColor=");
        ColorText.appendColor(backgroundColor, ", backgroundAlpha=1.0, tapTargetHighlightColor=", builder);
        return builder.append(app.compose.Members.toString_impl(highlightColor)).append(')').toString();
    }
}
