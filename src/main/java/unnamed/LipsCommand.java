/*
 * Mutable holder for fourteen lip-shape settings, with a full constructor, a constructor that
 * fills defaults, copy, and value-based equals, hashCode and toString. equals and hashCode both
 * read every field, so any two commands that are equal also have equal hashes. Because the fields
 * are public and mutable, a command used as a map key must not be changed while it is there.
 */
package unnamed;

public final class LipsCommand {
  public int size;
  public int height;
  public int width;
  /**
   * equals compares mode by reference and hashCode calls mode.hashCode, so a null mode throws from
   * hashCode.
   */
  public ElementSize mode;
  public int augmentation;
  public int full;
  public int upper;
  public int lower;
  public int cupids;
  public int pouty;
  public int position;
  public int tilt;
  public int peak;
  public int shift;

  public LipsCommand(int size, int height, int width, ElementSize mode, int augmentation, int full, int upper, int lower, int cupids, int pouty, int position, int tilt, int peak, int shift) {
    this.size = size;
    this.height = height;
    this.width = width;
    this.mode = mode;
    this.augmentation = augmentation;
    this.full = full;
    this.upper = upper;
    this.lower = lower;
    this.cupids = cupids;
    this.pouty = pouty;
    this.position = position;
    this.tilt = tilt;
    this.peak = peak;
    this.shift = shift;
  }

  // Every value not passed in is 50; bit 0x20 of flags makes augmentation 50 as well
  public LipsCommand(int size, int height, int width, ElementSize mode, int augmentation, int flags) {
    // Example: flags 32 gives augmentation 50 whatever was passed; flags 0 keeps the argument. No
    // other flag bit is read.
    this(
      size,
      height,
      width,
      mode,
      (flags & 32) != 0 ? 50 : augmentation,
      50,
      50,
      50,
      50,
      50,
      50,
      50,
      50,
      50
    );
  }

  /**
   * New object with the same field values; mode is the same reference, not a new object.
   */
  public static LipsCommand copy(LipsCommand command) {
    return new LipsCommand(
      command.size, command.height, command.width, command.mode, command.augmentation, command.full, command.upper, command.lower, command.cupids, command.pouty, command.position, command.tilt, command.peak, command.shift
    );
  }

  @Override
  public boolean equals(Object other) {
    // Same reference gives true; null or any other type gives false; otherwise all fourteen fields
    // must match.
    if (this != other) {
      if (other instanceof LipsCommand) {
        LipsCommand command = (LipsCommand) other;
        if (this.size != command.size ||
            this.height != command.height ||
            this.width != command.width ||
            this.mode != command.mode ||
            this.augmentation != command.augmentation ||
            this.full != command.full ||
            this.upper != command.upper ||
            this.lower != command.lower ||
            this.cupids != command.cupids ||
            this.pouty != command.pouty ||
            this.position != command.position ||
            this.tilt != command.tilt ||
            this.peak != command.peak ||
            this.shift != command.shift) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded into the running hash with multiplier 31, in the same field order that
    // equals compares.
    int hash = Integer.hashCode(size) * 31;
    hash = CommonUtils.hashInt(height, hash, 31);
    hash = CommonUtils.hashInt(width, hash, 31);
    // The mode's hash is added to the running hash and multiplied by 31, then a constant 0 is
    // folded in.
    hash = CommonUtils.hashInt(0, (mode.hashCode() + hash) * 31, 31);
    hash = CommonUtils.hashInt(augmentation, hash, 31);
    hash = CommonUtils.hashInt(full, hash, 31);
    hash = CommonUtils.hashInt(upper, hash, 31);
    hash = CommonUtils.hashInt(lower, hash, 31);
    hash = CommonUtils.hashInt(cupids, hash, 31);
    hash = CommonUtils.hashInt(pouty, hash, 31);
    hash = CommonUtils.hashInt(position, hash, 31);
    hash = CommonUtils.hashInt(tilt, hash, 31);
    hash = CommonUtils.hashInt(peak, hash, 31);
    // shift is added last with no further multiplication.
    return Integer.hashCode(shift) + hash;
  }

  @Override
  public String toString() {
    // The text index=0 is a fixed literal that matches no field.
    StringBuilder sb = Strings2.concatInts(size, height, "LipsCommand(size=", ", height=", ", width=");
    sb.append(width);
    sb.append(", mode=");
    sb.append(mode);
    sb.append(", index=0, augmentation=");
    Strings2.appendInts(sb, augmentation, ", full=", full, ", upper=");
    Strings2.appendInts(sb, upper, ", lower=", lower, ", cupids=");
    Strings2.appendInts(sb, cupids, ", pouty=", pouty, ", position=");
    Strings2.appendInts(sb, position, ", tilt=", tilt, ", peak=");
    sb.append(peak);
    sb.append(", shift=");
    sb.append(shift);
    sb.append(")");
    return sb.toString();
  }
}
