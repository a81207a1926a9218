package unnamed;

import java.util.Arrays;

/**
 * Holds jaw warp settings. hashCode uses the contents of both arrays.
 */
public final class JawFilterParams {
  public float[] center;
  public float horizontalRadius;
  public float verticalRadius;
  public float angle;
  public float[] lipsCenter;

  /**
   * Each instance gets its own default arrays: center (0.5, 0.5), radii 0.2 by 0.1, no rotation.
   */
  public JawFilterParams() {
    float[] defaultCenter = new float[]{0.5F, 0.5F};
    float[] defaultLipsCenter = new float[]{0.5F, 0.5F};
    this.center = defaultCenter;
    this.horizontalRadius = 0.2F;
    this.verticalRadius = 0.1F;
    this.angle = 0.0F;
    this.lipsCenter = defaultLipsCenter;
  }

  /**
   * Keeps the caller's array rather than a copy. Later writes to that array change this object and
   * its hash code.
   */
  public final void setCenter(float[] center) {
    this.center = center;
  }

  public final void setLipsCenter(float[] lipsCenter) {
    this.lipsCenter = lipsCenter;
  }

  public String toString() {
    String centerText = Arrays.toString(this.center);
    float horizontalRadius = this.horizontalRadius;
    float verticalRadius = this.verticalRadius;
    float angle = this.angle;
    String lipsCenterText = Arrays.toString(this.lipsCenter);
    return "JawFilterParams(center=" + centerText + ", horizontalRadius=" + horizontalRadius + ", verticalRadius=" + verticalRadius + ", angle=" + angle + ", lipsCenter=" + lipsCenterText + ")";
  }

  public int hashCode() {
    int result = Arrays.hashCode(this.center);
    return (((result * 31 + Float.hashCode(this.horizontalRadius)) * 31 + Float.hashCode(this.verticalRadius)) * 31 + Float.hashCode(this.angle)) * 31 + Arrays.hashCode(this.lipsCenter);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof JawFilterParams)) {
      return false;
    } else {
      JawFilterParams params = (JawFilterParams)other;
      if (!ObjectChecks.areEqual(this.center, params.center)) {
        return false;
      } else if (Float.compare(this.horizontalRadius, params.horizontalRadius) != 0) {
        return false;
      } else if (Float.compare(this.verticalRadius, params.verticalRadius) != 0) {
        return false;
      } else if (Float.compare(this.angle, params.angle) != 0) {
        return false;
      } else {
        return ObjectChecks.areEqual(this.lipsCenter, params.lipsCenter);
      }
    }
  }
}
