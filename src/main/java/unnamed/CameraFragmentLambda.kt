package unnamed

import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CameraFragmentLambda(
    private val fragment: CameraFragment,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the callers build: (fragment, completion, kind); completion is not kept. */
    constructor(fragment: CameraFragment, completion: Continuation<*>?, caseIndex: Int) : this(fragment, caseIndex)

    override suspend fun invoke(p1: CoroutineScope) {
        when (this.caseIndex) {
            0 -> {
                delay(700L)
                this.fragment.onStartDelayElapsed()
                return
            }
            9 -> {
                val cameraUiAnimator3 = this.fragment.binding!!
                animateShow(cameraUiAnimator3.hintView)
                // The hint stays visible for 2 seconds before hiding.
                delay(2000L)
                val cameraUiAnimator4 = this.fragment.binding!!
                animateHide(cameraUiAnimator4.hintView)
                return
            }
            10 -> {
                delay(3000L)
                // The saved tooltip (shown by PhotoActionFunction, which launches this kind) is
                // faded only if the view still exists after the 3-second wait; DelegatingTask 24 then
                // hides it.
                val cameraUiAnimator5 = this.fragment.binding
                if (cameraUiAnimator5 != null) {
                    val waterMarkView: LinearLayout = cameraUiAnimator5.savedTooltip as LinearLayout
                    // Cancel first so an animation still running cannot override the fade. The end
                    // action runs after the 180 ms fade.
                    waterMarkView.animate().cancel()
                    waterMarkView.animate().alpha(0.0f).setDuration(180L).withEndAction(DelegatingTask(24, fragment)).start()
                }
                return
            }
            12 -> {
                val viewMode = this.fragment.viewMode
                val primaryMode = CameraViewMode.PRIMARY
                // Only the PRIMARY-to-SECONDARY switch flips camera facing. Switching back unlocks
                // the pipeline source instead, and leaves facing unchanged. Any other mode skips
                // both branches but still reapplies the camera state.
                if (viewMode == primaryMode) {
                    // viewMode is set before toggleViewMode here, but after it on the way back.
                    fragment.viewMode = CameraViewMode.SECONDARY
                    val cameraUiAnimator27 = fragment.binding!!
                    (cameraUiAnimator27.modeImagePrimary as ImageView).setVisibility(8)
                    val cameraUiAnimator28 = fragment.binding!!
                    (cameraUiAnimator28.modeImageSecondary as ImageView).setVisibility(8)
                    val cameraUiAnimator29 = fragment.binding!!
                    (cameraUiAnimator29.modeImageAlternate as ImageView).setVisibility(0)
                    fragment.resetPreview()
                    fragment.updateFacing(!fragment.isFrontFacing)
                    fragment.viewModel().toggleViewMode()
                } else if (viewMode == CameraViewMode.SECONDARY) {
                    val cameraUiAnimator30 = fragment.binding!!
                    (cameraUiAnimator30.modeImagePrimary as ImageView).setVisibility(0)
                    val cameraUiAnimator31 = fragment.binding!!
                    (cameraUiAnimator31.modeImageSecondary as ImageView).setVisibility(0)
                    val cameraUiAnimator32 = fragment.binding!!
                    (cameraUiAnimator32.modeImageAlternate as ImageView).setVisibility(8)
                    val cameraUiAnimatorEffects2: CameraUiAnimatorEffects? = fragment.uiEffects
                    if (cameraUiAnimatorEffects2 != null) {
                        cameraUiAnimatorEffects2.session.pipeline.source.setLocked(false)
                    }
                    fragment.viewModel().toggleViewMode()
                    fragment.viewMode = primaryMode
                }
                // Both branches fall through to here. The GL surface is paused while the camera
                // state is copied and applied, then resumed.
                delay(300L)
                val glSurfaceView2: GLSurfaceView? = this.fragment.sceneView
                if (glSurfaceView2 != null) {
                    glSurfaceView2.onPause()
                }
                fragment.appliedCameraState = this.fragment.cameraState
                fragment.applyCameraState()
                val glSurfaceView3: GLSurfaceView? = this.fragment.sceneView
                if (glSurfaceView3 != null) {
                    glSurfaceView3.onResume()
                }
                return
            }
            else -> {
                // Snapshot is taken on the GL thread and delivered back through the continuation
                val pictureSurfaceSnapshot = suspendCoroutine<Bitmap> { continuation ->
                    val sceneRender: SceneRender? = this.fragment.sceneView
                    if (sceneRender != null) {
                        val resumeCallback = ContinuationAdapter(continuation, 2)
                        val markerSceneRender: MarkerSceneRender? = sceneRender.markerRenderer
                        if (markerSceneRender != null) {
                            val snapshotCallback = SnapshotCallback(16, resumeCallback)
                            markerSceneRender.surfaceView.queueEvent(GpuRaster(4, markerSceneRender, snapshotCallback))
                        }
                    }
                }
                val realtimeMasksViewModel3: RealtimeMasksViewModel = this.fragment.viewModel()
                val masks = realtimeMasksViewModel3.masks
                val instrumentName = realtimeMasksViewModel3.currentInstrument().path()
                val analyticsManager = realtimeMasksViewModel3.analytics()
                val cameraPosition = if (realtimeMasksViewModel3.cameraFacing.value == CameraFacing.FRONT) CameraPosition.FRONT else CameraPosition.BACK
                // A null or unlisted timer option is reported as 0 seconds.
                val timerSec = when (realtimeMasksViewModel3.timerOption.value as TimerOption?) {
                    TimerOption.OFF -> 0
                    TimerOption.SECONDS_3 -> 3
                    TimerOption.SECONDS_10 -> 10
                    else -> 0
                }

                val readerFactory = mapOf(
                    Pair("camera_position", cameraPosition.analyticsName),
                    Pair("quality", "full_hd"),
                    Pair("timer_sec", timerSec),
                    Pair("active_instrument_path", instrumentName)
                )
                analyticsManager.track(AnalyticsEvent("v1_camera_shutter_tapped", false, readerFactory))
                val selectedItem = realtimeMasksViewModel3.selectedItem
                if (selectedItem is MaskItem) {
                    val analyticsItem = RealtimeMasksViewModel.analyticsItem(selectedItem)
                    val analyticsManager2 = realtimeMasksViewModel3.analytics()
                    val captureSource = if (realtimeMasksViewModel3.captureMode == CaptureMode.PHOTO) CaptureSource.CAMERA_PHOTO else CaptureSource.CAMERA_VIDEO
                    // Milliseconds since the item was selected. For example, selected at 10000 and
                    // captured at 12500 gives 2500.
                    val elapsedMillis = System.currentTimeMillis() - realtimeMasksViewModel3.selectionStartMillis
                    val favorites = realtimeMasksViewModel3.favorites()
                    val itemId = selectedItem.id
                    val isFavorite = isInFavorites(favorites, itemId)
                    val currentValue = masks.value as List<*>?
                    var position: Int
                    // Position is the index of the first MaskItem with the selected id, counting
                    // non-MaskItem entries too, so for [header, A, B] with B selected it is 2. It
                    // is -1 when the id is absent or the list is null.
                    if (currentValue != null) {
                        val it = currentValue.iterator()
                        position = 0
                        while (true) {
                            if (!it.hasNext()) {
                                position = -1
                                break
                            }
                            val item = it.next()
                            if (item is MaskItem && item.id == itemId) {
                                break
                            }
                            position++
                        }
                    } else {
                        position = -1
                    }
                    analyticsManager2.track(
                        CaptureEvent(
                            captureSource,
                            elapsedMillis,
                            isFavorite,
                            position,
                            analyticsItem,
                            realtimeMasksViewModel3.effectStrength,
                            realtimeMasksViewModel3.effectStrength != 100,
                            false,
                            false,
                            null
                        )
                    )
                    realtimeMasksViewModel3.onItemCaptured(selectedItem)
                }
                // This timestamp is taken after the snapshot and analytics, not at the tap.
                val currentTimeMillis = System.currentTimeMillis()
                val capturedTask = CapturedBitmapTask(this.fragment, pictureSurfaceSnapshot, instrumentName, currentTimeMillis, 1)
                val activeMask = fragment.viewModel().activeMask
                // Null when no mask is active.
                val activeMaskId = activeMask?.id
                val vm3 = this.fragment.actionScheduler()
                (vm3 as DefaultActionScheduler).schedule(CaptureCompletionAction(capturedTask, this.fragment, activeMaskId, 5))
                return
            }
        }
    }
}
