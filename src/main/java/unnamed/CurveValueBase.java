/*
 * Drives one animated attribute as an oscillation whose amplitude, speed and base value are
 * interpolated over a position. Callers add keyframes with addPoint, then call buildCurve, which
 * sorts them, drops repeated positions and fits a SplineCurve; computeValue needs that curve, so
 * it must come after buildCurve. Each computeValue call evaluates the curve, advances the stored
 * phase by elapsed time, records the phase in the view's valuesByView map and returns the wave
 * sample scaled and offset. Subclasses apply values through updateProperty.
 */
package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Arrays;
import java.util.HashMap;

public abstract class CurveValueBase {

    public SplineCurve curve;

    /**
     * Selects the wave drawn by waveValue; addPoint keeps the largest shape seen across all
     * points.
     */
    public int waveShape = 0;

    public String attributeName;

    /**
     * Parallel keyframe storage: times[i] and values[i] (amplitude, speed, base) describe point i,
     * with room for 10 points.
     */
    public final int[] times = new int[10];
    public int pointCount;

    public final float[][] values = new float[10][3];
    public float[] splineOutput = new float[3];

    public boolean isActive = false;

    /**
     * Phase in cycles; NaN until computeValue first seeds it from the view.
     */
    public float phase = Float.NaN;

    public long lastTime;

    /**
     * Samples a period-1 wave at phase u, with 6.2831855 as 2π; shape 0 and unknown shapes give a
     * sine. For shape 3, u = 0.25 gives (1.5 % 2) - 1 = 0.5, a rising sawtooth, and shape 4
     * mirrors it. For shape 6, u = 0 gives 0 and u = 0.25 gives 1.
     */
    public final float waveValue(float u) {
        switch (waveShape) {
            case 1:
                return Math.signum(u * 6.2831855f);
            case 2:
                return 1.0f - Math.abs(u);
            case 3:
                return (2.0f * u + 1.0f) % 2.0f - 1.0f;
            case 4:
                return 1.0f - (2.0f * u + 1.0f) % 2.0f;
            case 5:
                return (float) Math.cos(u * 6.2831855f);
            case 6:
                float t = 1.0f - Math.abs((4.0f * u) % 4.0f - 2);
                return 1.0f - t * t;
            case 0:
            default:
                return (float) Math.sin(u * 6.2831855f);

        }
    }


    public abstract boolean updateProperty(float x, long nowNanos, DragEvent2 view, View property);

    public final float computeValue(float u, long nowNanos, DragEvent2 view, View target) {
        curve.evaluate(u, splineOutput);
        float[] spline = splineOutput;

        // The spline row is (amplitude, speed in cycles per second, base); a zero speed returns
        // the base and leaves phase and lastTime untouched.
        float cycle = spline[1];
        int cycleSign = cycle > 0.0f ? 1 : cycle == 0.0f ? 0 : -1;

        if (cycleSign == 0) {
            isActive = false;

            return spline[2];
        } else {
            if (Float.isNaN(phase)) {
                phase = view.getFloatValue(target, this.attributeName);
            }

            if (Float.isNaN(phase)) {
                phase = 0.0f;
            }

            // Elapsed nanoseconds times 1e-9 gives seconds; e.g. phase 0.9, 0.5 s elapsed and
            // speed 0.4 gives 1.1, which % 1 wraps to 0.1.
            phase = (float) ((phase + ((double) (nowNanos - lastTime) * 1.0E-9D * (double) cycle)) % 1.0D);

            // Remember the current phase for this view and attribute
            String name = this.attributeName;
            // Creates the per-view map and the one-element array when absent, and grows an empty
            // array to length 1, so stored[0] exists before the write.
            HashMap valuesByView = view.valuesByView;
            if (!valuesByView.containsKey(target)) {
                HashMap attributes = new HashMap<>();
                attributes.put(name, new float[]{phase});
                valuesByView.put(target, attributes);
            } else {
                HashMap attributes = (HashMap) valuesByView.get(target);
                if (attributes == null) {
                    attributes = new HashMap<>();
                }
                if (!attributes.containsKey(name)) {
                    attributes.put(name, new float[]{phase});
                    valuesByView.put(target, attributes);
                } else {
                    float[] stored = (float[]) attributes.get(name);
                    if (stored == null) {
                        stored = new float[0];
                    }
                    if (stored.length <= 0) {
                        stored = Arrays.copyOf(stored, 1);
                    }
                    stored[0] = phase;
                    attributes.put(name, stored);
                }
            }
            lastTime = nowNanos;

            float waveValue = waveValue(phase);
            float baseValue = spline[2];
            float amplitude = spline[0];

            float finalValue = waveValue * amplitude + baseValue;
            isActive = amplitude == 0.0f && cycleSign == 0 ? false : true;

            return finalValue;
        }
    }

    public void addPoint(float amplitude, float phaseSpeed, float baseValue, int position, int waveShape) {
        this.times[this.pointCount] = position;

        float[] point = this.values[this.pointCount];
        point[0] = amplitude;
        point[1] = phaseSpeed;
        point[2] = baseValue;

        this.waveShape = Math.max(this.waveShape, waveShape);
        this.pointCount++;
    }

    /**
     * With no points it only prints an error and leaves curve as it was.
     */
    public void buildCurve(int curveType) {
        int pointCount = this.pointCount;

        if (pointCount == 0) {
            System.err.println("Error no points added to " + this.attributeName);
        } else {
            int[] times = this.times;
            float[][] values = this.values;

            // Iterative quicksort of the points by position, with an explicit stack of (high, low) pairs
            int[] stack = new int[times.length + 10];

            // Seed the stack with the whole range as (high, low); each pass pops the top pair,
            // partitions it around times[high] while swapping values rows in step with times, then
            // pushes the left and right subranges.
            stack[0] = pointCount - 1;
            stack[1] = 0;

            for (int top = 2; top > 0; ) {
                int low = stack[top - 1];
                int high = stack[top - 2];

                if (low < high) {
                    int pivotValue = times[high];

                    int swapIdx = low;

                    for (int k = low; k < high; k++) {
                        if (times[k] <= pivotValue) {
                            int v = times[swapIdx];

                            times[swapIdx] = times[k];
                            times[k] = v;

                            float[] vRow = values[swapIdx];

                            values[swapIdx] = values[k];
                            values[k] = vRow;
                            swapIdx++;

                        }
                    }

                    int pivotSwap = times[swapIdx];

                    times[swapIdx] = times[high];
                    times[high] = pivotSwap;

                    float[] pivotRow = values[swapIdx];

                    values[swapIdx] = values[high];
                    values[high] = pivotRow;
                    stack[top - 2] = swapIdx - 1;
                    stack[top - 1] = low;
                    stack[top] = high;
                    stack[top + 1] = swapIdx + 1;
                    top = top + 2;

                } else {
                    top = top - 2;

                }
            }

            int points = 1;

            // Count distinct positions in the sorted array; e.g. 50, 0, 50, 100 sorts to 0, 50,
            // 50, 100, giving 3.
            for (int k = 1; k < pointCount; k++) {
                if (times[k] != times[k - 1]) {
                    points++;
                }
            }

            if (points == 0) {
                points = 1;
            }

            double[] timePoints = new double[points];
            double[][] pvalues = new double[points][3];
            int j = 0;

            // Keep the first row of each run of equal positions and scale positions by 0.01, so
            // the example yields times 0.0, 0.5 and 1.0.
            for (int k = 0; k < this.pointCount; k++) {
                if (k <= 0 || times[k] != times[k - 1]) {
                    timePoints[j] = (double) times[k] * 0.01D;
                    double[] pRow = pvalues[j];
                    float[] vArr = values[k];

                    pRow[0] = vArr[0];
                    pRow[1] = vArr[1];
                    pRow[2] = vArr[2];
                    j++;

                }
            }

            this.curve = SplineCurve.create(curveType, timePoints, pvalues);
        }
    }

    @Override
    public final String toString() {
        // Prints the attribute name, then each point as [position , amplitude , speed , base] with
        // at most two decimals.
        String str = this.attributeName;
        Format format = new DecimalFormat("##.##");

        for (int i = 0; i < this.pointCount; i++) {
            str = str + "[" + times[i] + " , " + format.format(this.values[i][0]) + " , "
                    + format.format(this.values[i][1]) + " , " + format.format(this.values[i][2]) + "] ";
        }

        return str;
    }

    public CurveValueBase() {
    }
}
