package unnamed

/**
 * Which preview layout the realtime-masks camera shows; CameraFragmentLambda 12 switches between
 * the two (read only there and on RealtimeMaskCameraFragment.viewMode).
 */
enum class CameraViewMode {
    PRIMARY,
    SECONDARY
}
