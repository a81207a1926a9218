/*
 * Runs one of three bodies, chosen by the type fixed at construction. Type 3 starts a progress
 * animation on an eraser panel. Type 4 installs a shader pass as the only pass of a surface view's
 * render pipeline. Type 10 runs a task queue's pending tasks in order, then a final task. Each
 * body casts owner and payload to its own types and reads flag in its own way, so a type must be
 * built with matching objects.
 */
package unnamed.unbuiltkinds;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.*;

/**
 * Moved verbatim from unnamed.SwitchRunnable (see README: unbuilt kinds): kinds 3 and
 * 10, which no file builds (grep "SwitchRunnable(" in every Java and Kotlin file: only kinds 0, 1, 2,
 * 8 and 9, all literal). Kind 3 needs LamaEraserPanel and EraserProgressUpdateListener, kind 10
 * QueuedTask (stand nowhere) and TaskQueue.lock/closed/pending/onFailure (not held). Also
 * kind 4 (swap a GLGroupSurfaceView's shader pass) moved verbatim too: no file builds it (the
 * view swaps pipelines with ShaderUpdateTask), and it reads GlSurfaceRenderer.pipeline,
 * RenderPipeline.outputs and GlShaderPass.resize/init/setup/prepare, which stand nowhere in that form.
 * Left out of the build.
 */
public final class SwitchRunnableUnbuiltKinds implements Runnable {
    /**
     * Owner is the panel, surface view or task queue, and payload is the finish callback, the new
     * shader pass or the final task, depending on the type.
     */
    public final Object owner;
    public final Object payload;
    /**
     * Flag sets the progress view's visibility for type 3, whether old passes are released for
     * type 4, and whether a closed queue is skipped for type 10.
     */
    public final boolean flag;
    public final int type;

    /**
     * The arguments come in the order owner, flag, payload, type, which is not the order of the
     * fields.
     */
    public SwitchRunnableUnbuiltKinds(Object obj, boolean z, Object obj2, int i2) {
        this.type = i2;
        this.owner = obj;
        this.flag = z;
        this.payload = obj2;
    }

    @Override
    public void run() {
        boolean visible = false;
        switch (this.type) {
            case 3:
                LamaEraserPanel eraserPanel = (LamaEraserPanel) this.owner;
                visible = this.flag;
                Function0<Unit> onProcessingFinished3 = (Function0) this.payload;
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(eraserPanel.getBinding().progressView, "progress", new float[]{0.0f, 100.0f});
                animator3.setInterpolator(new DecelerateInterpolator());
                animator3.addUpdateListener(new EraserProgressUpdateListener(eraserPanel, 1));
                // The progress goes from 0 to 100 over 20,000 ms and slows down toward the end.
                animator3.setDuration(20_000L);
                eraserPanel.progressAnimator = animator3;
                eraserPanel.progressAnimator.start();
                eraserPanel.getBinding().progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                // The callback runs as soon as start returns, not when the animation ends.
                onProcessingFinished3.invoke();
                break;
            case 4:
                GLGroupSurfaceView surfaceView = (GLGroupSurfaceView) this.owner;
                GlShaderPass shaderSource = (GlShaderPass) this.payload;
                visible = this.flag;
                GlSurfaceRenderer surfaceRenderer = surfaceView.renderer;
                // If the renderer or its pipeline is null, this type does nothing.
                if (surfaceRenderer != null) {
                    shaderSource.getClass();
                    RenderPipeline pipeline = surfaceRenderer.pipeline;
                    if (pipeline != null) {
                        ArrayList displayPasses = pipeline.outputs;
                        ArrayList renderPipeline = pipeline.passes;
                        // The new pass is sized to the pipeline and prepared before it replaces
                        // anything.
                        shaderSource.resize(pipeline.width, pipeline.height);
                        shaderSource.init();
                        shaderSource.setup();
                        shaderSource.prepare();
                        // Old passes are released only when flag is set and the first pass is not
                        // an OriginalOverlayFilter. Otherwise they are only removed from the list.
                        if (visible && !(CollectionUtils.getOrNull(0, renderPipeline) instanceof OriginalOverlayFilter)) {
                            Iterator iterator = renderPipeline.iterator();

                            while (iterator.hasNext()) {
                                GlShaderPass shader = (GlShaderPass) iterator.next();
                                shader.release();
                            }
                        }

                        renderPipeline.clear();
                        renderPipeline.add(shaderSource);
                        // The check is needed because set(0) on an empty list throws
                        // IndexOutOfBoundsException, so an empty output list stays empty.
                        if (!displayPasses.isEmpty()) {
                            displayPasses.set(0, new Pair(shaderSource, null));
                        }
                    }
                }
                break;
            case 10:
                TaskQueue taskQueue = (TaskQueue) this.owner;
                visible = this.flag;
                QueuedTask finalTask = (QueuedTask) this.payload;

                try {
                    // If the queue is closed and flag is set, no task runs, not even the final
                    // one.
                    synchronized (taskQueue.lock) {
                        if (taskQueue.closed && visible) {
                            return;
                        }
                    }

                    // Drain the pending tasks, then run the final one
                    while (true) {
                        QueuedTask next;
                        // The lock is held only while each task is polled, and the tasks run
                        // outside it. For example, with pending tasks [a, b], a runs, then b, then
                        // the final task.
                        synchronized (taskQueue.lock) {
                            next = (QueuedTask) taskQueue.pending.poll();
                        }

                        if (next == null) {
                            finalTask.run();
                            return;
                        }

                        next.run();
                    }
                } catch (Exception e) {
                    // An exception from any task ends the drain. Tasks not yet polled stay queued,
                    // and the final task does not run.
                    taskQueue.onFailure(e);
                }
                break;
            default:
                throw new IllegalStateException("unbuilt kind " + this.type);
        }
    }
}
