package unnamed;

/**
 * BitmapUtils' platform record; the locator only creates it.
 */
public final class PlatformInfo {
}
