package unnamed.unbuiltkinds;

import unnamed.*;

import kotlin.Lazy;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.widget.InterceptTouchEventsRecyclerView;
import com.norrebex.gradient.photo.widget.LampColorPickerView;
import com.norrebex.gradient.photo.widget.PhotoVideoToggleView;
import com.norrebex.gradient.photo.widget.RealtimeMasksRecyclerView;
import com.norrebex.gradient.photo.widget.VideoButton;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 1, 4, 5, 7-10, 12, 14, 15, 17, 22-28 and the String-query default of unnamed.CameraActionHandler,
 * moved here verbatim (see README: unbuilt kinds): the handler is CameraFragment's, and no file builds
 * these kinds of it. Their bodies read the realtime-masks screen's members (RealtimeMaskCameraFragment,
 * RealtimeMasksViewModel, RealtimeCameraBinding: panel, query, toast, hint, facing, capture mode,
 * permission), which CameraFragment and CameraViewModel do not hold; BaseLayout, CameraHandle, GlViewTask, CameraViewModelTask, EditorActionCoroutine and WhenBranches
 * stand nowhere. Left out of the build.
 */
/**
 * Dispatches many UI callbacks through one Function1. action picks the branch, and each branch
 * casts the argument to the type its callback delivers; a mismatch throws ClassCastException.
 * Every completed path returns Unit.INSTANCE.
 */
public final class CameraActionHandlerUnbuiltKinds implements Function1 {
    public final int action;
    public final RealtimeMaskCameraFragment fragment;

    /**
     * Codes 0 to 28 have their own branch. Any other code falls to the default branch, which
     * expects a String query.
     */
    public CameraActionHandlerUnbuiltKinds(RealtimeMaskCameraFragment cameraFragment, int i) {
        this.action = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 1:
                ((View) obj).getClass();
                RealtimeMaskCameraFragment cameraFragment = this.fragment;
                RealtimeCameraBinding cameraFragmentBinding2 = cameraFragment.binding;
                cameraFragmentBinding2.getClass();
                // Only the first child of the panel container is checked. Its listener is cleared
                // before removeAllViews.
                View childAt = ((LinearLayout) cameraFragmentBinding2.panelContainer).getChildAt(0);
                BaseLayout baseLayout = childAt instanceof BaseLayout ? (BaseLayout) childAt : null;
                if (baseLayout != null) {
                    baseLayout.setListener(null);
                }
                RealtimeCameraBinding cameraFragmentBinding3 = cameraFragment.binding;
                cameraFragmentBinding3.getClass();
                cameraFragmentBinding3.panelShade.setVisibility(8);
                RealtimeCameraBinding cameraFragmentBinding4 = cameraFragment.binding;
                cameraFragmentBinding4.getClass();
                ((LinearLayout) cameraFragmentBinding4.panelContainer).removeAllViews();
                // The view model is notified after the views are removed. Action 14 does the same
                // teardown without this call and without hiding the info text.
                cameraFragment.getViewModel().onPanelClosed();
                RealtimeCameraBinding cameraFragmentBinding5 = cameraFragment.binding;
                cameraFragmentBinding5.getClass();
                ((TextView) cameraFragmentBinding5.infoText).setVisibility(8);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 4:
                ((View) obj).getClass();
                RealtimeMaskCameraFragment cameraFragment3 = this.fragment;
                CoroutineLauncher2.launch(cameraFragment3, cameraFragment3.getDispatchers().primaryDispatcher, null, new CameraFragmentLambda(cameraFragment3, null, 12), 2);
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RealtimeCameraBinding cameraFragmentBinding6 = this.fragment.binding;
                cameraFragmentBinding6.getClass();
                ((TextView) cameraFragmentBinding6.infoText).setVisibility(!booleanValue ? 0 : 8);
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 7:
                View view2 = (View) obj;
                view2.getClass();
                view2.performHapticFeedback(1, 2);
                RealtimeMaskCameraFragment cameraFragment5 = this.fragment;
                RealtimeMasksViewModel cameraViewModel2 = cameraFragment5.getViewModel();
                ((Analytics4) cameraViewModel2.analytics.getValue()).track(PaywallSource.CAMERA);
                CoroutineLauncher2.launch(ViewModelScopes.of(cameraViewModel2), null, null, new CameraViewModelTask(cameraViewModel2, null, 3), 3);
                cameraFragment5.menuRequested = false;
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 8:
                View view3 = (View) obj;
                view3.getClass();
                view3.performHapticFeedback(1, 2);
                // Actions 8 and 9 do the same thing.
                this.fragment.onCaptureActionClicked();
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 9:
                View view4 = (View) obj;
                view4.getClass();
                view4.performHapticFeedback(1, 2);
                this.fragment.onCaptureActionClicked();
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 10:
                if (((Boolean) obj).booleanValue()) {
                    RealtimeMaskCameraFragment cameraFragment8 = this.fragment;
                    RealtimeMasksViewModel cameraViewModel3 = cameraFragment8.getViewModel();
                    // Permission granted: the view model records the grant and marks it handled
                    // before startCamera runs.
                    cameraViewModel3.permissionGranted.setValue(Boolean.TRUE);
                    cameraViewModel3.permissionHandled = true;
                    cameraViewModel3.onPermissionGranted();
                    cameraFragment8.startCamera();
                } else {
                    // Permission denied: only the denied flag is set, and permissionHandled is
                    // left unchanged.
                    this.fragment.getViewModel().permissionDenied.setValue(Boolean.TRUE);
                }
                Unit unit11 = Unit.INSTANCE;
                return unit11;
            case 12:
                ((View) obj).getClass();
                RealtimeMaskCameraFragment cameraFragment9 = this.fragment;
                // Flips the controls flag and redraws from it, so two taps restore the previous
                // state.
                cameraFragment9.controlsToggled = !cameraFragment9.controlsToggled;
                cameraFragment9.updateControls();
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            case 14:
                ((View) obj).getClass();
                RealtimeMaskCameraFragment cameraFragment10 = this.fragment;
                RealtimeCameraBinding cameraFragmentBinding8 = cameraFragment10.binding;
                cameraFragmentBinding8.getClass();
                View childAt2 = ((LinearLayout) cameraFragmentBinding8.panelContainer).getChildAt(0);
                BaseLayout baseLayout2 = childAt2 instanceof BaseLayout ? (BaseLayout) childAt2 : null;
                if (baseLayout2 != null) {
                    baseLayout2.setListener(null);
                }
                RealtimeCameraBinding cameraFragmentBinding9 = cameraFragment10.binding;
                cameraFragmentBinding9.getClass();
                cameraFragmentBinding9.panelShade.setVisibility(8);
                RealtimeCameraBinding cameraFragmentBinding10 = cameraFragment10.binding;
                cameraFragmentBinding10.getClass();
                ((LinearLayout) cameraFragmentBinding10.panelContainer).removeAllViews();
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            case 15:
                CaptureMode captureMode = (CaptureMode) obj;
                captureMode.getClass();
                RealtimeMaskCameraFragment cameraFragment11 = this.fragment;
                int captureOrdinal = captureMode.ordinal();
                // Ordinal 0 is photo and 1 is video. Any other ordinal fails and returns null
                // before updateControls runs.
                if (captureOrdinal == 0) {
                    cameraFragment11.captureMode = CaptureMode.PHOTO;
                    RealtimeMasksViewModel cameraViewModel5 = cameraFragment11.getViewModel();
                    CaptureMode captureMode2 = cameraFragment11.captureMode;
                    captureMode2.getClass();
                    cameraViewModel5.captureMode = captureMode2;
                    RealtimeCameraBinding cameraFragmentBinding11 = cameraFragment11.binding;
                    cameraFragmentBinding11.getClass();
                    ((VideoButton) cameraFragmentBinding11.videoButton).captureVideo = false;
                    RealtimeCameraBinding cameraFragmentBinding12 = cameraFragment11.binding;
                    cameraFragmentBinding12.getClass();
                    ((VideoButton) cameraFragmentBinding12.videoButton).showVideoRecordingIndicator = true;
                    // The fragment and the view model both store the mode, and
                    // onCaptureModeChanged also receives the incoming value.
                    cameraFragment11.getViewModel().onCaptureModeChanged(captureMode);
                } else {
                    if (captureOrdinal != 1) {
                        WhenBranches.fail();
                        return null;
                    }
                    cameraFragment11.captureMode = CaptureMode.VIDEO;
                    RealtimeMasksViewModel cameraViewModel6 = cameraFragment11.getViewModel();
                    CaptureMode captureMode3 = cameraFragment11.captureMode;
                    captureMode3.getClass();
                    cameraViewModel6.captureMode = captureMode3;
                    RealtimeCameraBinding cameraFragmentBinding13 = cameraFragment11.binding;
                    cameraFragmentBinding13.getClass();
                    ((VideoButton) cameraFragmentBinding13.videoButton).captureVideo = true;
                    RealtimeCameraBinding cameraFragmentBinding14 = cameraFragment11.binding;
                    cameraFragmentBinding14.getClass();
                    ((VideoButton) cameraFragmentBinding14.videoButton).showVideoRecordingIndicator = true;
                    cameraFragment11.getViewModel().onCaptureModeChanged(captureMode);
                }
                cameraFragment11.updateControls();
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            case 17:
                // Only events of type 3 act here; every other event type is ignored.
                if (((CameraEvent) obj).type == 3) {
                    RealtimeMaskCameraFragment cameraFragment12 = this.fragment;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(cameraFragment12.cameraFacing, EmptyFileList.PRIMARY)) {
                        GLSurfaceView gLSurfaceView = cameraFragment12.sceneView;
                        if (gLSurfaceView != null) {
                            // queueEvent runs the task on the GL render thread. It passes false
                            // for PRIMARY facing and true for SECONDARY, and any other facing
                            // queues nothing.
                            gLSurfaceView.queueEvent(new GlViewTask(1, gLSurfaceView, false));
                        }
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(cameraFragment12.cameraFacing, EmptyFileList.SECONDARY)) {
                        GLSurfaceView gLSurfaceView2 = cameraFragment12.sceneView;
                        if (gLSurfaceView2 != null) {
                            gLSurfaceView2.queueEvent(new GlViewTask(1, gLSurfaceView2, true));
                        }
                    }
                    // The torch turns on only for SECONDARY facing with flash ON; in every other
                    // case it is switched off. Nothing is sent when cameraHandle is null.
                    boolean z = kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.cameraFacing, EmptyFileList.SECONDARY) && this.fragment.getViewModel().flashModeLive.getValue() == TriState2.ON;
                    CameraHandle cameraHandle = this.fragment.cameraHandle;
                    if (cameraHandle != null) {
                        cameraHandle.controller.camera.control.setTorch(z);
                    }
                }
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            case 22:
                GlProgram glProgram = (GlProgram) obj;
                glProgram.getClass();
                VideoGlSurfaceView cameraSurfaceView = this.fragment.sceneView;
                if (cameraSurfaceView != null) {
                    CameraGlRenderer cameraGlRenderer = cameraSurfaceView.renderer;
                    if (cameraGlRenderer != null) {
                        // The program change is queued to the GL thread, and then the fragment's
                        // current filter is applied again. Each step is skipped when its view or
                        // renderer is null.
                        cameraGlRenderer.glSurfaceView.queueEvent(new StateChangeTask(cameraGlRenderer, glProgram, 1));
                    }
                }
                VideoGlSurfaceView cameraSurfaceView2 = this.fragment.sceneView;
                if (cameraSurfaceView2 != null) {
                    cameraSurfaceView2.setGlFilter(this.fragment.glFilter);
                }
                Unit unit23 = Unit.INSTANCE;
                return unit23;
            case 23:
                ((View) obj).getClass();
                RealtimeMaskCameraFragment cameraFragment13 = this.fragment;
                RealtimeCameraBinding cameraFragmentBinding20 = cameraFragment13.binding;
                cameraFragmentBinding20.getClass();
                View childAt3 = ((LinearLayout) cameraFragmentBinding20.panelContainer).getChildAt(0);
                BaseLayout baseLayout3 = childAt3 instanceof BaseLayout ? (BaseLayout) childAt3 : null;
                if (baseLayout3 != null) {
                    baseLayout3.setListener(null);
                }
                RealtimeCameraBinding cameraFragmentBinding21 = cameraFragment13.binding;
                cameraFragmentBinding21.getClass();
                cameraFragmentBinding21.panelShade.setVisibility(8);
                RealtimeCameraBinding cameraFragmentBinding22 = cameraFragment13.binding;
                cameraFragmentBinding22.getClass();
                ((LinearLayout) cameraFragmentBinding22.panelContainer).removeAllViews();
                RealtimeCameraBinding cameraFragmentBinding23 = cameraFragment13.binding;
                cameraFragmentBinding23.getClass();
                ((RealtimeMasksRecyclerView) cameraFragmentBinding23.masksRecycler).suppressLayout(false);
                RealtimeMasksViewModel cameraViewModel7 = cameraFragment13.getViewModel();
                // When masks has no value, the selection reset is skipped, but the fragment
                // coroutine below still launches.
                List listD = (List) cameraViewModel7.masks.getValue();
                if (listD != null) {
                    androidx.lifecycle.LiveData liveDataBase = cameraViewModel7.maskItems;
                    List list = (List) liveDataBase.getValue();
                    Object lastDownloaded;
                    // Finds the last mask item whose model is already downloaded.
                    search: {
                        if (list != null) {
                            // The scan runs from the end. Example: for [placeholder, A
                            // downloading, B downloaded, C not downloaded], the result is B at
                            // index 2.
                            ListIterator listIterator = list.listIterator(list.size());
                            while (listIterator.hasPrevious()) {
                                lastDownloaded = listIterator.previous();
                                FilterItem2 filterItem22 = lastDownloaded instanceof FilterItem2 ? (FilterItem2) lastDownloaded : null;
                                if (filterItem22 != null && !filterItem22.isPlaceholder) {
                                    FilterItem2 filterItem23 = lastDownloaded instanceof FilterItem2 ? (FilterItem2) lastDownloaded : null;
                                    DownloadableMaskModel mask;
                                    DownloadableMaskModel.Status status;
                                    if (filterItem23 != null && (mask = filterItem23.mask) != null) {
                                        status = mask.getStatus();
                                    } else {
                                        status = null;
                                    }
                                    if (status == DownloadableMaskModel.Status.DOWNLOADED) {
                                        break search;
                                    }
                                }
                            }
                        }
                        // This is reached only when the scan found no match, so any item left over
                        // from the loop is discarded.
                        lastDownloaded = null;
                    }
                    int i6;
                    if (lastDownloaded != null) {
                        List list2 = (List) liveDataBase.getValue();
                        // If the item is missing from the re-read list, indexOf gives -1, which is
                        // clamped to 0 like the no-match case.
                        int iIndexOf = list2 != null ? list2.indexOf(lastDownloaded) : 0;
                        if (iIndexOf < 0) {
                            iIndexOf = 0;
                        }
                        i6 = iIndexOf;
                    } else {
                        i6 = 0;
                    }
                    CoroutineLauncher2.launch(ViewModelScopes.of(cameraViewModel7), null, null, new EditorActionCoroutine(cameraViewModel7, i6, null, 0), 3);
                    cameraViewModel7.selectedMask.setValue(null);
                    // Index 0 never sets a pending mask. pendingMask is read from masks at the
                    // index found in maskItems.
                    cameraViewModel7.pendingMask = i6 != 0 && !((Collection) listD).isEmpty() ? listD.get(i6) : null;
                }
                androidx.lifecycle.LifecycleOwner lifecycleHost = cameraFragment13.getViewLifecycleOwner();
                lifecycleHost.getClass();
                CoroutineLauncher2.launch(LifecycleScopes.of(lifecycleHost.getLifecycle()), null, null, new CameraFragmentLambda(cameraFragment13, null, 0), 3);
                Unit unit25 = Unit.INSTANCE;
                return unit25;
            case 24:
                List list3 = (List) obj;
                list3.getClass();
                RealtimeMaskCameraFragment cameraFragment14 = this.fragment;
                // An empty list launches nothing.
                if (!((Collection) list3).isEmpty()) {
                    androidx.lifecycle.LifecycleOwner lifecycleHost2 = cameraFragment14.getViewLifecycleOwner();
                    lifecycleHost2.getClass();
                    CoroutineLauncher2.launch(LifecycleScopes.of(lifecycleHost2.getLifecycle()), null, null, new CameraCoroutine(cameraFragment14, list3, null, 26), 3);
                }
                Unit unit26 = Unit.INSTANCE;
                return unit26;
            case 25:
                String str = (String) obj;
                str.getClass();
                int length = str.length();
                RealtimeMaskCameraFragment cameraFragment15 = this.fragment;
                if (length > 0) {
                    RealtimeCameraBinding cameraFragmentBinding24 = cameraFragment15.binding;
                    cameraFragmentBinding24.getClass();
                    // The clear button follows the raw length, so a blank query still shows it.
                    // The query text below is shown only when it is non-blank.
                    cameraFragmentBinding24.clearButton.setVisibility(0);
                    RealtimeCameraBinding cameraFragmentBinding25 = cameraFragment15.binding;
                    cameraFragmentBinding25.getClass();
                    cameraFragmentBinding25.clearButton.setEnabled(true);
                } else {
                    RealtimeCameraBinding cameraFragmentBinding26 = cameraFragment15.binding;
                    cameraFragmentBinding26.getClass();
                    cameraFragmentBinding26.clearButton.setVisibility(4);
                    RealtimeCameraBinding cameraFragmentBinding27 = cameraFragment15.binding;
                    cameraFragmentBinding27.getClass();
                    cameraFragmentBinding27.clearButton.setEnabled(false);
                }
                RealtimeCameraBinding cameraFragmentBinding28 = cameraFragment15.binding;
                cameraFragmentBinding28.getClass();
                cameraFragmentBinding28.queryText.setText(str);
                RealtimeCameraBinding cameraFragmentBinding29 = cameraFragment15.binding;
                cameraFragmentBinding29.getClass();
                cameraFragmentBinding29.queryText.setVisibility((str.length() <= 0 || StringUtils3.isBlank(str)) ? 8 : 0);
                // The previous job is cancelled first. queryJob then always holds the job
                // just launched on the io dispatcher.
                kotlinx.coroutines.Job queryJob = cameraFragment15.queryJob;
                if (queryJob != null) {
                    queryJob.cancel(null);
                }
                androidx.lifecycle.LifecycleOwner lifecycleHost3 = cameraFragment15.getViewLifecycleOwner();
                lifecycleHost3.getClass();
                cameraFragment15.queryJob = CoroutineLauncher2.launch(LifecycleScopes.of(lifecycleHost3.getLifecycle()), cameraFragment15.getDispatchers().config, null, new QueryMaskLambda(str, cameraFragment15, null), 2);
                Unit unit27 = Unit.INSTANCE;
                return unit27;
            case 26:
                FilterItem2 filterItem24 = (FilterItem2) obj;
                if (filterItem24 == null) {
                    RealtimeCameraBinding cameraFragmentBinding30 = this.fragment.binding;
                    cameraFragmentBinding30.getClass();
                    // A null item closes the panel. The shade and panel fade out, and when the
                    // panel's fade ends, action 14 clears the container. With no panel child, only
                    // the shade fades.
                    ViewAnimations.fadeOut(cameraFragmentBinding30.panelShade, 0.0f, 0L, null, null, 31);
                    RealtimeCameraBinding cameraFragmentBinding31 = this.fragment.binding;
                    cameraFragmentBinding31.getClass();
                    View childAt4 = ((LinearLayout) cameraFragmentBinding31.panelContainer).getChildAt(0);
                    BaseLayout baseLayout4 = childAt4 instanceof BaseLayout ? (BaseLayout) childAt4 : null;
                    if (baseLayout4 != null) {
                        ViewAnimations.fadeOut(baseLayout4, 0.0f, 0L, null, new CameraActionHandler(this.fragment, 14), 15);
                    }
                } else {
                    this.fragment.onMaskSelected(filterItem24);
                }
                Unit unit28 = Unit.INSTANCE;
                return unit28;
            case 27:
                String str2 = (String) obj;
                str2.getClass();
                RealtimeMaskCameraFragment cameraFragment16 = this.fragment;
                if (str2.length() > 0 && !StringUtils3.isBlank(str2)) {
                    RealtimeCameraBinding cameraFragmentBinding32 = cameraFragment16.binding;
                    cameraFragmentBinding32.getClass();
                    // The toast is shown for 2000 ms, then the message is reset to an empty
                    // string. This branch ignores an empty string, so the same toast is not shown
                    // twice.
                    cameraFragmentBinding32.toastQueue.show(new TimedRequest(str2, 2000L));
                    cameraFragment16.getViewModel().toastMessage.setValue("");
                }
                Unit unit29 = Unit.INSTANCE;
                return unit29;
            case 28:
                String str3 = (String) obj;
                str3.getClass();
                RealtimeMaskCameraFragment cameraFragment17 = this.fragment;
                // An empty message changes nothing. Any other text replaces the message and starts
                // a new hint coroutine on the io dispatcher.
                if (str3.length() > 0) {
                    RealtimeCameraBinding cameraFragmentBinding33 = cameraFragment17.binding;
                    cameraFragmentBinding33.getClass();
                    ((TextView) cameraFragmentBinding33.messageText).setText(str3);
                    kotlinx.coroutines.Job hintJob = cameraFragment17.hintJob;
                    if (hintJob != null) {
                        hintJob.cancel(null);
                    }
                    androidx.lifecycle.LifecycleOwner lifecycleHost4 = cameraFragment17.getViewLifecycleOwner();
                    lifecycleHost4.getClass();
                    cameraFragment17.hintJob = CoroutineLauncher2.launch(LifecycleScopes.of(lifecycleHost4.getLifecycle()), cameraFragment17.getDispatchers().config, null, new CameraFragmentLambda(cameraFragment17, null, 9), 2);
                }
                Unit unit30 = Unit.INSTANCE;
                return unit30;
            default:
                String str4 = (String) obj;
                str4.getClass();
                RealtimeMaskCameraFragment cameraFragment18 = this.fragment;
                // An empty or blank query launches nothing.
                if (str4.length() > 0 && !StringUtils3.isBlank(str4)) {
                    androidx.lifecycle.LifecycleOwner lifecycleHost5 = cameraFragment18.getViewLifecycleOwner();
                    lifecycleHost5.getClass();
                    CoroutineLauncher2.launch(LifecycleScopes.of(lifecycleHost5.getLifecycle()), null, null, new QueryMaskLambda(cameraFragment18, str4, null), 3);
                }
                Unit unit31 = Unit.INSTANCE;
                return unit31;
        }
    }
}
