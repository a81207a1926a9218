/*
 * Smooths per-frame shape values by blending them with the previous call's values when the shape's
 * bounding box barely moves or resizes. The instance keeps state between calls in four untyped
 * fields. store holds the last values array and bundle the last map. cache is scratch for the
 * current center and size, and source holds the previous center and size. updateBounds reads these
 * fields, so the instance must come from the kind-3 constructor, which allocates the two
 * three-float arrays.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;

import javax.inject.Provider;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SharedStateHolder {

    public Object store;
    public Object bundle;
    public Object cache;
    public Object source;

    public SharedStateHolder() {

    }

    /**
     * Only kind 3 is accepted; any other value throws. The arrays hold x center, y center and
     * size.
     */
    public SharedStateHolder(int i) {
        switch (i) {
            case 3: {
                this.cache = new float[3];
                this.source = new float[3];
                break;
            }
            default:
                throw new IllegalStateException("library kind " + i);
        }
    }

    /**
     * points holds x,y pairs. values is blended in place, so the caller reads the smoothed result
     * from the same array.
     */
    public void updateBounds(FaceShapeValues shape, Map featherRes) {
        float[] previousCenter = (float[]) this.source;
        float[] values = shape.values;
        float[] points = shape.points;
        float[] center = (float[]) this.cache;
        int size = points.length / 2;
        float minX = Float.MAX_VALUE;
        int i = 0;
        float maxX = -3.4028235E38F;
        float maxY = -3.4028235E38F;
        float minY = Float.MAX_VALUE;
        for (int p = 0; p < size; p++) {
            int xIndex = p * 2;
            minX = Math.min(minX, points[xIndex]);
            maxX = Math.max(maxX, points[xIndex]);
            int yIndex = xIndex + 1;
            minY = Math.min(minY, points[yIndex]);
            maxY = Math.max(maxY, points[yIndex]);
        }
        center[0] = (minX + maxX) / 2.0F;
        center[1] = (minY + maxY) / 2.0F;
        // Size is the larger of width and height, but at least 1. For example, points (0,0) and
        // (4,2) give center (2,1) and size max(4, max(2,1)) = 4.
        center[2] = Math.max(maxX - minX, Math.max(maxY - minY, 1.0F));
        float[] animate = (float[]) this.store;
        // Blending needs a stored history of equal length and the very same map instance, compared
        // by identity rather than equals.
        if (animate != null && animate.length == values.length && featherRes == (Map) this.bundle) {
            // Example: with a previous size of 4, a shift of 0.8 is within 1.0. A new size of 4.5
            // gives a ratio of 1.125, which is within 0.25 of 1, so values are blended.
            float shift = (float) Math.hypot(center[0] - previousCenter[0], center[1] - previousCenter[1]);
            float previousSize = previousCenter[2];
            // Blend with the previous values only when the shape moved and scaled little
            if (shift <= previousSize * 0.25F && Math.abs(center[2] / previousSize - 1.0F) <= 0.25F) {
                int length = values.length;
                for (; i < length; i++) {
                    float old = animate[i];
                    values[i] = GlHelper.lerp(values[i], old, 0.4F, old);
                }
            }
        }
        // The history array is reused when its length matches; otherwise a fresh copy of values
        // replaces it.
        if (animate != null && animate.length == values.length) {
            ArrayUtils2.copyFloats(14, values, animate);
        } else {
            animate = Arrays.copyOf(values, values.length);
        }
        this.store = animate;
        this.bundle = featherRes;
        // The previous center is updated after the comparison, so the next call measures movement
        // against this call's box.
        ArrayUtils2.copyFloats(14, center, previousCenter);
    }

}
