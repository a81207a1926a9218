package unnamed

/** Written from its one caller (CameraFragmentLambda's capture kind): completes a capture by running its task; the fragment, the active mask id and the kind are kept as passed. */
class CaptureCompletionAction(
    @JvmField val task: Runnable,
    @JvmField val fragment: RealtimeMaskCameraFragment,
    @JvmField val maskId: String?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        task.run()
    }
}
