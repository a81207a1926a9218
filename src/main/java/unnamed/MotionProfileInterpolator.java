/*
 * Plans and plays back a motion whose rate changes linearly over up to three segments while
 * covering a set distance. configure takes a start rate, the distance, a rate of change and two
 * limits. It then picks phase 1 (slow straight to zero), 2 (two segments) or 3 (ramp up, hold at
 * the top rate, ramp to zero) and fills in the segment lengths and the distances reached at
 * segment ends. getInterpolation turns elapsed time into distance, shifted from origin and
 * mirrored when reversed. It also records that time and distance for getCurrentPosition and
 * isFinished.
 */
package unnamed;

public final class MotionProfileInterpolator implements MotionProfile {
    public float startValue;
    public float peakValue;
    public float endValue;
    public float accelerateDuration;
    public float coastDuration;
    public float decelerateDuration;
    public float distanceCovered;
    public float coastDistance;
    public float target;
    /**
     * 1, 2 or 3 as set by configure; it decides how many segments getPositionAt and
     * getInterpolation walk before holding still.
     */
    public int phase;
    public boolean reversed;
    public float origin;
    public float lastOutput;
    public float lastInput;

    @Override
    public final float getCurrentPosition() {
        return this.reversed ? -this.getPositionAt(this.lastInput) : this.getPositionAt(this.lastInput);
    }

    @Override
    public final boolean isFinished() {
        // Finished when the signed value from getCurrentPosition is below 1.0E-5 and the raw
        // distance is within 1.0E-5 of target.
        return this.getCurrentPosition() < 1.0E-5F && Math.abs(this.target - this.lastOutput) < 1.0E-5F;
    }

    /**
     * Returns the rate at time n by linear interpolation inside the segment holding n, and 0 once
     * the phase's last segment is over. In phase 3 the middle segment runs from peakValue to
     * endValue, both the top rate, so the rate holds steady there.
     */
    public final float getPositionAt(final float n) {
        float n2;
        if (n <= this.accelerateDuration) {
            final float startValue = this.startValue;
            n2 = (this.peakValue - startValue) * n / this.accelerateDuration + startValue;
        } else if (this.phase == 1) {
            n2 = 0.0f;
        } else if (n - this.accelerateDuration < this.coastDuration) {
            final float peakValue = this.peakValue;
            n2 = (this.endValue - peakValue) * (n - this.accelerateDuration) / this.coastDuration + peakValue;
        } else if (this.phase == 2) {
            n2 = 0.0f;
        } else if (n - this.accelerateDuration - this.coastDuration < this.decelerateDuration) {
            final float endValue = this.endValue;
            n2 = endValue - (n - this.accelerateDuration - this.coastDuration) * endValue / this.decelerateDuration;
        } else {
            n2 = 0.0f;
        }
        return n2;
    }

    public final void configure(final float startValue, final float target, final float n, final float n2, final float n3) {
        this.target = target;
        // A zero start rate is replaced by 1.0E-4 so the divisions by it below stay finite.
        final float n4 = (startValue == 0.0f) ? 1.0E-4f : startValue;
        // Time and distance needed to slow from the start rate to zero at rate of change n; with
        // start 2 and n 4 these are 0.5 and 0.5.
        final float accelerateDuration = n4 / n;
        final float n5 = accelerateDuration * n4 / 2.0f;
        if (n4 < 0.0f) {
            final float sqrt = (float)Math.sqrt(n * ((target - -n4 / n * n4 / 2.0f)));
            if (sqrt < n2) {
                this.phase = 2;
                this.startValue = n4;
                this.peakValue = sqrt;
                this.endValue = 0.0f;
                this.accelerateDuration = (sqrt - n4) / n;
                this.coastDuration = sqrt / n;
                this.distanceCovered = (n4 + sqrt) * this.accelerateDuration / 2.0f;
                this.coastDistance = target;
                this.target = target;
            }
            else {
                this.phase = 3;
                this.startValue = n4;
                this.peakValue = n2;
                this.endValue = n2;
                this.accelerateDuration = (n2 - n4) / n;
                this.decelerateDuration = n2 / n;
                final float n6 = (n4 + n2) * this.accelerateDuration / 2.0f;
                final float n7 = this.decelerateDuration * n2 / 2.0f;
                this.coastDuration = (target - n6 - n7) / n2;
                this.distanceCovered = n6;
                this.coastDistance = target - n7;
                this.target = target;
            }
        }
        else if (n5 >= target) {
            // Chosen when slowing straight down already covers the distance. Example: start 2 and
            // n 1 give a stopping distance of 2, so a target of 1 is reached in 2 * 1 / 2 = 1 time
            // unit at a falling rate.
            this.phase = 1;
            this.startValue = n4;
            this.peakValue = 0.0f;
            this.distanceCovered = target;
            this.accelerateDuration = 2.0f * target / n4;
        }
        else {
            // Time to hold the start rate before braking; start 2, n 4 and target 1 give (1 - 0.5)
            // / 2 = 0.25, so a limit n3 above 0.75 chooses the hold-then-brake plan below.
            final float n8 = (target - n5) / n4;
            if (accelerateDuration + n8 < n3) {
                this.phase = 2;
                this.startValue = n4;
                this.peakValue = n4;
                this.endValue = 0.0f;
                this.accelerateDuration = n8;
                this.distanceCovered = target - n5;
                this.coastDistance = target;
                this.coastDuration = accelerateDuration;
            }
            else {
                // The top rate reachable within the distance is the square root of this value. If
                // it stays below the rate limit n2, the motion ramps up to it and straight back
                // down (phase 2); otherwise it ramps to n2, holds, and ramps down (phase 3).
                final float velocitySquared = FloatOps.multiplyAdd(n4, n4, 2.0f, n * target);
                final float sqrt2 = (float)Math.sqrt(velocitySquared);
                this.coastDuration = sqrt2 / n;
                this.accelerateDuration = (sqrt2 - n4) / n;
                if (sqrt2 < n2) {
                    this.phase = 2;
                    this.startValue = n4;
                    this.peakValue = sqrt2;
                    this.endValue = 0.0f;
                    this.accelerateDuration = (sqrt2 - n4) / n;
                    this.coastDuration = sqrt2 / n;
                    this.distanceCovered = (n4 + sqrt2) * this.accelerateDuration / 2.0f;
                    this.coastDistance = target;
                }
                else {
                    this.phase = 3;
                    this.startValue = n4;
                    this.peakValue = n2;
                    this.endValue = n2;
                    this.accelerateDuration = (n2 - n4) / n;
                    this.decelerateDuration = n2 / n;
                    final float n9 = (n4 + n2) * this.accelerateDuration / 2.0f;
                    final float n10 = this.decelerateDuration * n2 / 2.0f;
                    // Hold time is the distance left after both ramps divided by the top rate, and
                    // coastDistance marks where braking begins.
                    this.coastDuration = (target - n9 - n10) / n2;
                    this.distanceCovered = n9;
                    this.coastDistance = target - n10;
                    this.target = target;
                }
            }
        }
    }

    /**
     * Each branch adds the area under the current segment's rate line to the distance reached at
     * that segment's start. Past the last segment the result stays fixed at the end distance,
     * which is distanceCovered, coastDistance or target depending on phase.
     */
    @Override
    public final float getInterpolation(final float lastInput) {
        float target;
        if (lastInput <= this.accelerateDuration) {
            final float startValue = this.startValue;
            target = startValue * lastInput + (this.peakValue - startValue) * lastInput * lastInput / (2.0f * this.accelerateDuration);
        } else if (this.phase == 1) {
            target = this.distanceCovered;
        } else if (lastInput - this.accelerateDuration < this.coastDuration) {
            target = this.distanceCovered + this.peakValue * (lastInput - this.accelerateDuration) + (this.endValue - this.peakValue) * (lastInput - this.accelerateDuration) * (lastInput - this.accelerateDuration) / (2.0f * this.coastDuration);
        } else if (this.phase == 2) {
            target = this.coastDistance;
        } else if (lastInput - this.accelerateDuration - this.coastDuration <= this.decelerateDuration) {
            target = this.coastDistance + this.endValue * (lastInput - this.accelerateDuration - this.coastDuration) - this.endValue * (lastInput - this.accelerateDuration - this.coastDuration) * (lastInput - this.accelerateDuration - this.coastDuration) / (2.0f * this.decelerateDuration);
        } else {
            target = this.target;
        }
        // Stored before the origin shift and mirror, so isFinished compares the raw distance with
        // target.
        this.lastOutput = target;
        this.lastInput = lastInput;
        return this.reversed ? (this.origin - this.lastOutput) : (this.lastOutput + this.origin);
    }
}
