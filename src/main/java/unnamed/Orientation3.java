/*
 * Value type for a rotation limited to 0, 90, 180 or 270 degrees, compared and hashed by that
 * value alone.
 */
package unnamed;

/** Rotation in degrees; one of 0, 90, 180 or 270. */
public final class Orientation3 implements Box2 {
  public final int degrees;

  public Orientation3(int degrees) {
    // Any other value, such as 360 or -90, fails the check, so every instance holds one of four
    // values.
    Preconditions2.checkArgument("Unsupported orientation", degrees == 0 || degrees == 90 || degrees == 180 || degrees == 270);
    this.degrees = degrees;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Orientation3)) {
      return false;
    }
    return this.degrees == ((Orientation3) obj).degrees;
  }

  @Override
  public final int hashCode() {
    // For example, 90 degrees hashes to 617.
    return this.degrees + 527;
  }

  @Override
  public final String toString() {
    return "Orientation= " + this.degrees;
  }
}
