package unnamed;

/** Whether RealtimeCameraControlsView shows only the camera toggle or the full controls. */
public enum ExpandState {
    COLLAPSED,
    EXPANDED
}
