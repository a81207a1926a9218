/*
 * Routes velocity and interpolation queries to an active motion engine, which the constructor and
 * animateTo both set to the one MotionProfileInterpolator this object owns. animateTo turns a
 * from/to move into a non-negative distance plus a reversed flag before configuring that profile,
 * so the profile always works in the direction of travel.
 */
package unnamed;

public final class AnimationInterpolator extends BaseMotionInterpolator {
    public InterpolatorDelegate delegate;
    public MotionEngine activeInterpolator;
    public final MotionProfileInterpolator motionProfile;

    public AnimationInterpolator() {
        MotionProfileInterpolator motionProfileInterpolator = new MotionProfileInterpolator();
        motionProfileInterpolator.reversed = false;
        this.motionProfile = motionProfileInterpolator;
        this.activeInterpolator = motionProfileInterpolator;
    }

    @Override
    public final float getVelocity() {
        return this.activeInterpolator.getVelocity();
    }

    /**
     * Direction is folded into reversed so distance stays non-negative, and the start velocity is
     * negated for reversed moves so it is measured along the travel direction; e.g. from 10 to 4
     * with velocity 3 gives reversed true, distance 6 and configure(-3, 6, ...).
     */
    public final void animateTo(float from, float to, float velocity, float duration, float acceleration, float maxVelocity) {
        float distance;
        MotionProfileInterpolator motionProfileInterpolator = this.motionProfile;
        this.activeInterpolator = motionProfileInterpolator;
        motionProfileInterpolator.origin = from;
        if (from > to) {
            motionProfileInterpolator.reversed = true;
            distance = from - to;
        } else {
            motionProfileInterpolator.reversed = false;
            distance = to - from;
        }
        if (!this.motionProfile.reversed) {
            motionProfileInterpolator.configure(velocity, distance, acceleration, maxVelocity, duration);
        } else {
            motionProfileInterpolator.configure(-velocity, distance, acceleration, maxVelocity, duration);
        }
    }

    @Override
    public final float getInterpolation(float v) {
        return this.activeInterpolator.getInterpolation(v);
    }
}
