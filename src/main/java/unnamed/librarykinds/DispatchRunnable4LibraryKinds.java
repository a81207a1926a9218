package unnamed.librarykinds;

import androidx.media3.common.VideoFrameProcessingException;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;

import java.util.Objects;
import java.util.concurrent.Executor;

import unnamed.*;

/**
 * Kind of unnamed.DispatchRunnable4 that is library code, moved here verbatim: kind 3 is media3-effect's
 * FinalShaderProgramWrapper.setOutputSurfaceInfoInternal task with destroyOutputEglSurface inlined (skip while a texture
 * output listener is set or the SurfaceInfo is equal; on a changed surface release the DefaultShaderProgram, focus the 1x1
 * placeholder surface, destroy the output EGLSurface, hand GlException / VideoFrameProcessingException to the listener
 * executor as DispatchRunnable14 kinds 11 / 12, clear the surface in finally; then outputSurfaceInfoChanged from width,
 * height and orientation). No project file constructs DispatchRunnable4. Left out of the build.
 */
public final class DispatchRunnable4LibraryKinds implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable4LibraryKinds(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                Presenter presenter = (Presenter) first;
                SurfaceConfig incoming = (SurfaceConfig) second;

                // Nothing to do while a change is pending or when the config is unchanged.
                if (presenter.pending != null
                        || Objects.equals(presenter.config, incoming)) {

                    break;
                }

                SurfaceConfig current = presenter.config;
                // The surface is torn down only when the config goes away or its id changes. A new
                // size or rotation with the same id keeps the surface.
                if (current != null && (incoming == null || !current.id.equals(incoming.id))) {
                    // The old surface is no longer used: release the renderer and the surface.
                    Executor executor = presenter.executor;
                    EGLDisplay display = presenter.display;
                    if (presenter.surface != null) {
                        try {
                            GlRenderer renderer = presenter.renderer;
                            if (renderer != null) {
                                renderer.release();
                                presenter.renderer = null;
                            }

                            // A 1x1 pbuffer is created on the same display, config and context
                            // after the renderer is released.
                            GlHelper.makeCurrent(display, GlHelper.createPbuffer(display,
                                    presenter.eglConfig,
                                    presenter.eglContext,
                                    1,
                                    1));
                            EGL14.eglDestroySurface(display, presenter.surface);
                        } catch (SetupException setupException) {
                            // Setup failures are handed to the executor instead of thrown, so the
                            // new config below is still recorded.
                            executor.execute(new DispatchRunnable14(11, presenter, setupException));
                        } catch (VideoFrameProcessingException e) {
                            executor.execute(new DispatchRunnable14(12, presenter, e));
                        } finally {
                            // Cleared even when release or setup throws, so a failed teardown is
                            // not attempted again for the next config.
                            presenter.surface = null;
                        }
                    }
                }

                // Read before the assignment below, so changed compares against the previous
                // config.
                SurfaceConfig old = presenter.config;
                // The config is considered as changed if one of them is null
                // or its size or rotation has changed.
                presenter.changed = old == null || incoming == null
                                || (old.width != incoming.width)
                                || (old.height != incoming.height)
                                || (old.rotation != incoming.rotation);
                presenter.config = incoming;
                break;
            }

            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
