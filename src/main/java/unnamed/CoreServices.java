package unnamed;

/**
 * The app-wide services the screens read through AppGraph.get().core. Each comes from the lazy
 * that BitmapUtils holds for it, so every caller gets the same instance.
 */
public final class CoreServices {
    /** The device performance check (whether the device counts as high-end). */
    public final DevicePerformanceChecker devicePerformance() {
        return (DevicePerformanceChecker) BitmapUtils.stickerRepository.getValue();
    }
}
