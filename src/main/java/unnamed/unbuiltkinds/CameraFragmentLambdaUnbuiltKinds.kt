package unnamed.unbuiltkinds

import android.opengl.GLSurfaceView
import android.widget.ImageView
import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView
import com.norrebex.gradient.photo.widget.InterceptTouchEventsRecyclerView
import com.norrebex.gradient.photo.widget.PhotoVideoToggleView
import com.norrebex.gradient.photo.widget.RealtimeMasksRecyclerView
import com.norrebex.gradient.photo.widget.VideoButton
import java.util.Arrays
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import unnamed.*

/**
 * Moved verbatim from unnamed.CameraFragmentLambda (see README: unbuilt kinds): kinds 1, 2, 3, 4, 5, 6, 7, 8 and 11.
 * No file builds CameraFragmentLambda with these kinds (callers build 0, 9, 10, 12 and 13), and their bodies
 * need classes that stand nowhere: RealtimeMasksViewModel (1, 6: setCameraState, currentInstrument,
 * applyMetadata), the instrument metadata cache (6: lock, lastKey, lastFrontFacing, lastLoadNanos, load),
 * PendingValueLoader (2), KeyframeAnimator (3, 4), PermissionRequester,
 * CameraPermissions, CameraFragmentCallback, LogSettings, Logger (5), CameraUiAnimatorEffects (7),
 * CameraFragmentCollector (8), CameraFragmentJob (11). Left out of the build.
 */
class CameraFragmentLambdaUnbuiltKinds(
    private val fragment: CameraFragment,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (this.caseIndex) {
            1 -> {
                delay(500L)
                this.fragment.viewModel().setCameraState(this.fragment.cameraState)
                return
            }
            2 -> {
                val imagePath = withContext(this.fragment.dispatchers().io, PendingValueLoader(2, null, 4)) as String?
                if (imagePath != null) {
                    val binding = this.fragment.binding
                    // The path is opened only while the view binding still exists after the IO
                    // load. A null path does nothing.
                    if (binding != null) {
                        this.fragment.openImagePath(imagePath)
                    }
                }
                return
            }
            3 -> {
                delay(300L)
                val keyframeAnimator: KeyframeAnimator = this.fragment.keyframeAnimator
                // Requires the view binding to still exist after the 300 ms delay.
                val cameraUiAnimator = this.fragment.binding!!
                keyframeAnimator.attach(cameraUiAnimator.masksRecyclerView as RealtimeMasksRecyclerView)
                return
            }
            4 -> {
                delay(300L)
                val keyframeAnimator: KeyframeAnimator = this.fragment.keyframeAnimator
                val cameraUiAnimator2 = this.fragment.binding!!
                keyframeAnimator.attach(cameraUiAnimator2.masksRecyclerView as RealtimeMasksRecyclerView)
                return
            }
            5 -> {
                delay(300L)
                try {
                    if (!this.fragment.permissionsRequested) {
                        // The flag is set before the request, so a throwing request is not retried
                        // on a later run.
                        this.fragment.permissionsRequested = true
                        val cameraFragment: CameraFragment = this.fragment
                        PermissionRequester.request(
                            cameraFragment,
                            Arrays.copyOf(CameraPermissions.required, 2),
                            CameraFragmentCallback(cameraFragment, 10)
                        )
                    }
                } catch (th: Exception) {
                    // Failures are logged only when logging is enabled; otherwise they are
                    // dropped.
                    if (LogSettings.enabled) {
                        Logger.prepare()
                        Logger.instance.error("CameraFragment", th)
                    }
                }
                // The surface is resumed even when the request threw or was skipped.
                val glSurfaceView: GLSurfaceView? = this.fragment.sceneView
                if (glSurfaceView != null) {
                    glSurfaceView.onResume()
                }
                return
            }
            6 -> {
                delay(1000L)
                // The loop never returns, so this branch runs until the coroutine is cancelled. It
                // checks once a second after an initial one-second wait.
                while (true) {
                    val instId = this.fragment.viewModel().currentInstrument().path()
                    val value = this.fragment.isFrontFacing
                    val cache = this.fragment.metadataCache
                    // Reload unless the cached entry matches and is younger than a minute
                    val isFresh = synchronized(cache.lock) {
                        cache.lastKey == instId && cache.lastFrontFacing == value &&
                            System.nanoTime() - cache.lastLoadNanos < 60000000000L
                    }
                    if (!isFresh) {
                        // A null result leaves the view model's current metadata unchanged.
                        val instrumentMetadata = this.fragment.metadataCache.load(instId, value)
                        if (instrumentMetadata != null) {
                            this.fragment.viewModel().applyMetadata(instrumentMetadata)
                        }
                    }
                    delay(1000L)
                }
            }
            7 -> {
                delay(300L)
                val cameraUiAnimatorEffects: CameraUiAnimatorEffects? = this.fragment.uiEffects
                if (cameraUiAnimatorEffects != null) {
                    cameraUiAnimatorEffects.session.pipeline.source.setLocked(true)
                }
                return
            }
            8 -> {
                val collector = CameraFragmentCollector(2, fragment)
                // collect suspends for as long as the flow stays active. Nothing follows it in
                // this branch.
                this.fragment.viewModel().cameraEvents.collect(collector)
            }
            11 -> {
                // Capture is cleared first, and then the controls are re-enabled and shown.
                this.fragment.setCaptureInProgress(false)
                val cameraUiAnimator6 = this.fragment.binding!!
                (cameraUiAnimator6.overlayText as TextView).setAlpha(0.0f)
                val cameraUiAnimator7 = this.fragment.binding!!
                cameraUiAnimator7.captureButton.setEnabled(true)
                val cameraUiAnimator8 = this.fragment.binding!!
                animateShow(cameraUiAnimator8.captureButton)
                val cameraUiAnimator9 = this.fragment.binding!!
                animateShow(cameraUiAnimator9.videoButton as VideoButton)
                val cameraUiAnimator10 = this.fragment.binding!!
                animateShow(cameraUiAnimator10.bottomControls)
                val cameraUiAnimator11 = this.fragment.binding!!
                animateShow(cameraUiAnimator11.masksRecyclerView as RealtimeMasksRecyclerView)
                val cameraUiAnimator12 = this.fragment.binding!!
                animateShow(cameraUiAnimator12.optionsRecyclerView as InterceptTouchEventsRecyclerView)
                val cameraUiAnimator13 = this.fragment.binding!!
                animateShow(cameraUiAnimator13.sideControls)
                val cameraUiAnimator14 = this.fragment.binding!!
                animateShow(cameraUiAnimator14.galleryImage as ImageView)
                val cameraUiAnimator15 = this.fragment.binding!!
                animateShow(cameraUiAnimator15.verticalSeekBar as CustomVerticalSeekBarView)
                val cameraUiAnimator16 = this.fragment.binding!!
                animateShow(cameraUiAnimator16.topControls)
                val cameraUiAnimator17 = this.fragment.binding!!
                animateShow(cameraUiAnimator17.closeImage as ImageView)
                val cameraUiAnimator18 = this.fragment.binding!!
                animateShow(cameraUiAnimator18.flashImage as ImageView)
                val cameraUiAnimator19 = this.fragment.binding!!
                animateShow(cameraUiAnimator19.captionText as TextView)
                val cameraUiAnimator20 = this.fragment.binding!!
                animateShow(cameraUiAnimator20.settingsImage as ImageView)
                val cameraUiAnimator21 = this.fragment.binding!!
                animateShow(cameraUiAnimator21.toolbarView)
                val cameraUiAnimator22 = this.fragment.binding!!
                animateShow(cameraUiAnimator22.photoVideoToggle as PhotoVideoToggleView)
                val cameraUiAnimator23 = this.fragment.binding!!
                (cameraUiAnimator23.masksRecyclerView as RealtimeMasksRecyclerView).suppressLayout(false)
                val cameraUiAnimator24 = this.fragment.binding!!
                // 8 is View.GONE, so the overlay no longer blocks touches.
                cameraUiAnimator24.touchOverlay.setVisibility(8)
                val cameraUiAnimator25 = this.fragment.binding!!
                cameraUiAnimator25.touchOverlay.setOnTouchListener(null)
                // The scroll listener is attached 200 ms after layout is unsuppressed. The job
                // launched after it is started only once that wait ends.
                delay(200L)
                val cameraUiAnimator26 = this.fragment.binding!!
                (cameraUiAnimator26.masksRecyclerView as RealtimeMasksRecyclerView).attachScrollListener(this.fragment.masksListener)
                this.fragment.launch(this.fragment.dispatchers().main, block = CameraFragmentJob(this.fragment, null, 0))
                return
            }
            else -> throw IllegalStateException("unbuilt kind " + caseIndex)
        }
    }
}
