/*
 * Feeds motion events into a platform VelocityTracker and turns the velocity along one axis into a
 * fling request on a FlingScroller. Each call first re-reads the minimum and maximum fling
 * velocities when the source, device or axis differs from the cached one. It then records the
 * event, computes the velocity, scales it through the scroller, clamps it and offers it to
 * trySetVelocity. Before API 34, rotary-encoder events also go into a 20-slot ring kept in
 * RotaryVelocityRegistry.samples, keyed by the tracker, and the rotary velocity is estimated from
 * that ring.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Map;

public final class FlingVelocityTracker {
    public final FlingScroller scroller;
    public final Context context;
    /**
     * The -1 defaults match no real axis, source or device, so the first call always computes the
     * limits.
     */
    public int axis = -1;
    public int lastSource = -1;
    public int lastDeviceId = -1;
    /**
     * Holds the minimum then the maximum fling velocity; a minimum of Integer.MAX_VALUE means
     * flinging is off for the current input.
     */
    public final int[] flingLimits = {Integer.MAX_VALUE, 0};
    public VelocityTracker velocityTracker;
    /**
     * The last velocity the scroller accepted, or 0 after a rejection; its sign is used to detect
     * direction reversals.
     */
    public float lastVelocity;

    public FlingVelocityTracker(Context context, FlingScroller flingScroller) {
        this.context = context;
        this.scroller = flingScroller;
    }

    public final void trackMotion(MotionEvent motionEvent, int motionAxis) {
        int source = motionEvent.getSource();
        int deviceId = motionEvent.getDeviceId();
        int[] limits = this.flingLimits;
        // A change also forces resetScroll further down, even if the velocity keeps its sign.
        boolean configChanged = this.lastSource != source || this.lastDeviceId != deviceId || this.axis != motionAxis;
        if (configChanged) {
            Context context = this.context;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            int minDeviceId = motionEvent.getDeviceId();
            int minSource = motionEvent.getSource();
            int sdkInt = Build.VERSION.SDK_INT;
            int minVelocity;
            if (sdkInt >= 34) {
                // From API 34 the platform supplies per-device, per-axis limits directly.
                minVelocity = PlatformCompat.getMinFlingVelocity(viewConfiguration, minDeviceId, motionAxis, minSource);
            } else {
                InputDevice device = InputDevice.getDevice(minDeviceId);
                if (device != null && device.getMotionRange(motionAxis, minSource) != null) {
                    Resources resources = context.getResources();
                    int identifier;
                    // Rotary encoder source with the scroll axis.
                    if (minSource == 4194304 && motionAxis == 26) {
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen",
                                "android");
                    } else {
                        identifier = -1;
                    }
                    // -1 marks the non-rotary case, which uses the standard scaled minimum;
                    // getIdentifier returns 0 when the resource is absent, which disables
                    // flinging.
                    if (identifier == -1) {
                        minVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
                    } else if (identifier != 0) {
                        minVelocity = resources.getDimensionPixelSize(identifier);
                        // A negative dimension is treated like a missing resource.
                        if (minVelocity < 0) {
                            minVelocity = Integer.MAX_VALUE;
                        }
                    } else {
                        minVelocity = Integer.MAX_VALUE;
                    }
                } else {
                    // A missing device, or one without a range for this axis and source, gets a
                    // minimum no velocity can reach.
                    minVelocity = Integer.MAX_VALUE;
                }
            }
            limits[0] = minVelocity;
            int maxDeviceId = motionEvent.getDeviceId();
            int maxSource = motionEvent.getSource();
            int maxVelocity;
            if (sdkInt >= 34) {
                maxVelocity = PlatformCompat.getMaxFlingVelocity(viewConfiguration, maxDeviceId, motionAxis, maxSource);
            } else {
                InputDevice device = InputDevice.getDevice(maxDeviceId);
                if (device != null && device.getMotionRange(motionAxis, maxSource) != null) {
                    Resources resources = context.getResources();
                    int identifier;
                    if (maxSource == 4194304 && motionAxis == 26) {
                        identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen",
                                "android");
                    } else {
                        identifier = -1;
                    }
                    // Same resolution as for the minimum, but unsupported cases fall back to
                    // Integer.MIN_VALUE.
                    if (identifier == -1) {
                        maxVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
                    } else if (identifier != 0) {
                        maxVelocity = resources.getDimensionPixelSize(identifier);
                        if (maxVelocity < 0) {
                            maxVelocity = Integer.MIN_VALUE;
                        }
                    } else {
                        maxVelocity = Integer.MIN_VALUE;
                    }
                } else {
                    maxVelocity = Integer.MIN_VALUE;
                }
            }
            limits[1] = maxVelocity;
            // The cache is updated only after both limits are stored, so the next event with the
            // same source, device and axis skips this block.
            this.lastSource = source;
            this.lastDeviceId = deviceId;
            this.axis = motionAxis;
        }
        // With flinging off, the tracker is recycled and dropped; a later supported event obtains
        // a fresh one.
        if (limits[0] == Integer.MAX_VALUE) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
                return;
            }
            return;
        }
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 == null) {
            // Obtained lazily and reused across calls until flinging is turned off.
            velocityTracker2 = VelocityTracker.obtain();
            this.velocityTracker = velocityTracker2;
        }
        velocityTracker2.addMovement(motionEvent);
        // Before API 34 rotary encoder scroll samples are recorded separately.
        if (Build.VERSION.SDK_INT < 34 && motionEvent.getSource() == 4194304) {
            Map samplesByTracker = RotaryVelocityRegistry.samples;
            if (!samplesByTracker.containsKey(velocityTracker2)) {
                samplesByTracker.put(velocityTracker2, new RotaryVelocitySamples());
            }
            RotaryVelocitySamples samples = (RotaryVelocitySamples) samplesByTracker.get(velocityTracker2);
            long[] eventTimes = samples.eventTimes;
            long eventTime = motionEvent.getEventTime();
            int sampleCount = samples.sampleCount;
            // Before the index advances, lastIndex points at the newest sample; a gap of more than
            // 40 ms from it starts a fresh gesture with an empty ring.
            if (sampleCount != 0 && eventTime - eventTimes[samples.lastIndex] > 40L) {
                samples.sampleCount = 0;
                samples.velocity = 0.0f;
                sampleCount = 0;
            }
            // The ring holds at most 20 samples; once full, the count stays at 20 and the oldest
            // slot is overwritten.
            int index = samples.lastIndex = (samples.lastIndex + 1) % 20;
            if (sampleCount != 20) {
                sampleCount++;
                samples.sampleCount = sampleCount;
            }
            // Each slot stores this event's scroll-axis value together with its event time.
            samples.axisValues[index] = motionEvent.getAxisValue(26);
            eventTimes[samples.lastIndex] = eventTime;
        }
        // Units of 1000 give per-second values, and Float.MAX_VALUE applies no cap.
        velocityTracker2.computeCurrentVelocity(1000, Float.MAX_VALUE);
        // Present only if a rotary event for this tracker was ever recorded, even on an earlier
        // call.
        RotaryVelocitySamples trackedSamples = (RotaryVelocitySamples) RotaryVelocityRegistry.samples.get(velocityTracker2);
        if (trackedSamples != null) {
            float[] axisValues = trackedSamples.axisValues;
            long[] times = trackedSamples.eventTimes;
            int count = trackedSamples.sampleCount;
            float rotaryVelocity;
            if (count >= 2) {
                int lastIndex = trackedSamples.lastIndex;
                count--;
                // start is the oldest sample: with lastIndex 3 and 5 samples, count becomes 4 and
                // start = (3+20-4)%20 = 19, covering slots 19, 0, 1, 2, 3.
                int start = (lastIndex + 20 - count) % 20;
                long lastTime = times[lastIndex];
                long startTime;
                int remaining;
                // Drop samples older than 100 ms relative to the latest one.
                while (true) {
                    startTime = times[start];
                    remaining = trackedSamples.sampleCount;
                    if (lastTime - startTime <= 100L) {
                        break;
                    }
                    remaining--;
                    trackedSamples.sampleCount = remaining;
                    start++;
                    start %= 20;
                }
                if (remaining >= 2) {
                    // With exactly two samples the velocity is the newer value over the time gap;
                    // 3 units in 10 ms gives 0.3 per ms, which becomes 300 per second below.
                    if (remaining == 2) {
                        start++;
                        int nextIndex = start % 20;
                        long nextTime = times[nextIndex];
                        if (startTime == nextTime) {
                            rotaryVelocity = 0.0f;
                        } else {
                            rotaryVelocity = axisValues[nextIndex] / (nextTime - startTime);
                        }
                    } else {
                        // Accumulate kinetic work over the samples and derive the velocity from it.
                        float work = 0.0f;
                        int step = 0;
                        int validSteps = 0;
                        float sign;
                        while (true) {
                            int stepLimit = trackedSamples.sampleCount - 1;
                            sign = 1.0f;
                            if (step >= stepLimit) {
                                break;
                            }
                            int position = step + start;
                            long time = times[position % 20];
                            int next = (position + 1) % 20;
                            // Steps with equal timestamps are skipped to avoid dividing by zero,
                            // and only counted steps can trigger the first-step halving.
                            if (times[next] != time) {
                                validSteps++;
                                if (work < 0.0f) {
                                    sign = -1.0f;
                                }
                                float previousVelocity = sign * (float) Math.sqrt(Math.abs(work) * 2.0f);
                                float stepVelocity = axisValues[next] / (times[next] - time);
                                work += Math.abs(stepVelocity) * (stepVelocity - previousVelocity);
                                if (validSteps == 1) {
                                    work *= 0.5f;
                                }
                            }
                            step++;
                        }
                        // The result is sqrt(2*|work|) carrying the sign of work; sign was reset
                        // to 1 at the top of the last iteration.
                        rotaryVelocity = (work < 0.0f ? -1.0f : sign) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                    }
                } else {
                    rotaryVelocity = 0.0f;
                }
            } else {
                rotaryVelocity = 0.0f;
            }
            // Per-millisecond values are scaled to per-second and clamped to the float range.
            if ((trackedSamples.velocity = rotaryVelocity * 1000.0f) < -Math.abs(Float.MAX_VALUE)) {
                trackedSamples.velocity = -Math.abs(Float.MAX_VALUE);
            } else if (trackedSamples.velocity > Math.abs(Float.MAX_VALUE)) {
                trackedSamples.velocity = Math.abs(Float.MAX_VALUE);
            }
        }
        float axisVelocity;
        // Axis 0 reads X, axis 1 reads Y, axis 26 reads the ring estimate, and any other axis gets
        // 0 before API 34.
        if (Build.VERSION.SDK_INT >= 34) {
            axisVelocity = PlatformCompat.getAxisVelocity(velocityTracker2, motionAxis);
        } else if (motionAxis == 0) {
            axisVelocity = velocityTracker2.getXVelocity();
        } else if (motionAxis == 1) {
            axisVelocity = velocityTracker2.getYVelocity();
        } else {
            RotaryVelocitySamples axisSamples = (RotaryVelocitySamples) RotaryVelocityRegistry.samples.get(velocityTracker2);
            axisVelocity = axisSamples != null && motionAxis == 26 ? axisSamples.velocity : 0.0f;
        }
        FlingScroller flingScroller = this.scroller;
        // Despite its name, this holds the velocity already multiplied by the scroller's scale.
        float velocityScale = flingScroller.getVelocityScale() * axisVelocity;
        float signum = Math.signum(velocityScale);
        // After a rejection lastVelocity is 0, so any non-zero velocity counts as a reversal and
        // resets the scroll.
        if (configChanged || (signum != Math.signum(this.lastVelocity) && signum != 0.0f)) {
            flingScroller.resetScroll();
        }
        // Below the minimum no fling is requested and lastVelocity keeps its previous value.
        if (Math.abs(velocityScale) < limits[0]) {
            return;
        }
        int maxLimit = limits[1];
        // Clamps to [-max, max]; with max 8000, a velocity of 9000 becomes 8000.
        float max = Math.max(-maxLimit, Math.min(velocityScale, maxLimit));
        this.lastVelocity = flingScroller.trySetVelocity(max) ? max : 0.0f;
    }
}
