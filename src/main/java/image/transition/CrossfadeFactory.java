/*
 * Picks how a loaded image is shown. Failed results and images served from the memory cache appear
 * at once through InstantTransition, while other successes crossfade for durationMillis.
 */
package image.transition;

import coil.decode.DataSource;
import coil.transition.Transition;

import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class CrossfadeFactory implements TransitionFactory {
    public final int durationMillis;

    public CrossfadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // Rejects zero and negative durations by throwing, so every factory that gets constructed
        // has a positive duration.
        if (durationMillis <= 0)
        {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public Transition createTransition(TransitionTarget target, ImageResult result)
    {
        if (!(result instanceof SuccessResult)) {
            return new InstantTransition(target, result);
        }
        if (((SuccessResult)result).getDataSource() == DataSource.MEMORY_CACHE) {
            return new InstantTransition(target, result);
        }
        return new CrossfadeTransition(target, result, durationMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CrossfadeFactory && durationMillis == ((CrossfadeFactory)other).durationMillis;
    }

    @Override
    public int hashCode() {
        // Equal factories share a duration and therefore a hash: 100 ms gives 31 * 100 + 1237 =
        // 4337, Boolean.hashCode(false) being 1237.
        return 31 * durationMillis + Boolean.hashCode(false);
    }
}
