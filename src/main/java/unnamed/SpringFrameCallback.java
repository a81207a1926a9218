/*
 * Per-frame callback that advances an Animatable3 by one step. It turns the frame time into
 * playtime, asks animationMutex for the new position and velocity, stores them and the frame time
 * on the owner, and passes the change to onUpdate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpringFrameCallback implements Function1 {
  public final Animatable3 owner;
  public final float scale;
  public final Function1 onUpdate;

  public SpringFrameCallback(Animatable3 owner, float timeScale, Function1 onUpdate) {
    this.owner = owner;
    this.scale = timeScale;
    this.onUpdate = onUpdate;
  }

  @Override
  public Object invoke(Object p1) {
    Animatable3 owner = this.owner;
    long currentFrameTimeMillis = (Long) p1;
    long l = owner.startTime;
    // Long.MIN_VALUE marks that no frame has run yet, so the first frame sees zero elapsed time.
    if (l == Long.MIN_VALUE) {
      owner.startTime = currentFrameTimeMillis;
      l = currentFrameTimeMillis;
    }

    Object a;
    Object obj = new FloatVector(owner.value);
    float s = scale;
    FloatVector zero = Animatable3.ZeroValue;
    long j;
    // A zero scale takes the playtime from animationMutex instead of dividing by zero.
    if (s == 0f) {
      j = owner.animationMutex.computeVelocity(new FloatVector(owner.value), zero, owner.velocityVector);
    } else {
      // Example: 32 ms since the last frame with scale 2 gives playtime 16.
      j = MathUtil.roundToLong(((float) (currentFrameTimeMillis - l) / s));
    }

    a = owner.animationMutex.computePosition(j, (FloatVector) obj, zero, owner.velocityVector);
    float value = ((FloatVector) a).value;
    owner.velocityVector = (FloatVector) owner.animationMutex.computeVelocityAfter(j, (FloatVector) obj, zero, owner.velocityVector);
    owner.startTime = currentFrameTimeMillis;
    // The reported change is old value minus new value: moving from 10 to 7 reports 3.
    obj = Float.valueOf(owner.value - value);
    owner.value = value;
    onUpdate.invoke(obj);
    return Unit.INSTANCE;
  }
}
