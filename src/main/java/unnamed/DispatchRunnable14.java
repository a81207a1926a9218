/*
 * Runs one of several unrelated jobs, chosen by an integer kind, on a receiver and an argument
 * fixed at construction. The jobs are: running a queued download and cleaning up after it, showing
 * a tooltip, launching a share action, releasing or adding GL shader passes, reading the rendered
 * GL content back into a bitmap, handing a frame to waiting routers, replacing or setting a
 * renderer's filters, queueing a snapshot, forwarding a surface, and hiding a view. Each branch
 * casts the receiver and argument to the types it expects, so a mismatched pair fails with
 * ClassCastException. Kinds 24 and 26 and every unlisted kind throw IllegalStateException.
 */
package unnamed;

import androidx.media3.common.Timeline;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.revenuecat.purchases.common.Dispatcher;
import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.downloader.DownloadManagerCoordinator;
import com.tonyodev.fetch2.downloader.DownloadManagerImpl;
import com.tonyodev.fetch2.downloader.FileDownloader;
import com.tonyodev.fetch2.helper.FileDownloaderDelegate;
import com.tonyodev.fetch2.helper.PriorityBackoffResetCallback;
import com.tonyodev.fetch2core.FetchCoreUtils;

/**
 * Each instance holds one job kind and its two operands, so this one class backs many different
 * Runnables.
 */
public final class DispatchRunnable14 implements Runnable {
    /**
     * Job kind. Kinds 3, 7, 8 and 15 to 23 do work; kinds 24 and 26 and any other value throw in
     * run.
     */
    public final int type;
    /**
     * First operand, cast in run to the type the kind needs, such as DownloadInfo for kind 3 or
     * GLGroupSurfaceView for kinds 15 and 16.
     */
    public final Object receiver;
    /**
     * Second operand, cast in the same way, such as the DownloadManagerImpl for kind 3 or the
     * Function0 callback for kinds 8 and 23.
     */
    public final Object argument;

    public DispatchRunnable14(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 3:
                DownloadInfo request = (DownloadInfo) this.receiver;
                DownloadManagerImpl manager = (DownloadManagerImpl) this.argument;
                try {
                    // Names the worker thread after the download's namespace and id, as in
                    // "ns-42". A failed rename is ignored so that the download still runs.
                    Thread.currentThread().setName(request.namespace + "-" + request.id);
                } catch (Exception unused) {
                }
                try {
                    FileDownloader task;
                    boolean runTask = true;
                    // The URL decides the second argument to createRequest: a Fetch file-server
                    // URL gets the manager's scheduler, and any other URL gets its session.
                    if (!FetchCoreUtils.isFetchFileServerUrl(request.url)) {
                        task = manager.createRequest(request, manager.session);
                    } else {
                        task = manager.createRequest(request, manager.scheduler);
                    }
                    // The task is registered and run only if the id is still a key in running. If
                    // it was removed in the meantime, runTask becomes false and the task is
                    // skipped, but the cleanup below still happens.
                    synchronized (manager.lock) {
                        if (manager.running.containsKey(Integer.valueOf(request.id))) {
                            FetchListener dispatchTarget = manager.callbacks.listener;
                            // Routes the downloader's events to the manager's current listener.
                            task.setDelegate(new FileDownloaderDelegate(dispatchTarget));
                            // Replaces the entry for this id with the real task.
                            manager.running.put(Integer.valueOf(request.id), task);
                            DownloadManagerCoordinator requestCache = manager.activeIds;
                            int requestId = request.id;
                            // The coordinator's lock is taken inside manager.lock. Any other code
                            // that takes both locks must take them in the same order.
                            synchronized (requestCache.lock) {
                                ((LinkedHashMap) requestCache.entries).put(Integer.valueOf(requestId), task);
                            }
                            request.toString();
                        } else {
                            runTask = false;
                        }
                    }
                    // Runs after the synchronized block, so manager.lock is free while the
                    // download is in progress.
                    if (runTask) {
                        task.run();
                    }
                    // removeRequest is reached here and again in finally, so it runs twice on the
                    // normal path. The group infos are cleaned on both the normal and error paths.
                    manager.removeRequest(request);
                    manager.executorConfig.clean();
                } catch (Exception unused2) {
                    // Failures are logged together with the exception and are not rethrown.
                    Log.e("DownloadManager", "Download task failed for " + request.namespace + "-" + request.id, unused2);
                    manager.executorConfig.clean();
                    request.toString();
                } finally {
                    // Runs on every path, including after a failure, and then asks the callback,
                    // if one is set, to reset the backoff time for the manager's namespace.
                    manager.removeRequest(request);
                    PriorityBackoffResetCallback lifecycleListener = manager.callback;
                    if (lifecycleListener != null) {
                        lifecycleListener.onResetBackoffTime(manager.namespace);
                    }
                }
                return;
            case 7:
                ToolTip tip = (ToolTip) this.receiver;
                ElreLioFragment elreLioFragment = (ElreLioFragment) this.argument;
                // The tip is shown only if it is non-null, the fragment is at least STARTED and
                // the presenter allows it. For example, a fragment still in CREATED compares below
                // STARTED, so nothing happens.
                if (!(tip == null || elreLioFragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) < 0 || !elreLioFragment.getPresenter().shouldShowTip(tip))) {
                    com.norrebex.gradient.photo.widget.ToolTipPopup previousTooltip = elreLioFragment.tooltip;
                    // Dismisses any earlier popup first, so that the field refers to a single
                    // visible tooltip.
                    if (previousTooltip != null) {
                        previousTooltip.dismiss();
                    }
                    Context tooltipContext = elreLioFragment.getContext();
                    // A detached fragment has no context; this check fails before a popup is
                    // built.
                    NullChecks.checkNotNull(tooltipContext);
                    com.norrebex.gradient.photo.widget.ToolTipPopup tooltip = new com.norrebex.gradient.photo.widget.ToolTipPopup(tooltipContext);
                    elreLioFragment.tooltip = tooltip;
                    ElreLioBinding binding = elreLioFragment.binding;
                    binding.getClass();
                    // Anchors the popup to the binding's button with the arrow at the top.
                    tooltip.show((MaterialButton) binding.anchorButton, com.norrebex.gradient.photo.widget.ToolTipPopup.ArrowPosition.TOP, tip, new DependencyFactory(8));
                    elreLioFragment.getPresenter();
                    ((ToolTipCatalog) elreLioFragment.tipsTracker.getValue()).logTipShown(tip);
                    return;
                }
                return;
            case 8:
                ElreLioShareFragment shareFragment = (ElreLioShareFragment) this.receiver;
                Function0 onShared = (Function0) this.argument;
                // Runs the share action in the fragment's lifecycle scope and passes the onShared
                // callback along.
                LifecycleScope.from(shareFragment.getLifecycle()).launch(new ElreLioShareAction(shareFragment, onShared, null, 0));
                return;
            case 15:
                GLGroupSurfaceView releaseView = (GLGroupSurfaceView) this.receiver;
                List releasedPasses = (List) this.argument;
                // Passes are released only while the view has a renderer; otherwise the list is
                // left untouched.
                if (releaseView.renderer != null) {
                    Iterator passIterator = releasedPasses.iterator();
                    while (passIterator.hasNext()) {
                        ((GlShaderPass) passIterator.next()).release();
                    }
                    return;
                }
                return;
            case 16:
                GLGroupSurfaceView surfaceView = (GLGroupSurfaceView) this.receiver;
                GlShaderPass shaderPass = (GlShaderPass) this.argument;
                GlSurfaceRenderer surfaceRenderer = surfaceView.renderer;
                if (surfaceRenderer != null) {
                    shaderPass.getClass();
                    RenderPipeline pipeline = surfaceRenderer.renderer;
                    if (pipeline != null) {
                        ArrayList passes = pipeline.passes;
                        ArrayList stages = pipeline.stages;
                        // Every branch sets the new pass's size and initializes its GL, filter and
                        // buffers before adding it. Each branch then leaves the new pass as the
                        // last stage, with a null second element, and gives every earlier stage a
                        // RenderState sized to the pipeline.
                        if (stages.isEmpty()) {
                            shaderPass.onSizeChanged(pipeline.width, pipeline.height);
                            shaderPass.initGl();
                            shaderPass.initFilter();
                            shaderPass.initBuffers();
                            stages.add(new Pair(shaderPass, null));
                            passes.add(shaderPass);
                        } else if (stages.size() == 1) {
                            shaderPass.onSizeChanged(pipeline.width, pipeline.height);
                            shaderPass.initGl();
                            shaderPass.initFilter();
                            shaderPass.initBuffers();
                            RenderState renderState = new RenderState();
                            renderState.init(pipeline.width, pipeline.height);
                            Object firstStage = ((Pair) stages.get(0)).getFirst();
                            stages.set(0, new Pair<>(firstStage, renderState));
                            stages.add(new Pair(shaderPass, null));
                            passes.add(shaderPass);
                        } else {
                            shaderPass.onSizeChanged(pipeline.width, pipeline.height);
                            shaderPass.initGl();
                            shaderPass.initFilter();
                            shaderPass.initBuffers();
                            // Every stage whose second element is still null gets this one
                            // RenderState. Under the rule above, that is only the previous last
                            // stage.
                            RenderState sharedState = new RenderState();
                            sharedState.init(pipeline.width, pipeline.height);
                            int stageIndex = 0;
                            for (Object stage : stages) {
                                // The index goes negative only if the counter overflows past
                                // Integer.MAX_VALUE; in that case throwIndexOverflow is called.
                                if (stageIndex >= 0) {
                                    Pair stagePair = (Pair) stage;
                                    if (stagePair.getSecond() == null) {
                                        Object stageFirst = stagePair.getFirst();
                                        // ArrayList.set is not a structural change, so replacing
                                        // elements inside this for-each does not throw
                                        // ConcurrentModificationException.
                                        stages.set(stageIndex, new Pair<>(stageFirst, sharedState));
                                    }
                                    stageIndex++;
                                } else {
                                    ArrayUtils.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            stages.add(new Pair(shaderPass, null));
                            passes.add(shaderPass);
                        }
                    }
                }
                // A render is requested even when there is no renderer or pipeline.
                surfaceView.requestRender();
                return;
            case 17:
                CallbackAdapter2 bitmapCallback = (CallbackAdapter2) this.receiver;
                GLGroupSurfaceView captureView = (GLGroupSurfaceView) this.argument;
                GlSurfaceRenderer captureRenderer = captureView.renderer;
                Bitmap bitmap = null;
                // Without a renderer, bitmap stays null and the callback below receives null.
                if (captureRenderer != null) {
                    int[] framebuffers = captureRenderer.fboHandles;
                    // Creates one framebuffer and one texture of contentWidth by contentHeight and
                    // attaches the texture to the framebuffer, so the pipeline draws off-screen at
                    // content size rather than view size.
                    GLES20.glGenFramebuffers(1, framebuffers, 0);
                    int[] textures = captureRenderer.rboHandles;
                    GLES20.glGenTextures(1, textures, 0);
                    GLES20.glBindTexture(3553, textures[0]);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    GLES20.glTexParameteri(3553, 10240, 9729);
                    GLES20.glTexParameteri(3553, 10241, 9729);
                    GLES20.glTexImage2D(3553, 0, 6408, captureRenderer.contentWidth, captureRenderer.contentHeight, 0, 6408, 5121, null);
                    GLES20.glBindFramebuffer(36160, framebuffers[0]);
                    GLES20.glFramebufferTexture2D(36160, 36064, 3553, textures[0], 0);
                    // Orthographic projection over the content area, from 0 to contentWidth and 0
                    // to contentHeight, written into spareMatrix and used for this render only.
                    Matrix.orthoM(captureRenderer.spareMatrix, 0, 0.0f, (float) captureRenderer.contentWidth, 0.0f, (float) captureRenderer.contentHeight, -1.0f, 1.0f);
                    RenderPipeline capturePipeline = captureRenderer.renderer;
                    if (capturePipeline != null) {
                        capturePipeline.render(captureRenderer.spareMatrix, false, new ViewportCallback(captureRenderer, 0));
                    }
                    ByteBuffer byteBuffer = CommonUtils.allocateDirect(captureRenderer.contentWidth, captureRenderer.contentHeight, 4);
                    byteBuffer.order(ByteOrder.nativeOrder());
                    // Reads the drawn pixels back into the buffer, which is sized from width,
                    // height and 4, then viewed as one int per pixel in native byte order.
                    GLES20.glReadPixels(0, 0, captureRenderer.contentWidth, captureRenderer.contentHeight, 6408, 5121, byteBuffer);
                    int pixelCount = captureRenderer.contentWidth * captureRenderer.contentHeight;
                    int[] pixels = new int[pixelCount];
                    byteBuffer.asIntBuffer().get(pixels);
                    // Deletes the off-screen objects once the pixels are read, and restores the
                    // viewport to the view's size for later on-screen draws.
                    GLES20.glDeleteFramebuffers(1, framebuffers, 0);
                    GLES20.glDeleteTextures(1, textures, 0);
                    GLES20.glViewport(0, 0, captureRenderer.viewWidth, captureRenderer.viewHeight);
                    // Swap the red and blue channels of every pixel.
                    int pixelIndex = 0;
                    while (pixelIndex < pixelCount) {
                        // Example: 0xFF112233 gives (0x33 << 16) | 0xFF002200 | 0x11, which is
                        // 0xFF332211. Alpha and green keep their places.
                        pixels[pixelIndex] = ((pixels[pixelIndex] & 255) << 16) | (-16711936 & pixels[pixelIndex]) | ((pixels[pixelIndex] & 16711680) >> 16);
                        pixelIndex++;
                    }
                    Bitmap createBitmap = Bitmap.createBitmap(captureRenderer.contentWidth, captureRenderer.contentHeight, Bitmap.Config.ARGB_8888);
                    createBitmap.getClass();
                    int rowWidth = captureRenderer.contentWidth;
                    // A negative stride starting at the last row flips the image vertically.
                    createBitmap.setPixels(pixels, (rowWidth * captureRenderer.contentHeight) - rowWidth, -rowWidth, 0, 0, rowWidth, captureRenderer.contentHeight);
                    bitmap = createBitmap;
                }
                // Called on both paths, with null when there was no renderer.
                bitmapCallback.invoke(bitmap);
                return;
            case 18:
                Iterator routerIterator = ((ArrayList) this.receiver).iterator();
                Bitmap frameBitmap = (Bitmap) this.argument;
                while (routerIterator.hasNext()) {
                    VideoEditorRouter router = (VideoEditorRouter) routerIterator.next();
                    kotlin.jvm.internal.Ref.BooleanRef scheduler = router.scheduler;
                    VideoEditorFragment videoEditorFragment = router.fragment;
                    TaskRunnable3 navigator = router.navigator;
                    Function1 onResult = router.onResult;
                    // The BooleanRef works as a once-only flag. The first delivery sets it,
                    // removes the router's pending navigator runnable from the fragment's handler
                    // and calls onResult; later deliveries skip that router.
                    if (!scheduler.element) {
                        scheduler.element = true;
                        videoEditorFragment.handler.removeCallbacks(navigator);
                        // When no frame was given, the fragment captures one itself.
                        onResult.invoke(frameBitmap == null ? VideoEditorFragment.captureFrame(videoEditorFragment) : frameBitmap);
                    }
                }
                return;
            case 19:
                FrameRenderer filterRenderer = (FrameRenderer) this.receiver;
                ArrayList newFilters = (ArrayList) this.argument;
                GlProgram currentEffect = filterRenderer.effect;
                if (currentEffect instanceof CompositeEffect) {
                    CompositeEffect compositeEffect = (CompositeEffect) currentEffect;
                    ArrayList orderedFilters = compositeEffect.drawSequence;
                    CopyOnWriteArrayList filters = compositeEffect.effects;
                    for (Object newFilter : newFilters) {
                        // For each new filter, the first existing filter that is an instance of
                        // its class is removed from both lists. If there is none, remove(null)
                        // normally changes nothing.
                        GlProgram replacedFilter = (GlProgram) ListUtils.firstOrNull(kotlin.collections.CollectionsKt.filterIsInstance(filters, ((GlProgram) newFilter).getClass()));
                        kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(filters).remove(replacedFilter);
                        orderedFilters.remove(replacedFilter);
                    }
                    Iterator filterIterator = newFilters.iterator();
                    // New filters are appended at the end of both lists, so a replaced filter
                    // moves to the end of the draw order. For example, [A,B,C] with new [B'] gives
                    // [A,C,B'].
                    while (filterIterator.hasNext()) {
                        GlProgram addedFilter = (GlProgram) filterIterator.next();
                        filters.add(addedFilter);
                        orderedFilters.add(addedFilter);
                    }
                    return;
                }
                return;
            case 20:
                FrameRenderer bitmapRenderer = (FrameRenderer) this.receiver;
                VideoEditorRouter pendingRouter = (VideoEditorRouter) this.argument;
                // Queues the router and asks the GL view for a frame, so that a draw follows the
                // queueing.
                bitmapRenderer.takeSnapshots.add(pendingRouter);
                bitmapRenderer.glView.requestRender();
                return;
            case 21:
                FrameRenderer effectRenderer = (FrameRenderer) this.receiver;
                List effectFilters = (List) this.argument;
                // Only a CompositeEffect accepts a filter list; for any other effect the list is
                // ignored.
                if (effectRenderer.effect instanceof CompositeEffect) {
                    ((CompositeEffect) effectRenderer.effect).setEffects(effectFilters);
                    return;
                }
                return;
            case 22:
                FrameRenderer surfaceRenderer2 = (FrameRenderer) this.receiver;
                Surface surface = (Surface) this.argument;
                // Passes the surface straight to the renderer's frame listener.
                surfaceRenderer2.frameListener.onSurfaceAvailable(surface);
                return;
            case 23:
                View view = (View) this.receiver;
                Function0 onHidden = (Function0) this.argument;
                // Hides the view as GONE and resets its horizontal translation so that it starts
                // from its layout position if it is shown again, then runs the callback.
                view.setVisibility(8);
                view.setTranslationX(0.0f);
                onHidden.invoke();
                return;
            case 24:
            case 26:
                // Kinds 24 and 26 throw with their own message, and every other unhandled kind
                // throws from default.
                throw new IllegalStateException("unbuilt kind " + this.type);
            default:
                throw new IllegalStateException("library kind " + this.type);
        }
    }
}
