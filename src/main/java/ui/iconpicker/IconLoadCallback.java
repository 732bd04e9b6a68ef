/*
 * Two-argument callback that stores a loaded bitmap, and an icon looked up by name, into two
 * Compose states. LoadIconCoroutine builds it with its own iconState as bitmapState and its
 * searchState as iconState.
 */
package ui.iconpicker;

import android.graphics.Bitmap;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import ward.iconpicker.utils.ImageVectorLoader;

public final class IconLoadCallback implements kotlin.jvm.functions.Function2 {
    public final MutableState bitmapState;
    public final MutableState iconState;

    public IconLoadCallback(MutableState mutableState, MutableState mutableState2) {
        this.bitmapState = mutableState;
        this.iconState = mutableState2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ImageVector imageVector;
        Bitmap bitmap = (Bitmap) obj;
        String str = (String) obj2;
        MutableState mutableState = this.bitmapState;
        // A null bitmap leaves the previous bitmap state untouched rather than clearing it.
        if (bitmap != null) {
            mutableState.setValue(bitmap);
        }
        // A null name likewise keeps the current icon. A non-null name always writes some icon,
        // using the fallback when lookup fails, and both states can change in one call.
        if (str != null) {
            ImageVector imageVector2 = ImageVectorLoader.fromName(str);
            if (imageVector2 == null) {
                // Fall back to the default image icon when the name is unknown
                imageVector = ImageKt.getImage(Icons.Filled.INSTANCE);
            } else {
                imageVector = imageVector2;
            }
            this.iconState.setValue(imageVector);
        }
        return kotlin.Unit.INSTANCE;
    }
}
