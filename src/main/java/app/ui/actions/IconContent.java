/*
 * Restarts an icon-drawing composable from fourteen saved values plus a kind. The values are three
 * strings, a size, an image, a selection flag, six Function0 callbacks and two masks. invoke casts
 * only the image and the incoming Composer, and hands everything else to IconRenderer unchanged.
 * Both masks go through updateChangedFlags on every call.
 */
package app.ui.actions;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 leadingLambda;
    public final kotlin.jvm.functions.Function0 $contentLambda;
    public final kotlin.jvm.functions.Function0 $endLambda;
    public final Object $image;
    public final kotlin.jvm.functions.Function0 $overlayLambda;
    public final boolean $selected;
    public final float $size;
    public final kotlin.jvm.functions.Function0 $startLambda;
    public final kotlin.jvm.functions.Function0 $trailingLambda;

    public final int $$changed;
    /**
     * Second mask, passed through updateChangedFlags as is, without the lowest bit being set the
     * way $$changed is.
     */
    public final int $$forceRecomposition;
    public final String $contentDescription;
    public final String $contentDescriptionRaw;
    public final String $testTag;

    /**
     * Parameters map to fields by position, not by name: lambda to $startLambda, lambda2 to
     * $endLambda, lambda3 to $trailingLambda, lambda4 to leadingLambda, lambda5 to $overlayLambda
     * and lambda6 to $contentLambda. label and descriptor fill $contentDescription and
     * $contentDescriptionRaw. All six callbacks share one type, so a swapped order compiles.
     */
    public IconContent(String label, String descriptor, String tag, float size, Object image, boolean selected, kotlin.jvm.functions.Function0 lambda, kotlin.jvm.functions.Function0 lambda2, kotlin.jvm.functions.Function0 lambda3, kotlin.jvm.functions.Function0 lambda4, kotlin.jvm.functions.Function0 lambda5, kotlin.jvm.functions.Function0 lambda6, int changed, int forceRecomposition, int kind) {
        this.kind = kind;
        $contentDescription = label;
        $contentDescriptionRaw = descriptor;
        $testTag = tag;
        $size = size;
        $image = image;
        $selected = selected;
        $startLambda = lambda;
        $endLambda = lambda2;
        $trailingLambda = lambda3;
        leadingLambda = lambda4;
        $overlayLambda = lambda5;
        $contentLambda = lambda6;
        $$changed = changed;
        $$forceRecomposition = forceRecomposition;
    }

    // kind 0 draws the image as an ImageVector, any other kind as a Bitmap
    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        switch (kind) {
            case 0:
                ImageVector imageVector = (ImageVector) $image;
                Composer $composer = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                // Callbacks reach the renderer in start, end, trailing, leading, overlay, content
                // order, so each one's role is fixed by its position in this call.
                IconRenderer.renderVector($contentDescription, $contentDescriptionRaw, $testTag, $size, imageVector, $selected, $startLambda, $endLambda, $trailingLambda, leadingLambda, $overlayLambda, $contentLambda, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), RecomposeScopeImplKt.updateChangedFlags($$forceRecomposition));
                return kotlin.Unit.INSTANCE;
            default:
                // A nonzero kind whose image is not a Bitmap throws ClassCastException here.
                Bitmap bitmap = (Bitmap) $image;
                Composer $composer2 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                IconRenderer.renderBitmap($contentDescription, $contentDescriptionRaw, $testTag, $size, bitmap, $selected, $startLambda, $endLambda, $trailingLambda, leadingLambda, $overlayLambda, $contentLambda, $composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), RecomposeScopeImplKt.updateChangedFlags($$forceRecomposition));
                return kotlin.Unit.INSTANCE;
        }
    }
}
