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

    /** Saves photos and videos to the gallery. */
    public final GalleryExporter photoRepository() {
        return (GalleryExporter) BitmapUtils.themeProvider.getValue();
    }

    /** The subscription manager: the pro state and its listeners (PurchaseManager2). */
    public final PurchaseManager2 subscriptionManager() {
        return AppGraph.taskRunner();
    }

    /** The device check the camera sets its quality from. */
    public final DevicePerformanceChecker cameraManager() {
        return devicePerformance();
    }

    public final InAppUpdateChecker fileStorage() {
        return (InAppUpdateChecker) BitmapUtils.fileStore.getValue();
    }

    public final ShareHelper shareManager() {
        return BitmapUtils.getMediaIndex();
    }

    public final Analytics permissionChecker() {
        return (Analytics) BitmapUtils.permissionChecker.getValue();
    }
}
