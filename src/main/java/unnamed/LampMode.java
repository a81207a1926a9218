package unnamed;

/**
 * Whether the camera screen's lamp (the coloured screen light) is on; CameraViewModel's
 * lampModeState holds it.
 */
public enum LampMode {
    OFF,
    ON
}
