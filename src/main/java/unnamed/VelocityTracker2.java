/*
 * Estimates a one-dimensional velocity from a ring buffer holding up to 20 timed position samples.
 * addSample overwrites the slot after the newest one. getVelocity walks backward from the newest
 * sample, collecting positions and negated ages until a sample is older than 100 or a gap exceeds
 * 40 time units. It then applies either an impulse estimate or a quadratic least-squares fit,
 * scales the result by 1000 and clamps it to plus or minus maximumVelocity.
 */
package unnamed;

public final class VelocityTracker2 {

    private static final int HistorySize = 20;
    private static final int HorizonMillis = 100;
    private static final int AssumePointerMoveStoppedMillis = 40;

    public final boolean differential;
    public final FitMode axes;
    /**
     * Fewest samples a fit may use: 3 for Lsq2, 2 for Impulse; with fewer samples the velocity is
     * 0.
     */
    public final int dimensions;

    public int index;
    public final VelocitySample[] samples = new VelocitySample[HistorySize];

    public final float[] positions = new float[HistorySize];
    public final float[] times = new float[HistorySize];
    /**
     * Receives the fitted polynomial; coefficients[1] is its slope at time 0, which is the newest
     * sample.
     */
    public final float[] coefficients = new float[3];

    public VelocityTracker2() {
        this(false, FitMode.Lsq2);
    }

    /**
     * marker is ignored; this builds a differential tracker using the impulse fit.
     */
    public VelocityTracker2(int marker) {
        this(true, FitMode.Impulse);
    }

    public VelocityTracker2(boolean differential, FitMode fitMode) {
        this.differential = differential;
        this.axes = fitMode;
        // Differential input with Lsq2 is rejected before dimensions is set.
        if (differential && fitMode.equals(FitMode.Lsq2)) {
            Logger3.throwIllegalArgument("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        switch (fitMode) {
            case Lsq2:
                dimensions = 3;
                break;
            case Impulse:
                dimensions = 2;
                break;
            default:
                ErrorReporter.throwNoWhenBranchMatched();
                throw null;
        }
    }

    public void addSample(float difference, long nanos) {
        // The index advances before the write, so it always points at the newest sample; the very
        // first sample lands in slot 1.
        index = (index + 1) % HistorySize;
        VelocitySample newSample = samples[index];
        // Each slot gets its sample object once and reuses it afterwards.
        if (newSample == null) {
            newSample = new VelocitySample();
            newSample.time = nanos;
            newSample.position = difference;
            samples[index] = newSample;
        } else {
            newSample.time = nanos;
            newSample.position = difference;
        }
    }

    public float getVelocity(float maximumVelocity) {
        // Zero, negative and NaN limits all fail this check, because !(NaN > 0) is true.
        if (!(maximumVelocity > 0)) {
            ThrowHelper.throwIllegalState("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }

        float velocity;

        int sampleCount;

        VelocitySample newestSample = null;
        VelocitySample previousSample = null;
        VelocitySample oldestSample = null;

        int sampleIndex=index;
        // An empty slot at index means no samples were added, so the velocity is 0.
        if ((newestSample = samples[sampleIndex]) != null) {
            previousSample = newestSample;
            VelocitySample currentSample;
            float age;
            float deltaTime;
            sampleCount = 0;
            do {
                currentSample = (oldestSample = samples[sampleIndex]);
                if (currentSample == null) {
                    break;
                }
                age = (float) (newestSample.time - currentSample.time);
                deltaTime = Math.abs(oldestSample.time - previousSample.time);
                // In differential or Lsq2 mode, gaps are measured between neighbouring samples;
                // otherwise they are measured against the newest sample, so they equal the age.
                previousSample = differential || axes == FitMode.Lsq2 ? oldestSample : newestSample;
                if (age > HorizonMillis || deltaTime > AssumePointerMoveStoppedMillis) {
                    break;
                }

                positions[sampleCount] = oldestSample.position;
                // Ages are negated, so times run from 0 at the newest sample back into the past.
                times[sampleCount] = -age;
                // Steps backward with wraparound, so slot 0 is followed by slot 19.
                sampleIndex = ((sampleIndex == 0 ? HistorySize : sampleIndex) - 1);
                if (++sampleCount >= HistorySize) {
                    break;
                }
            } while (true);
            // Example: Lsq2 with only two usable samples returns 0.
            if (sampleCount < dimensions) {
                velocity = 0.0F;
            } else {
                switch(axes) {
                    case Impulse: {
                        float work = 0;
                        float lasttime = times[sampleCount - 1];
                        // Walks from the oldest collected sample toward the newest, adding signed
                        // kinetic-energy-like work for each segment and skipping segments whose
                        // times are equal.
                        for (int i = sampleCount - 1; 0 < i; ) {
                            float currtime = times[i - 1];
                            if (lasttime != currtime) {
                                float dt = lasttime - currtime;
                                // Differential positions are deltas, so the segment velocity is
                                // the delta over the elapsed time; otherwise it is the position
                                // difference over it.
                                float v = (differential ? -positions[i - 1] : positions[i] - positions[i - 1]) / dt;
                                float x = v - Math.signum(work) * (float) Math.sqrt(2 * Math.abs(work));
                                work += x * Math.abs(v);
                                // Halving the first segment makes a single segment return its own
                                // velocity. Example: positions 5 at -10 and 10 at 0 give v = 0.5
                                // and work 0.25, which is halved to 0.125.
                                if (i == sampleCount - 1) work *= 0.5;
                            }
                            --i;
                            lasttime = currtime;
                        }
                        // Converts the work back to a velocity; for the example, sqrt(2 · 0.125) =
                        // 0.5.
                        velocity = Math.signum(work) * (float) Math.sqrt(2 * Math.abs(work));
                        break;
                    }

                    case Lsq2: {
                        velocity = 0.0F;
                        try {
                            LeastSquaresFit.fit(times, positions, sampleCount, coefficients);
                            velocity = coefficients[1];
                        } catch (IllegalArgumentException e) {
                            velocity = 0.0F;
                        }
                        break;
                    }

                    default: {
                        ErrorReporter.throwNoWhenBranchMatched();
                        return 0.0F;
                    }
                }
                // Example: 0.5 becomes 500.
                velocity *= 1000.0F;
            }
        } else {
            velocity = 0.0F;
        }

        // Zero and NaN both return 0 before any clamping.
        if (velocity == 0.0F || Float.isNaN(velocity)) {
            return 0.0f;
        }
        boolean positive = velocity > 0;

        // With maximumVelocity 300, a velocity of 500 returns 300 and a velocity of -500 returns
        // -300.
        if (positive) {
            if (velocity > maximumVelocity) {
                velocity = maximumVelocity;
            }
        } else if (velocity < -maximumVelocity) {
            velocity = -maximumVelocity;
        }

        return velocity;
    }
}
