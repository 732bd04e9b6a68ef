/*
 * Holds one animated segment: start and end values, the frame where it begins and optionally the
 * frame where it ends, and either one interpolator or separate x and y interpolators.
 * getStartProgress and getEndProgress turn frames into 0-to-1 progress across the composition and
 * cache the result on first use. Keyframes built without a composition report progress from 0 to 1
 * and span Float.MIN_VALUE to Float.MAX_VALUE frames.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * A start and end value over a frame range, with optional interpolators.
 */
public class Keyframe {
  public final LottieComposition composition;

  public final Object startValue;
  /**
   * endValue and endFrame are not final and may be assigned after construction, but endFrame must
   * be set before the first getEndProgress call because that result is cached.
   */
  public Object endValue;
  public final float startFrame;
  public Float endFrame;
  public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;

  public float cachedStartProgress = -3.9876458E6F;
  public float cachedEndProgress = -3.9876458E6F;
  public int cachedStartPathIndex = 784923401;
  public int cachedEndPathIndex = 784923401;
  /**
   * Float.MIN_VALUE is the smallest positive float, not a negative one, and here it marks the two
   * cached progress values as not yet computed.
   */
  public float cachedStartProgressFloat = Float.MIN_VALUE;
  public float cachedEndProgressFloat = Float.MIN_VALUE;
  public PointF cachedStartPoint = null;
  public PointF cachedEndPoint = null;

  public Keyframe(LottieComposition composition, Object startValue, Object endValue,
      Interpolator interpolator, float startFrame,
      Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * This constructor leaves endFrame null, so with a composition getEndProgress returns 1 unless
   * endFrame is assigned first.
   */
  public Keyframe(LottieComposition composition, Object startValue, Object endValue,
      Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  public Keyframe(LottieComposition composition, Object startValue, Object endValue,
      Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * The single value serves as both start and end, over a range that covers every frame.
   */
  public Keyframe(Object value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public Keyframe(Object startValue, Object endValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * True only when none of the three interpolators is set, as with the one-value and two-value
   * constructors.
   */
  public final boolean isStaticKeyframe() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else {
      if (cachedStartProgressFloat == Float.MIN_VALUE) {
        // Example: with composition frames 0 to 60 and startFrame 15, the result is (15 - 0) / (60
        // - 0) = 0.25.
        cachedStartProgressFloat = (startFrame - composition.getStartFrame())
            / (composition.getEndFrame() - composition.getStartFrame());
      }
      return cachedStartProgressFloat;
    }
  }

  public final float getEndProgress() {
    // Without a composition there is no frame span to divide by, so the end of the full range, 1,
    // is returned.
    if (composition == null) {
      return 1f;
    } else {
      if (cachedEndProgressFloat == Float.MIN_VALUE) {
        if (endFrame == null) {
          cachedEndProgressFloat = 1f;
        } else {
          float startProgress = getStartProgress();
          // Continuing the example, endFrame 30 adds (30 - 15) / 60 = 0.25, so the end progress is
          // 0.5.
          float durationFrames = endFrame - startFrame;
          float progressDuration = durationFrames
              / (composition.getEndFrame() - composition.getStartFrame());
          cachedEndProgressFloat = startProgress + progressDuration;
        }
      }
      return cachedEndProgressFloat;
    }
  }

  @Override
  public final String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
        + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }
}
