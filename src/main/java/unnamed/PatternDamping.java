/*
 * Produces 2D landmark values, moving face mesh vertices along a fixed pattern before projecting
 * them. With amount 0 the landmarks come back as an unchanged copy; otherwise the leading points
 * are replaced by projected, displaced vertices.
 */
package unnamed;

import java.util.Arrays;

public final class PatternDamping implements ValueProvider7 {

  public final FaceLandmarks pattern;
  public final float amount;

  @Override
  public final boolean isAvailable() {
    // True only when amount is exactly 0, in which case getValues returns the copied input
    // untouched.
    return amount == 0.0F;
  }

  @Override
  public final float getDefaultValue() {
    return 0.35F;
  }

  public PatternDamping(FaceLandmarks pattern, float amount) {
    this.pattern = pattern;
    this.amount = amount;
  }

  @Override
  public final float[] getValues(FaceLandmarks2 context) {
    float[] buffer = context.landmarks2D;
    float[] values = Arrays.copyOf(buffer, buffer.length);
    if (!isAvailable()) {
      float[] base = context.meshVertices;
      float[] facePoints = pattern.deltas[0];
      // Strength grows with amount and the context scale: amount 0.5 and scale 127.088 give 0.5 *
      // 127.088 / 63.544 = 1.0, so each vertex moves by exactly its pattern delta.
      float strength = (amount * context.scale) / 63.544F;
      // Only min(pattern points, triangle count) vertices are moved, and entries past 2*limit keep
      // the copied landmarks; the vertex arrays need at least 3*limit entries and the output at
      // least 2*limit.
      int limit = Math.min(pattern.points.length, context.getTriangleCount());
      for (int i = 0; i < limit; ++i) {
        int p = i * 3;
        float fx = base[p] + (facePoints[p] * strength);
        float fy = base[p + 1] + (facePoints[p + 1] * strength);
        float fz = base[p + 2] + (facePoints[p + 2] * strength);
        values[2 * i] = context.interpolateX(fx, fy, fz);
        values[(2 * i) + 1] = context.interpolateY(fx, fy, fz);
      }
    }
    return values;
  }
}
