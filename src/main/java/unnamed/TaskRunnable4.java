/*
 * Runs one of several UI, camera, paint and video-recording jobs from a single Runnable, chosen by
 * the opcode given at construction and fed by two untyped arguments. Cases 10 and 20 act on
 * fragments and tool views, 23 and 24 move pixels between bitmaps and the brush renderer's GL
 * state, 27 takes a camera provider from a future, 28 stops a GL video recording and completes a
 * deferred with the outcome, and every other opcode starts a recording into a file. The stop and
 * start paths share flags on GlVideoRecorder (started, stopping, sessionActive, mediaRecorder) and
 * fields on CameraGlRenderer (adpfEnabled, pendingSync). The GLES calls act on whatever GL context
 * is current on the calling thread.
 */
package unnamed;

import androidx.media3.common.util.Util;

import androidx.media3.common.VideoFrameProcessingException;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.MediaRecorder;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Bundle;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.Surface;

import com.amazon.device.iap.model.RequestId;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.google.BillingWrapper;
import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Runnable whose work is picked by opcode. Both args are cast per case, so a wrong type fails with
 * ClassCastException only when run. Opcodes from 29 upward take the default branch, as do 2, 3
 * and 25, which no file builds (they stand in unbuiltkinds/TaskRunnable4UnbuiltKinds). Opcode 24
 * (read the paint canvas back into a bitmap for a Function1 callback) is PaintToolController's
 * frame capture, queued on the brush surface.
 */
public final class TaskRunnable4 implements Runnable {
    /**
     * Its type depends on opcode: a WeakReference, ToolTip, BrushGLSurfaceView, ListenableFuture,
     * CompletableDeferred, Function1 or VideoGlSurfaceView.
     */
    public final Object firstArg;
    /**
     * Its type depends on opcode: a DataHolder, LamaToolView, Bitmap, CameraFragment,
     * VideoGlSurfaceView, BrushGLSurfaceView or File.
     */
    public final Object secondArg;
    public final int opcode;

    /**
     * Stores the arguments without checking them; their types are checked only by the casts inside
     * run.
     */
    public TaskRunnable4(int opcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        // Shared outcome for cases 27, 28 and the default branch. It starts false, so any path
        // that never sets it reports failure.
        boolean result = false;
        switch (opcode) {
            case 10:
                {
                    // The fragment is held weakly, so it may already be collected. A null,
                    // detached or removing fragment skips the transaction.
                    Reference fragmentRef = (WeakReference) this.firstArg;
                    DataHolder holder = (DataHolder) this.secondArg;
                    HostFragment fragment = (HostFragment) fragmentRef.get();
                    if (fragment != null && fragment.isAdded() && !fragment.isRemoving()) {
                        // A nested fragment gets its transaction through its parent via
                        // AsciiUtils. Otherwise the activity's support manager is used, with
                        // PermissionRequestAction variant 2 instead of 1.
                        if (fragment.getParentFragment() != null) {
                            fragment.getParentFragment();
                            androidx.fragment.app.Fragment parentFragment = fragment.getParentFragment();
                            if (parentFragment != null) {
                                AsciiUtils.runChildFragmentTransaction(parentFragment, new PermissionRequestAction(fragment, 1));
                            }
                        } else if (fragment.getActivity() != null) {
                            fragment.getActivity();
                            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                PermissionRequestAction action = new PermissionRequestAction(fragment, 2);
                                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                supportFragmentManager.getClass();
                                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                // The action fills the transaction before commit, and
                                // executePendingTransactions then tries to run it at once instead
                                // of waiting for a later pass.
                                action.invoke(transaction, activity);
                                transaction.commit();
                                // An IllegalStateException, such as when the manager is already
                                // executing transactions, is swallowed. The committed transaction
                                // then runs on the manager's normal schedule.
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException e) {
                                }
                            }
                        }
                    }
                    // This is cleared on every path, including when the fragment is gone, so the
                    // holder drops the request whether or not it ran.
                    holder.tertiary = null;
                    return;
                }
            case 20:
                {
                    ToolTip value = (ToolTip) this.firstArg;
                    LamaToolView view = (LamaToolView) this.secondArg;
                    // A null tip does nothing.
                    if (value != null) {
                        try {
                            // Any popup still held in pendingTask is dismissed first, so a new tip
                            // replaces the old one instead of stacking on it.
                            com.norrebex.gradient.photo.widget.ToolTipPopup pending = view.pendingTask;
                            if (pending != null) {
                                pending.dismiss();
                            }
                            Context appContext = view.appContext;
                            Objects2.checkNotNull(appContext);
                            (view.pendingTask = new com.norrebex.gradient.photo.widget.ToolTipPopup(appContext)).show(view.getBinding().rootView, com.norrebex.gradient.photo.widget.ToolTipPopup.ArrowPosition.TOP, value, new ViewAction2(14));
                            // This runs only after show returns. If anything before it throws,
                            // tooltipShown stays unset and logTipShown is skipped, though
                            // pendingTask may already hold the new popup.
                            view.editor.tooltipShown = true;
                            view.tooltipFactory.logTipShown(value);
                        } catch (Throwable e) {
                            // Any failure is recorded to Crashlytics and swallowed, so it does not
                            // propagate to the thread running this task.
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    return;
                }
            case 23:
                {
                    BrushGLSurfaceView view = (BrushGLSurfaceView) this.firstArg;
                    Bitmap bitmap = (Bitmap) this.secondArg;
                    // A renderer that was never set ends in an exception from throwUninitialized.
                    StrokeRenderer renderer = view.renderer;
                    if (renderer == null) {
                        Objects2.throwUninitialized("renderer");
                        throw null;
                    }
                    // Flip vertically to match the GL texture orientation
                    Matrix matrix = new Matrix();
                    // Scaling y by -1 about the centre maps row r to row height-1-r. In a bitmap
                    // 100 pixels tall, row 0 goes to row 99, while x is unchanged.
                    matrix.postScale(1.0F, -1.0F, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
                    // createBitmap with the matrix builds a new flipped copy and leaves the input
                    // bitmap as it was. With filtering off, pixels are moved rather than blended.
                    // The copy replaces any earlier pendingBitmap.
                    renderer.pendingBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    return;
                }
            case 27:
                {
                    ListenableFuture provider = (ListenableFuture) this.firstArg;
                    CameraFragment fragment = (CameraFragment) this.secondArg;
                    // getUnchecked blocks until the future completes and rethrows a failure
                    // unchecked, so running this before the provider is ready would block the
                    // current thread.
                    Object value = Futures.getUnchecked(provider);
                    // Dereferencing the value makes a null provider fail here with a
                    // NullPointerException.
                    value.getClass();
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) value;
                    // The provider is stored before the capability check, so the fragment keeps it
                    // even if that check throws.
                    fragment.mediaProvider = cameraProvider;
                    try {
                        CameraSelector lensSelector = fragment.lensSelector;
                        lensSelector.getClass();
                        CameraInfo cameraInfo = cameraProvider.getCameraInfo(lensSelector);
                        // This asks whether the selected camera's preview supports stabilization.
                        // Any failure is logged and leaves result false.
                        result = Preview.getPreviewCapabilities(cameraInfo).isStabilizationSupported();
                    } catch (Throwable e) {
                        AppLogger.ensureInitialized();
                        AppLogger.instance.logError("Preview stabilization capability check failed", 4, e);
                    }
                    // The provider and the stabilization flag go to PresenterSuspendAction,
                    // launched on the fragment's primary dispatcher.
                    CoroutineLauncher2.launch(fragment, fragment.dispatcherHolder().primaryDispatcher, null, new PresenterSuspendAction(fragment, cameraProvider, result, null, 2), 2);
                    return;
                }
            case 28:
                {
                    CompletableDeferred channel = (CompletableDeferred) this.firstArg;
                    // With no renderer, the deferred still completes, with false.
                    CameraGlRenderer renderer = ((VideoGlSurfaceView) this.secondArg).renderer;
                    if (renderer != null) {
                        GlVideoRecorder videoRecorder = renderer.hintWorker;
                        // getAndSet(false) clears started and getAndSet(true) claims the stop. Of
                        // two overlapping stop calls, only the first passes this test; the second
                        // sees started already false and reports false.
                        if (videoRecorder != null && videoRecorder.started.getAndSet(false) && !videoRecorder.stopping.getAndSet(true)) {
                            try {
                                MediaRecorder activeRecorder = videoRecorder.mediaRecorder;
                                if (activeRecorder != null) {
                                    // MediaRecorder.stop throws a RuntimeException when no valid
                                    // data was recorded, for example right after start. That case
                                    // is reported as false instead of being propagated.
                                    activeRecorder.stop();
                                }
                                result = true;
                            } catch (RuntimeException e) {
                                e.getMessage();
                                result = false;
                            }
                            // The recorder is released whether stop succeeded or not.
                            videoRecorder.releaseRecorder();
                            // In this class sessionActive is set true by the default branch after
                            // its readiness check. getAndSet(false) lets the teardown coroutine
                            // start once per session.
                            if (videoRecorder.sessionActive.getAndSet(false)) {
                                kotlinx.coroutines.Job job = CoroutineLauncher2.launch(videoRecorder.scope, null, null, new FilterRenderLambda(videoRecorder, null, 3), 3);
                                // runBlockingDefault is called on this thread with the job wrapped
                                // in FxActionLambda, so this case goes on only after that call
                                // returns.
                                Coroutines.runBlockingDefault(new FxActionLambda(job, null, 1));
                            }
                        } else {
                            result = false;
                        }
                        // This clears the flag that the default branch set from its start outcome.
                        renderer.adpfEnabled = false;
                        long pendingSync = renderer.pendingSync;
                        // Zero means no pending GL sync object. The field is zeroed afterwards so
                        // the same handle is not deleted twice.
                        if (pendingSync != 0L) {
                            GLES30.glDeleteSync(pendingSync);
                        }
                        renderer.pendingSync = 0L;
                    }
                    // The deferred completes with false unless the stop block finished without a
                    // RuntimeException.
                    channel.complete(result);
                    return;
                }
            case 24:
                {
                    Function1 callback = (Function1) this.firstArg;
                    StrokeRenderer renderer = ((BrushGLSurfaceView) this.secondArg).renderer;
                    // A renderer that was never set ends in an exception from throwUninitialized.
                    if (renderer == null) {
                        Objects2.throwUninitialized("renderer");
                        throw null;
                    }
                    // The viewport matches the canvas size. The back buffer from
                    // backBufferOriginalManager is bound as the framebuffer, so glReadPixels below
                    // reads from it rather than from the default framebuffer.
                    GLES20.glViewport(0, 0, renderer.canvasWidth, renderer.canvasHeight);
                    RingFramebuffer originalManager = renderer.backBufferOriginalManager;
                    if (originalManager == null) {
                        Objects2.throwUninitialized("backBufferOriginalManager");
                        throw null;
                    }
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, originalManager.getTexture());
                    RingFramebuffer originalManager2 = renderer.backBufferOriginalManager;
                    if (originalManager2 == null) {
                        Objects2.throwUninitialized("backBufferOriginalManager");
                        throw null;
                    }
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, originalManager2.getFramebuffer());
                    RingFramebuffer originalManager3 = renderer.backBufferOriginalManager;
                    if (originalManager3 == null) {
                        Objects2.throwUninitialized("backBufferOriginalManager");
                        throw null;
                    }
                    GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, originalManager3.getRenderbuffer());
                    GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                    GLES20.glDisable(GLES20.GL_BLEND);
                    Bitmap bitmap = renderer.canvasBitmap;
                    bitmap.getClass();
                    int width = bitmap.getWidth();
                    Bitmap bitmap1 = renderer.canvasBitmap;
                    bitmap1.getClass();
                    // The buffer holds four bytes per RGBA pixel, so a 1080 by 1920 canvas needs
                    // 8,294,400 bytes. Both the size and the read rectangle come from
                    // canvasBitmap, so they agree.
                    ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap1.getHeight() * width * 4);
                    // asIntBuffer inherits this native order, so each group of four bytes becomes
                    // an int the way the CPU reads it. On a little-endian device, red lands in the
                    // low byte.
                    buffer.order(ByteOrder.nativeOrder());
                    Bitmap bitmap2 = renderer.canvasBitmap;
                    bitmap2.getClass();
                    int width1 = bitmap2.getWidth();
                    Bitmap bitmap3 = renderer.canvasBitmap;
                    bitmap3.getClass();
                    // GL's origin is the lower-left corner, so the bottom row of the image arrives
                    // first in the buffer.
                    GLES20.glReadPixels(0, 0, width1, bitmap3.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                    Bitmap bitmap4 = renderer.canvasBitmap;
                    bitmap4.getClass();
                    int width2 = bitmap4.getWidth();
                    Bitmap bitmap5 = renderer.canvasBitmap;
                    bitmap5.getClass();
                    int pixelCount = bitmap5.getHeight() * width2;
                    int[] pixels = new int[pixelCount];
                    buffer.asIntBuffer().get(pixels);
                    // Swap red and blue channels (RGBA -> ARGB)
                    for (int index = 0; index < pixelCount; index++) {
                        int pixel = pixels[index];
                        // Bits 16-23 and 0-7 trade places while bits 8-15 and 24-31 stay, so
                        // 0x80102030 becomes 0x80302010.
                        pixels[index] = (pixel & 0xff0000) >> 16 | ((pixel & 0xff) << 16 | 0xff00 & pixel) | ~0xffffff & pixel;
                    }
                    Bitmap bitmap6 = renderer.canvasBitmap;
                    bitmap6.getClass();
                    int width3 = bitmap6.getWidth();
                    Bitmap bitmap7 = renderer.canvasBitmap;
                    bitmap7.getClass();
                    // The result goes into a new ARGB_8888 bitmap; canvasBitmap is not written
                    // here.
                    Bitmap output = Bitmap.createBitmap(width3, bitmap7.getHeight(), Bitmap.Config.ARGB_8888);
                    output.getClass();
                    Bitmap bitmap9 = renderer.canvasBitmap;
                    bitmap9.getClass();
                    int width4 = bitmap9.getWidth();
                    Bitmap bitmap10 = renderer.canvasBitmap;
                    bitmap10.getClass();
                    int offset = bitmap10.getHeight() * width4;
                    Bitmap bitmap11 = renderer.canvasBitmap;
                    bitmap11.getClass();
                    // pixelOffset points at the first pixel of the last row read. For a 4 by 3
                    // canvas, that is 12 - 4 = 8.
                    int pixelOffset = offset - bitmap11.getWidth();
                    Bitmap bitmap12 = renderer.canvasBitmap;
                    bitmap12.getClass();
                    // With offset 8 and stride -4 on that 4 by 3 canvas, output row 0 takes pixels
                    // 8 to 11, row 1 takes 4 to 7 and row 2 takes 0 to 3.
                    int rowStride = -bitmap12.getWidth();
                    Bitmap bitmap13 = renderer.canvasBitmap;
                    bitmap13.getClass();
                    int width5 = bitmap13.getWidth();
                    Bitmap bitmap14 = renderer.canvasBitmap;
                    bitmap14.getClass();
                    // Negative stride writes rows bottom-up to flip the GL image
                    output.setPixels(pixels, pixelOffset, rowStride, 0, 0, width5, bitmap14.getHeight());
                    // The callback receives the new bitmap on the thread that ran this case.
                    callback.invoke(output);
                    return;
                }
            default:
                {
                    VideoGlSurfaceView view = (VideoGlSurfaceView) this.firstArg;
                    File outputFile = (File) this.secondArg;
                    CameraGlRenderer renderer = view.renderer;
                    // With no renderer, nothing happens and adpfEnabled is left untouched.
                    if (renderer != null) {
                        GlVideoRecorder videoRecorder = renderer.hintWorker;
                        startBlock: {
                            if (videoRecorder != null) {
                                AtomicBoolean started = videoRecorder.started;
                                // getAndSet(true) claims the start. If recording was already
                                // started, the else branch reports success without touching the
                                // recorder.
                                if (!started.getAndSet(true)) {
                                    // This clears any stop claim left by case 28, so a later stop
                                    // can pass its check.
                                    videoRecorder.stopping.set(false);
                                    List profiles = GlVideoRecorder.AUDIO_PROFILES;
                                    int tier = 0;
                                    try {
                                        // The stored starting profile index is clamped into the
                                        // list's range, so with 3 profiles a stored 7 becomes 2.
                                        // Any failure, including coerceIn rejecting an empty list,
                                        // leaves it at 0.
                                        tier = kotlin.ranges.RangesKt.coerceIn(ModeDispatcher2.getLazyInstance().components.getContext()
                                                .getSharedPreferences("camera_video_recorder", 0)
                                                .getInt("first_tier", 0), 0, GlVideoRecorder.AUDIO_PROFILES.size() - 1);
                                    } catch (Throwable e) {
                                    }
                                    // Try configurations from the stored tier on until one prepares
                                    Iterator iterator = ((Iterable) GlVideoRecorder.AUDIO_PROFILES).iterator();
                                    int index = 0;
                                    MediaRecorder recorder;
                                    while (true) {
                                        // Running out of profiles sets recorder to null, which
                                        // also covers every tried profile throwing.
                                        if (!iterator.hasNext()) {
                                            recorder = null;
                                            break;
                                        }
                                        int nextIndex = index + 1;
                                        AudioProfile profile = (AudioProfile) iterator.next();
                                        // Profiles before the stored tier are skipped without
                                        // building a recorder.
                                        if (index >= tier) {
                                            recorder = new MediaRecorder();
                                            try {
                                                // A profile counts as working only if configure,
                                                // prepare and getSurface all succeed. The surface is
                                                // then kept as the recorder's input.
                                                videoRecorder.configureRecorder(recorder, outputFile, profile, index);
                                                recorder.prepare();
                                                Surface surface = recorder.getSurface();
                                                surface.getClass();
                                                videoRecorder.inputSurface = surface;
                                                if (index > 0) {
                                                    // This is logged whenever the chosen profile is not
                                                    // the first in the list.
                                                    String message = "GLVideoRecorder: fell back to " + profile;
                                                    AppLogger.ensureInitialized();
                                                    AppLogger.instance.log(4, message);
                                                }
                                                break;
                                            } catch (Throwable e) {
                                                String message = "GLVideoRecorder: config rejected: " + profile;
                                                AppLogger.ensureInitialized();
                                                AppLogger.instance.logError(message, 4, e);
                                                // The rejected recorder is reset and released before
                                                // the next profile is tried, and errors from that
                                                // cleanup are ignored.
                                                try {
                                                    recorder.reset();
                                                    recorder.release();
                                                } catch (Throwable e1) {
                                                }
                                            }
                                        }
                                        index = nextIndex;
                                    }
                                    // When no profile worked, started is cleared so a later start
                                    // can try again, and result stays false.
                                    if (recorder == null) {
                                        AppLogger.ensureInitialized();
                                        AppLogger.instance.log(4, "GLVideoRecorder: no working MediaRecorder configuration, not recording");
                                        started.set(false);
                                    } else {
                                        // The field is set before start is attempted, so it
                                        // already holds this recorder when releaseRecorder runs in
                                        // the failure branch.
                                        videoRecorder.mediaRecorder = recorder;
                                        try {
                                            recorder.start();
                                        } catch (Throwable e) {
                                            AppLogger.ensureInitialized();
                                            AppLogger.instance.logError("GLVideoRecorder: MediaRecorder.start failed", 4, e);
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            videoRecorder.releaseRecorder();
                                            started.set(false);
                                            // Leaving the labelled block keeps result false, so
                                            // adpfEnabled below is set false.
                                            break startBlock;
                                        }
                                        AtomicBoolean ready = new AtomicBoolean(false);
                                        // MultiCaseCoroutine receives the ready flag and is
                                        // launched on the recorder's scope. runBlockingDefault
                                        // wraps the job in FxActionLambda and is called on this
                                        // thread before ready is read.
                                        kotlinx.coroutines.Job job = CoroutineLauncher2.launch(videoRecorder.scope, null, null, new MultiCaseCoroutine(videoRecorder, ready, null, 6), 3);
                                        Coroutines.runBlockingDefault(new FxActionLambda(job, null, 0));
                                        // If ready was not set, the recording just started is
                                        // stopped (its errors ignored), released, and started is
                                        // cleared, so the attempt reports false.
                                        if (!ready.get()) {
                                            try {
                                                MediaRecorder activeRecorder = videoRecorder.mediaRecorder;
                                                if (activeRecorder != null) {
                                                    activeRecorder.stop();
                                                }
                                            } catch (Throwable e) {
                                            }
                                            videoRecorder.releaseRecorder();
                                            started.set(false);
                                        } else {
                                            // This marks the session that case 28 tears down with
                                            // its coroutine.
                                            videoRecorder.sessionActive.set(true);
                                            result = true;
                                        }
                                    }
                                } else {
                                    // A start while already started counts as success.
                                    result = true;
                                }
                            }
                        }
                        // adpfEnabled follows the start outcome, and case 28 clears it again.
                        renderer.adpfEnabled = result;
                    }
                    return;
                }
        }
    }
}
