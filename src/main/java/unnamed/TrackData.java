/*
 * Holds parallel lookup arrays for track groups together with a fallback group. size is taken from
 * keys alone. The arrays are stored as given, not copied, so later changes by the caller show
 * through.
 */
package unnamed;

public final class TrackData {

  public final int size;

  public final int[] keys;
  public final TrackGroupArray[] values;
  public final int[][][] ranges;
  public final int[] offsets;
  public final TrackGroupArray fallback;

  public TrackData(
      int[] keys,
      TrackGroupArray[] values,
      int[] offsets,
      int[][][] ranges,
      TrackGroupArray fallback
  ) {
    this.keys = keys;
    this.values = values;
    this.ranges = ranges;
    this.offsets = offsets;
    this.fallback = fallback;
    // A null keys array throws NullPointerException here.
    this.size = keys.length;
  }
}
