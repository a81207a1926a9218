package unnamed;

/**
 * Preferred bitmap configuration when decoding: {@code ARGB_8888} or {@code RGB_565}.
 */
public enum BitmapConfigPreference {
  /**
   * Specifies an {@code ARGB_8888} decode is preferred. {@code ARGB_8888} uses 4 bytes of memory
   * per pixel.
   */
  PREFER_ARGB_8888,

  /**
   * Specifies an {@code RGB_565} decode is preferred. {@code RGB_565} uses 2 bytes of memory
   * per pixel.
   */
  PREFER_RGB_565;

  /**
   * ARGB_8888 is the default, at 4 bytes per pixel twice the memory of RGB_565.
   */
  public static final BitmapConfigPreference DEFAULT = BitmapConfigPreference.PREFER_ARGB_8888;
}
