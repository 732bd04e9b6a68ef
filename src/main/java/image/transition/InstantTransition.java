/*
 * Delivers a finished image result to the target with no animation: a success's drawable goes to
 * onSuccess and an error's drawable to onError. CrossfadeFactory and NoneFactory use it whenever
 * no fade should run.
 */
package image.transition;

import coil.transition.Transition;
import kotlin.NoWhenBranchMatchedException;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class InstantTransition implements Transition {
    public final TransitionTarget target;
    public final ImageResult result;

    public InstantTransition(TransitionTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void transition() {
        ImageResult result = this.result;
        boolean isSuccess = result instanceof SuccessResult;
        TransitionTarget target = this.target;
        if (isSuccess)
        {
            // The drawable is read through the SuccessResult cast, which is reached only after the
            // instanceof check above.
            target.onSuccess(((SuccessResult) result).getDrawable());
        }
        else
        {
            // Any result that is neither success nor error throws NoWhenBranchMatchedException.
            if (!(result instanceof ErrorResult)) {
                throw new NoWhenBranchMatchedException();
            }
            target.onError(((ErrorResult)result).getDrawable());
        }
    }
}
