/*
 * Mutable frame data that ValueCallback fills before each getValue call; each callback reuses one
 * instance.
 */
package animation.keyframe;

public final class FrameValues
{
  public Object startValue;
  public Object endValue;
  public float frame;
  public float startFrame;
  public float progress;
  public float endProgress;
  public float interpolatedProgress;
}
