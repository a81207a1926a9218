/*
 * Runs one of several camera-screen coroutine bodies, chosen by the kind number given at
 * construction. One kind finishes mask loading after a short wait. Others show a hint briefly,
 * fade out the saved tooltip, or switch the realtime view mode and reapply camera state. Any other
 * kind captures a GL snapshot, records analytics and schedules the capture's completion. The owner
 * is stored only as a Fragment and cast on each use, so the kind must be paired with the matching
 * fragment type.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CameraFragmentLambda(
    private val owner: Fragment,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the callers build: (fragment, completion, kind); completion is not kept. */
    constructor(fragment: CameraFragment, completion: Continuation<*>?, caseIndex: Int) : this(fragment as Fragment, caseIndex)

    /**
     * Kinds 9, 12 and the capture kind run on the realtime-masks camera, which its callers also
     * named CameraFragment; kinds 0 and 10 on the CameraX screen.
     */
    constructor(fragment: RealtimeMaskCameraFragment, completion: Continuation<*>?, caseIndex: Int) : this(fragment as Fragment, caseIndex)

    /**
     * Casts the owner on every read rather than at construction, so a wrong pairing of kind and
     * fragment surfaces as a ClassCastException only when a branch touches this property.
     */
    private val fragment: CameraFragment
        get() = owner as CameraFragment

    private val realtime: RealtimeMaskCameraFragment
        get() = owner as RealtimeMaskCameraFragment

    /**
     * Only 0, 9, 10 and 12 have their own branches; every other kind value, including negative
     * ones, falls through to the capture branch.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        when (this.caseIndex) {
            0 -> {
                // The coroutine suspends for 700 ms, and only then is mask loading reported
                // finished on the CameraX fragment.
                delay(700L)
                this.fragment.onMaskLoadingFinished()
                return
            }
            9 -> {
                // The binding is force-unwrapped, so this throws if the view has already been
                // destroyed when the coroutine starts.
                val cameraUiAnimator3 = realtime.binding!!
                ViewAnimations.fadeIn(cameraUiAnimator3.hintView, 0f, 0L, null, null, 31)
                delay(2000L)
                // The binding is read again after the 2-second suspension instead of reusing the
                // earlier reference, so the fade-out targets whatever binding exists at that
                // moment, and it throws if the binding was cleared meanwhile.
                val cameraUiAnimator4 = realtime.binding!!
                ViewAnimations.fadeOut(cameraUiAnimator4.hintView, 0f, 0L, null, null, 31)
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
                    // Cancelling any running animation first means the 180 ms fade to transparent
                    // starts from the tooltip's current alpha without competing with an earlier
                    // fade-in.
                    waterMarkView.animate().cancel()
                    waterMarkView.animate().alpha(0.0f).setDuration(180L).withEndAction(DelegatingTask(24, fragment)).start()
                }
                return
            }
            12 -> {
                // PRIMARY switches to SECONDARY and SECONDARY switches back to PRIMARY. For any
                // other mode neither branch runs, but the delay and the camera-state reapply below
                // still happen.
                val viewMode = realtime.viewMode
                val primaryMode = CameraViewMode.PRIMARY
                if (viewMode == primaryMode) {
                    // The mode is written before the UI changes here, whereas the reverse branch
                    // writes it last, after the view model has been toggled.
                    realtime.viewMode = CameraViewMode.SECONDARY
                    val cameraUiAnimator27 = realtime.binding!!
                    (cameraUiAnimator27.modeImagePrimary as ImageView).setVisibility(8)
                    val cameraUiAnimator28 = realtime.binding!!
                    (cameraUiAnimator28.modeImageSecondary as ImageView).setVisibility(8)
                    val cameraUiAnimator29 = realtime.binding!!
                    (cameraUiAnimator29.modeImageAlternate as ImageView).setVisibility(0)
                    realtime.resetPreview()
                    realtime.updateFacing(!realtime.isFrontFacing)
                    realtime.viewModel.toggleViewMode()
                } else if (viewMode == CameraViewMode.SECONDARY) {
                    val cameraUiAnimator30 = realtime.binding!!
                    (cameraUiAnimator30.modeImagePrimary as ImageView).setVisibility(0)
                    val cameraUiAnimator31 = realtime.binding!!
                    (cameraUiAnimator31.modeImageSecondary as ImageView).setVisibility(0)
                    val cameraUiAnimator32 = realtime.binding!!
                    (cameraUiAnimator32.modeImageAlternate as ImageView).setVisibility(8)
                    val cameraUiAnimatorEffects2: CameraUiAnimatorEffects? = realtime.uiEffects
                    if (cameraUiAnimatorEffects2 != null) {
                        // Unlocking the pipeline source is skipped when no effects object exists;
                        // the view-model toggle still runs.
                        cameraUiAnimatorEffects2.session.pipeline.source.setLocked(false)
                    }
                    realtime.viewModel.toggleViewMode()
                    realtime.viewMode = primaryMode
                }
                // Waits 300 ms after the mode switch before touching the GL surface.
                delay(300L)
                val glSurfaceView2: GLSurfaceView? = realtime.sceneView
                if (glSurfaceView2 != null) {
                    // The GL surface is paused around copying cameraState into appliedCameraState
                    // and applying it, then resumed; with no sceneView the state is still copied
                    // and applied.
                    glSurfaceView2.onPause()
                }
                realtime.appliedCameraState = realtime.cameraState
                realtime.applyCameraState()
                val glSurfaceView3: GLSurfaceView? = realtime.sceneView
                if (glSurfaceView3 != null) {
                    glSurfaceView3.onResume()
                }
                return
            }
            else -> {
                // Snapshot is taken on the GL thread and delivered back through the continuation
                if (realtime.sceneView?.renderer == null) {
                    // Returning here, before suspending, means no snapshot, analytics or
                    // completion action happen when no renderer is attached.
                    return
                }
                val pictureSurfaceSnapshot = suspendCoroutine<Bitmap> { continuation ->
                    val sceneRender: VideoGlSurfaceView? = realtime.sceneView
                    if (sceneRender != null) {
                        // The continuation is wrapped in a callback chain that is queued onto the
                        // renderer's GLSurfaceView event queue, so the snapshot runs on the GL
                        // thread and the coroutine resumes when the callback delivers the Bitmap.
                        val resumeCallback = BitmapCallback(continuation, 2)
                        val markerSceneRender: CameraGlRenderer? = sceneRender.renderer
                        if (markerSceneRender != null) {
                            val snapshotCallback = DispatchFunction2(16, resumeCallback)
                            markerSceneRender.glSurfaceView.queueEvent(DispatchRunnable12(4, markerSceneRender, snapshotCallback))
                        }
                    }
                }
                val realtimeMasksViewModel3: RealtimeMasksViewModel = realtime.viewModel
                val masks = realtimeMasksViewModel3.masks
                val instrumentName = realtimeMasksViewModel3.currentInstrument().currentTool()
                val analyticsManager = realtimeMasksViewModel3.analytics()
                val cameraPosition = if (realtimeMasksViewModel3.cameraFacing.value == CameraFacing.FRONT) FacingSide.FRONT else FacingSide.BACK
                // The timer mode maps to seconds: TEN_SECONDS gives timer_sec 10, THREE_SECONDS
                // gives 3, and OFF, null or any other value gives 0.
                val timerSec = when (realtimeMasksViewModel3.timerModeLive.value as TimerMode?) {
                    TimerMode.OFF -> 0
                    TimerMode.THREE_SECONDS -> 3
                    TimerMode.TEN_SECONDS -> 10
                    else -> 0
                }

                // The quality value is always the fixed string full_hd, whatever the actual
                // capture settings are.
                val readerFactory = mapOf(
                    Pair("camera_position", cameraPosition.positionName),
                    Pair("quality", "full_hd"),
                    Pair("timer_sec", timerSec),
                    Pair("active_instrument_path", instrumentName)
                )
                analyticsManager.track(AnalyticsEvent6("v1_camera_shutter_tapped", false, readerFactory, false, 24))
                val selectedItem = realtimeMasksViewModel3.selectedItem
                // The instrument-applied event and onItemCaptured run only when the selection is a
                // MaskItem; the shutter event above is tracked for every capture.
                if (selectedItem is MaskItem) {
                    val analyticsItem = RealtimeMasksViewModel.analyticsItem(selectedItem)
                    val analyticsManager2 = realtimeMasksViewModel3.analytics()
                    val captureSource = if (realtimeMasksViewModel3.captureMode == CaptureMode.PHOTO) EditorType.CAMERA_PHOTO else EditorType.CAMERA_VIDEO
                    // Time spent on the current selection, measured from selectionStartMillis to
                    // the moment after the snapshot returned.
                    val elapsedMillis = System.currentTimeMillis() - realtimeMasksViewModel3.selectionStartMillis
                    val favorites = realtimeMasksViewModel3.favorites()
                    val itemId = selectedItem.maskId
                    val isFavorite = RemoteConfigFlags.isInFavorites(favorites, itemId)
                    val currentValue = masks.value as List<*>?
                    var position: Int
                    // Finds the index of the first MaskItem whose maskId equals the selection's.
                    // Non-mask entries still count toward the index, so [other, maskA, selected]
                    // gives 2. A null list, or no match, gives -1.
                    if (currentValue != null) {
                        val it = currentValue.iterator()
                        position = 0
                        while (true) {
                            if (!it.hasNext()) {
                                position = -1
                                break
                            }
                            val item = it.next()
                            if (item is MaskItem && item.maskId == itemId) {
                                break
                            }
                            position++
                        }
                    } else {
                        position = -1
                    }
                    // The strength is sent both as a value and as a flag that is true whenever it
                    // differs from 100.
                    analyticsManager2.track(
                        InstrumentAppliedEvent(
                            captureSource,
                            elapsedMillis,
                            isFavorite,
                            position,
                            analyticsItem,
                            realtimeMasksViewModel3.effectStrength,
                            realtimeMasksViewModel3.effectStrength != 100,
                            false,
                            false,
                            null, 1024
                        )
                    )
                    realtimeMasksViewModel3.onItemCaptured(selectedItem)
                }
                // The capture timestamp is taken after the snapshot and analytics, not when the
                // shutter was tapped.
                val currentTimeMillis = System.currentTimeMillis()
                val capturedTask = CapturedBitmapTask(realtime, pictureSurfaceSnapshot, instrumentName, currentTimeMillis, 1)
                val activeMask = realtime.viewModel.selectedMask.value
                // A null selected mask gives a null id, which is passed on to the completion
                // action unchanged.
                val activeMaskId = activeMask?.id
                // The scheduler is cast to DefaultActionScheduler, so another scheduler
                // implementation would throw here. The completion action carries the captured
                // bitmap task, the fragment and the mask id.
                val scheduler = realtime.actionScheduler()
                (scheduler as DefaultActionScheduler).schedule(CaptureCompletionAction(capturedTask, realtime, activeMaskId, 5))
                return
            }
        }
    }
}
