/*
 * Computes float values for a keyframe animation. It takes the current keyframe and its
 * interpolated progress and produces a value either from a registered value callback or by linear
 * interpolation between the keyframe's start and end values.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<KeyframeData<Float>> keyframes) {
    super(keyframes);
  }

  public float getCurrentValue() {
    return evaluateKeyframe(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }

  public float evaluateKeyframe(KeyframeData<Float> keyframe, float keyframeProgress) {
    // Both endpoint values are required, even when a callback will supply the result, because they
    // are passed to it.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    // A non-null callback result overrides interpolation. A null result falls through to the lerp
    // below.
    if (this.valueCallback != null) {
      Float value = this.valueCallback.resolve(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),getProgress());
      if (value != null) {
        return value;
      }
    }
    // If MathUtil.lerp is a straight linear blend, start 10, end 20 and progress 0.25 give 10 +
    // (20 − 10)·0.25 = 12.5.
    return MathUtil.lerp(keyframe.getStartFloat(), keyframe.getEndFloat(), keyframeProgress);
  }

  @Override
  public Float getValue(KeyframeData<Float> keyframe, float keyframeProgress) {
    return evaluateKeyframe(keyframe, keyframeProgress);
  }
}
