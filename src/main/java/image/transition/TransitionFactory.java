/*
 * Chooses the Transition for a target and result; NONE is one shared no-animation factory.
 */
package image.transition;

import coil.transition.Transition;
import coil.request.ImageResult;

public interface TransitionFactory {
    Transition createTransition(TransitionTarget target, ImageResult result);

    NoneFactory NONE = new NoneFactory();
}
