/*
 * Disables animation by always returning an InstantTransition; any two NoneFactory instances are
 * equal and share a hash taken from the class.
 */
package image.transition;

import coil.transition.Transition;
import coil.request.ImageResult;

public final class NoneFactory implements TransitionFactory {
    @Override
    public Transition createTransition(TransitionTarget target, ImageResult result) {
        return new InstantTransition(target, result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoneFactory;
    }

    @Override
    public int hashCode() {
        return NoneFactory.class.hashCode();
    }
}
