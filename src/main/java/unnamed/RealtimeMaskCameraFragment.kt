package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The realtime-masks camera screen over RealtimeCameraBinding. Its callers (CameraActionHandler,
 * MultiViewGestureListener 1, EditorOverlayLambda, CameraActionContinuation, QueryMaskLambda and
 * CameraFragmentLambda 9/12/13) named it CameraFragment, a name the CameraX video screen keeps.
 * Written from those callers, with the members they use.
 */
class RealtimeMaskCameraFragment : Fragment(), CoroutineScope {

    @JvmField
    var binding: RealtimeCameraBinding? = null

    /**
     * The camera scene's GL view (the first commit's SceneRender: a GLSurfaceView holding the camera
     * renderer whose GL thread takes the snapshot, DispatchRunnable12 4); nothing in the tree sets
     * it. CameraFragmentLambda reads it as sceneView (pause/resume, snapshot); CameraActionHandler
     * and EditorOverlayLambda read the same view as surfaceView (CameraSurfaceView: renderer,
     * setGlFilter), so the one field keeps the first name.
     */
    @JvmField
    var sceneView: VideoGlSurfaceView? = null

    /** The camera state; nothing in the tree sets it (read by CameraFragmentLambda 12). */
    @JvmField
    var cameraState: Any? = null

    /** The camera state last applied; CameraFragmentLambda 12 copies cameraState into it. */
    @JvmField
    var appliedCameraState: Any? = null

    @JvmField
    var captureMode = CaptureMode.VIDEO

    /** Cleared by the menu actions once they have run (no line of the sources sets it). */
    @JvmField
    var menuRequested = false

    /** Flipped by the controls button; updateControls hides the controls while it is set. */
    @JvmField
    var controlsToggled = false

    @JvmField
    var isFrontFacing = true

    @JvmField
    var viewMode = CameraViewMode.PRIMARY

    /** Mask list position to restore once the list is shown again; -1 when none. */
    @JvmField
    var savedMaskPosition = -1

    @JvmField
    var queryJob: Job? = null

    @JvmField
    var hintJob: Job? = null

    @JvmField
    val dispatchersLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(23))

    @JvmField
    val viewModelHolder: ViewModelLazy<RealtimeMasksViewModel> = ViewModelLazy(
        RealtimeMasksViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    val viewModel: RealtimeMasksViewModel
        get() = viewModelHolder.value

    val dispatchers: ResourceHolder3
        get() = dispatchersLazy.value as ResourceHolder3

    override val coroutineContext: CoroutineContext
        get() = dispatchers.primaryDispatcher

    /** The app's settings store (AppGraph.preferences()); EditorOverlayLambda reads the tooltip and surface flags there. */
    fun getPreferences(): PrefsStore = AppGraph.preferences()

    fun onCloseClicked() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** The shutter: a capture runs as CameraFragmentLambda's capture kind. */
    fun onCaptureActionClicked() {
        launch { CameraFragmentLambda(this@RealtimeMaskCameraFragment, null, 13).invoke(this) }
    }

    fun startCamera() {
        sceneView?.onResume()
    }

    /** Shows the capture controls unless the controls button hid them. */
    fun updateControls() {
        val b = binding ?: return
        b.controlsView.visibility = if (controlsToggled) View.INVISIBLE else View.VISIBLE
    }

    fun showLampColorPicker(animated: Boolean) {
        val picker = binding?.lampColorPicker ?: return
        picker.visibility = View.VISIBLE
        if (animated) ViewAnimations.fadeIn(picker, 0f, 0L, null, null, 31)
    }

    fun hideLampColorPicker(animated: Boolean) {
        val picker = binding?.lampColorPicker ?: return
        if (animated) ViewAnimations.fadeOut(picker, 0f, 0L, null, null, 31) else picker.visibility = View.GONE
    }

    /** Drops the preview's current frame so the next facing starts clean. */
    fun resetPreview() {
        sceneView?.requestRender()
    }

    /** The capture UI's effects session; nothing in the tree sets it (read by CameraFragmentLambda 12, which unlocks its pipeline source). */
    @JvmField
    var uiEffects: CameraUiAnimatorEffects? = null

    private val scheduler = DefaultActionScheduler()

    /** Where the capture's completion runs (CameraFragmentLambda's capture kind). */
    fun actionScheduler(): DefaultActionScheduler = scheduler

    /** Applies appliedCameraState (CameraFragmentLambda 12): no camera session in the tree takes it (cameraState is unset), so nothing is applied. */
    fun applyCameraState() {
    }

    fun updateFacing(front: Boolean) {
        isFrontFacing = front
        viewModel.cameraFacing.value = if (front) CameraFacing.FRONT else CameraFacing.BACK
    }
}
