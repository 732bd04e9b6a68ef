/*
 * Shows a finished image result by crossfading from the target's current drawable to the result's
 * drawable, using the request's scale and a positive duration. The crossfade drawable goes to
 * onSuccess for success results and to onError for error results.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import coil.drawable.CrossfadeDrawable;
import coil.transition.Transition;

import kotlin.NoWhenBranchMatchedException;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import coil.size.Scale;

public final class CrossfadeTransition implements Transition {
    public final TransitionTarget target;
    public final ImageResult result;
    public final int durationMillis;

    public CrossfadeTransition(TransitionTarget target, ImageResult result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        if (durationMillis <= 0)
        {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public void transition()
    {
        TransitionTarget target = this.target;
        // Read before the target receives anything new, so the fade starts from what the target
        // holds now.
        Drawable oldDrawable = target.getDrawable();
        ImageResult result = this.result;
        Drawable newDrawable = result.getDrawable();
        Scale scale = result.getRequest().getScale();
        boolean isSuccess = result instanceof SuccessResult;
        // Short-circuiting means the cast runs only for success results. The flag is true for
        // errors and for successes whose placeholder was not cached, and false only when a success
        // reports a cached placeholder.
        boolean isPlaceHolderCached = !isSuccess || !((SuccessResult)result).isPlaceholderCached();
        int durationMillis = this.durationMillis;

        CrossfadeDrawable drawable = new CrossfadeDrawable(oldDrawable, newDrawable, scale, durationMillis, isPlaceHolderCached, false);

        if (isSuccess)
        {
            target.onSuccess(drawable);
        }
        else
        {
            // Only success and error results are handled; any other ImageResult type throws NoWhenBranchMatchedException.
            if (!(result instanceof ErrorResult)) {
                throw new NoWhenBranchMatchedException();
            }
            target.onError(drawable);
        }
    }
}
