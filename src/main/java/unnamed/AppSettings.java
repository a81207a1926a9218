package unnamed;

/**
 * The app settings service CameraFragment's lazy (ServiceLocatorLambda 25) is cast to. Callers
 * only cast it: appSettings() has no caller, so no member of it is read anywhere in the tree.
 */
public final class AppSettings {
}
