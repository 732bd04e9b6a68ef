/*
 * A Coil Target that also reports its current drawable, the starting image for crossfades.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public interface TransitionTarget extends Target {
    Drawable getDrawable();
}
