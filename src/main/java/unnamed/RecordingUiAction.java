/*
 * One Function0 that runs a camera-screen action on CameraFragment, chosen by kind. Kind 0 hides
 * the controls and chains kind 2, which fades in the hint overlay and launches a coroutine. Kinds
 * 3 and 5 build gesture detectors on each call. Kind 4 starts a video recording: it updates the
 * controls, counts the start in prefs, creates the output file, hands it to the GL thread, sets
 * the recording flags, logs an analytics event and launches a coroutine. Kind 6 restores the
 * default UI, and every other kind stops recording.
 */
package unnamed;

import kotlin.Lazy;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView;
import com.norrebex.gradient.photo.widget.InterceptTouchEventsRecyclerView;
import com.norrebex.gradient.photo.widget.PhotoVideoToggleView;
import com.norrebex.gradient.photo.widget.RealtimeMasksRecyclerView;
import com.norrebex.gradient.photo.widget.VideoButton;

import java.io.File;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingUiAction implements Function0<Object> {
    public final CameraFragment fragment;
    public final int kind;

    /**
     * Kinds 0 to 6 have their own branch; every other value falls to stopRecording.
     */
    public RecordingUiAction(CameraFragment cameraFragment, int kind) {
        this.kind = kind;
        this.fragment = cameraFragment;
    }

    @Override
    public final Object invoke() {
        CameraFragmentBinding elreLioBinding;
        CameraFragment cameraFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The kind 2 action is passed to setControlsVisible as its callback, so the hint
                // overlay step runs from there.
                cameraFragment.cameraControls.setControlsVisible(false, new RecordingUiAction(cameraFragment, 2));
                return Unit.INSTANCE;

            case 1:
                // The photo timer's end (MultiViewGestureListener 10 starts the timer with this kind where it
                // otherwise takes the photo at once): runCountdown has brought the controls back, the photo is taken.
                cameraFragment.takePhoto();
                return Unit.INSTANCE;

            case 2:
                elreLioBinding = cameraFragment.binding;
                // With no binding, the overlay animation is skipped but the coroutine below is
                // still launched.
                if (elreLioBinding != null) {
                    View hintOverlay = elreLioBinding.hintOverlay;
                    // The running animation is cancelled and alpha reset to 0 before the view
                    // becomes visible, so the fade always runs from transparent to opaque over 70
                    // ms.
                    hintOverlay.animate().cancel();
                    hintOverlay.setAlpha(0.0f);
                    hintOverlay.setVisibility(0);
                    hintOverlay.animate().alpha(1.0f).setDuration(70L).withEndAction(new PostRunnable(0, hintOverlay)).start();
                }
                // The view lifecycle scope cancels this coroutine when the fragment's view is
                // destroyed.
                CoroutineLauncher2.launch(LifecycleScope.of(cameraFragment.getViewLifecycleOwner().getLifecycle()), null, null, new CameraFragmentLambda(cameraFragment, null, 13), 3);
                return Unit.INSTANCE;

            case 3:
                // A new detector is built each time this kind is invoked.
                return new ScaleGestureDetector(cameraFragment.requireContext(), new GestureScaleListener(1, cameraFragment));

            case 4:
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ((TextView) elreLioBinding.recordTime).setText(cameraFragment.requireContext().getString(StringResources2.title_recording_time_start));
                PrefsStore prefs = cameraFragment.getPrefs();
                // The stored count defaults to 0 and is incremented. A first recording writes 1,
                // and a stored 4 becomes 5.
                int startRecordCount = PrefsStore.getInt$default(prefs, "start_record_count", 0, 6) + 1;
                ((EditablePrefs) prefs).putInt2(startRecordCount, "start_record_count");
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                VideoButton videoButton = (VideoButton) elreLioBinding.takeVideoButton;
                // The button's flags are set directly and then invalidate() redraws it.
                // startTimeMs and the pulse animation begin at this moment.
                videoButton.recording = true;
                videoButton.paused = false;
                videoButton.animating = true;
                videoButton.countdown = false;
                videoButton.locked = false;
                videoButton.startTimeMs = System.currentTimeMillis();
                videoButton.pulseAnimator.start();
                videoButton.invalidate();
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                // The camera switch is disabled as well as faded out, so it cannot be used while
                // recording.
                elreLioBinding.switchButton.setEnabled(false);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut(elreLioBinding.topBar, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut(elreLioBinding.switchButton, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                // The recording time is the only control faded in; the rest of the chrome fades
                // out.
                ViewAnimations.fadeIn((TextView) elreLioBinding.recordTime, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut((RealtimeMasksRecyclerView) elreLioBinding.recyclerMasks, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut((InterceptTouchEventsRecyclerView) elreLioBinding.recyclerProLabel, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut(elreLioBinding.bottomBar, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut((ImageView) elreLioBinding.toolFlash, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut((CustomVerticalSeekBarView) elreLioBinding.intensityView, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut(elreLioBinding.zoomPanel, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut((ImageView) elreLioBinding.toolLamp, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut((ImageView) elreLioBinding.filterButton, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut((TextView) elreLioBinding.statusText, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut((ImageView) elreLioBinding.closeButton, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut(elreLioBinding.sideBar, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ViewAnimations.fadeOut((PhotoVideoToggleView) elreLioBinding.photoVideoToggle, 0.0f, 0L, null, null, 31);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ((RealtimeMasksRecyclerView) elreLioBinding.recyclerMasks).suppressLayout(true);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                ((RealtimeMasksRecyclerView) elreLioBinding.recyclerMasks).addOnScrollListener(cameraFragment.maskScrollListener);
                cameraFragment.setRecordingMode(false);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                // The visible touch overlay takes touches over the preview through
                // OnPreviewListener kind 1.
                elreLioBinding.touchOverlay.setVisibility(0);
                elreLioBinding = cameraFragment.binding;
                elreLioBinding.getClass();
                elreLioBinding.touchOverlay.setOnTouchListener(new OnPreviewListener(cameraFragment, 1));
                // A random UUID gives each recording its own cache file, named output-<uuid>.mp4.
                String id = UUID.randomUUID().toString();
                id.getClass();
                cameraFragment.recordingName = id;
                // Reading the holder makes sure its class is initialised.
                Lazy dispatcherHolder = BitmapUtils.networkClient;
                File cacheDir = BitmapUtils.appContext.getCacheDir();
                String fileName = ViewAndTextUtils.concat3("output-", cameraFragment.recordingName, ".mp4");
                File outputFile = new File(cacheDir, fileName);
                cameraFragment.outputFile = outputFile;
                GLSurfaceView surfaceView = cameraFragment.cameraGlView;
                if (surfaceView != null) {
                    // The output file is handed over on the GL thread. With no cameraGlView this is
                    // skipped, yet the recording is still marked active below.
                    surfaceView.queueEvent(new TaskRunnable4(29, surfaceView, outputFile));
                }
                cameraFragment.isRecording = true;
                // The screen's one recording switch for its views: the teleprompter starts scrolling
                // (tap() switches it off when the recording stops).
                cameraFragment.setTeleprompterRecording(true);
                CameraViewModel viewModel = cameraFragment.getCameraViewModel();
                // The view model keeps its own start time, separate from the one on VideoButton.
                viewModel.recordingStartTime = System.currentTimeMillis();
                AnalyticsTracker2 eventLogger = viewModel.getEventLogger();
                String activePath = viewModel.getAnalyticsTracker().currentTool();
                CameraFacing value = (CameraFacing) viewModel.facingState.getValue();
                CameraFacing cameraFacing = CameraFacing.FRONT;
                // Any facing other than FRONT, including null, is logged as BACK.
                FacingSide facingSide = value == cameraFacing ? FacingSide.FRONT : FacingSide.BACK;
                // The quality is always reported as "full_hd".
                eventLogger.dispatchEvent(new AnalyticsEvent7("v1_camera_recording_started", false, MapFactory.mapOf(new Pair("active_instrument_path", activePath), new Pair("camera_position", facingSide.positionName), new Pair("quality", "full_hd")), true, 8));
                // Launched last, after isRecording, outputFile and recordingName are all set.
                CoroutineLauncher2.launch(cameraFragment, null, null, new CameraCoroutine(cameraFragment, null, 25), 3);
                return Unit.INSTANCE;

            case 5:
                return new GestureDetector(cameraFragment.requireContext(), new MultiViewGestureListener(1, cameraFragment));

            case 6:
                cameraFragment.showDefaultUi();
                return Unit.INSTANCE;

            default:
                // Covers kind 7 and any larger or negative kind.
                cameraFragment.stopRecording();
                return Unit.INSTANCE;
        }
    }
}
