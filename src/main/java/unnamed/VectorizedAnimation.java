/*
 * The constructor computes everything fixed once: the start vector, the resting value, a duration
 * equal to the longest per-dimension decay, and a zero-pinned final velocity. getValue and
 * getVelocityVector then sample each dimension at a play time until isPastDuration reports the
 * end, and return those precomputed ends afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Decay animation over vector-valued states: starts at a value with an initial velocity and
 * slows down until it comes to rest.
 */
public final class VectorizedAnimation implements VectorAnimation {

    public final SharedStateHolder animationState;
    public final TextBinding converter;
    public final Object initialValue;
    public final NumberVector startVector;
    public final NumberVector endVector;
    public final Object endValue;
    public final long durationNanos;
    public final NumberVector valueVector;

    public VectorizedAnimation(DecaySpec animationSpec, TextBinding converter, Object startValue, NumberVector initialVelocityVector) {
        this.animationState = new SharedStateHolder(animationSpec.decayCurve);
        this.converter = converter;
        this.initialValue = startValue;
        this.startVector = (NumberVector) ((Function1) converter.convertToVector).invoke(startValue);
        // Despite its name, endVector holds the initial velocity, and every later sample reads it.
        this.endVector = VectorUtils.copy(initialVelocityVector);
        this.endValue = ((Function1) converter.convertFromVector).invoke(animationState.decayVector(startVector, initialVelocityVector));
        NumberVector cache = (NumberVector) animationState.cache;
        // Created once and shaped like startVector; its size sets how many dimensions the loop
        // visits.
        if (cache == null) {
            cache = startVector.newVector();
            animationState.cache = cache;
        }
        long j = 0L;
        int N = cache.size();
        for (int i = 0; i < N; i++) {
            final MultiRoleWrapper multiRoleWrapper = (MultiRoleWrapper) animationState.store;
            float velocity = initialVelocityVector.get(i);
            // Per dimension, exp(decelerationLog(v) / (RATE - 1)) is taken as seconds, times 1000
            // truncated to whole milliseconds, then times 1,000,000 for nanoseconds; e.g. 0.3504
            // gives 350 ms and 350,000,000 ns.
            long j2 = (long) (Math.exp(((DecayCurve) multiRoleWrapper.target).decelerationLog(velocity) / (DecayConstants.RATE - 1.0)) * 1000.0) * 1000000L;
            // The longest per-dimension time becomes the whole animation's duration.
            j = Math.max(j, j2);
        }
        this.durationNanos = j;
        // Velocity evaluated at the computed duration becomes the after-end velocity once it is
        // pinned below.
        this.valueVector = VectorUtils.copy(animationState.computeVelocity(durationNanos, startVector, initialVelocityVector));
        int N2 = valueVector.size();

        // The velocity at the end of the decay is pinned to zero.
        for (int index = 0; index < N2; ++index) {
            NumberVector k = valueVector;
            float value = k.get(index);
            k.set(index, kotlin.ranges.RangesKt.coerceIn(value, -0.0f, 0.0f));
        }
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public NumberVector getVelocityVector(long playTimeNanos) {
        if (!isPastDuration(playTimeNanos)) {
            return this.animationState.computeVelocity(playTimeNanos, this.startVector, this.endVector);
        } else {
            return this.valueVector;
        }
    }

    @Override
    public long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public TextBinding getConverter() {
        return this.converter;
    }

    @Override
    public Object getValue(long playTimeNanos) {
        if (!isPastDuration(playTimeNanos)) {
            Function1 b = (Function1) this.converter.convertFromVector;
            SharedStateHolder state = this.animationState;
            // One scratch vector in the shared state is reused by every call and overwritten per
            // dimension.
            NumberVector values = (NumberVector) state.valueVector;
            if (values == null) {
                values = startVector.newVector();
                state.valueVector = values;
            }
            int N = values.size();
            for (int k = 0; k < N; k++) {
                final MultiRoleWrapper multiRoleWrapper = (MultiRoleWrapper) state.store;
                float start = startVector.get(k);
                float velocity = endVector.get(k);
                long playTimeMillis = playTimeNanos / 1000000L;

                FlingState info = ((DecayCurve) multiRoleWrapper.target).sample(velocity);
                long durationMillis = info.duration;
                // A zero-length fling counts as finished (fraction 1), which avoids a division by
                // zero.
                float fraction = durationMillis > 0L ? (float) playTimeMillis / durationMillis : 1.0f;
                // The offset is sign(velocity) * scale * eased fraction added to the start; e.g.
                // start 100, velocity -2000, scale 300 and eased 0.8 give 100 - 240 = -140.
                values.set(k, Math.signum(info.velocity) * info.scale * Easing.evaluate(fraction).value + start);
            }

            return b.invoke(values);
        }
        return this.endValue;
    }

    @Override
    public Object getTargetValue() {
        return this.endValue;
    }
}
