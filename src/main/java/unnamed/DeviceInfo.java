package unnamed;

/**
 * BitmapUtils' device record, which App registers with ServiceLocator2 under DeviceInfo.class.
 */
public final class DeviceInfo {
}
