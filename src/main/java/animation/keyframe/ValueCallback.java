/*
 * Supplies a frame's value through getValue, which by default returns the object given at
 * construction, or null for the no-argument constructor. An override can compute the value from
 * FrameValues instead.
 */
package animation.keyframe;

/**
 * Supplies a value for a frame; by default the value given at construction.
 */
public class ValueCallback {
  public final FrameValues tempValues = new FrameValues();
  public final Object callbackInfo;

  public ValueCallback() {
    this.callbackInfo = null;
  }

  public ValueCallback(Object callbackInfo) {
    this.callbackInfo = callbackInfo;
  }

  public Object getValue(FrameValues frameInfo) {
    return callbackInfo;
  }

  /**
   * Copies the arguments into the shared tempValues in order, so the second lands in frame and the
   * fifth and sixth in progress and endProgress, then calls getValue.
   */
  final public Object getValueInternal(float startFrame, float endFrame, Object startValue, Object endValue,
      float breakRatio, float currentFrame, float currentRatio) {
    tempValues.startValue = startValue;
    tempValues.endValue = endValue;
    tempValues.startFrame = startFrame;
    tempValues.frame = endFrame;
    tempValues.progress = breakRatio;
    tempValues.endProgress = currentFrame;
    tempValues.interpolatedProgress = currentRatio;
    return getValue(tempValues);
  }
}
