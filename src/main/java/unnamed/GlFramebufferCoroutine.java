/*
 * One coroutine class runs two steps on a shared GlRenderState, chosen by action: 0 tears down the
 * offscreen render target and any other value builds it. Setup creates a pbuffer surface, makes
 * the context current and stores the surface in the state. It then fills the state's framebuffer
 * and texture id arrays, sets the projection matrix and renders through the pipeline. Teardown
 * deletes those same ids and destroys that surface and the context, so setup must run first.
 * Neither step suspends. Setup stops at the first failing EGL call and reports it through
 * Errors.throwRuntime.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.Matrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlFramebufferCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final GlRenderState renderState;
    public final int action;

    public GlFramebufferCoroutine(GlRenderState renderState, kotlin.coroutines.Continuation completion, int action) {
        super(2, completion);
        this.action = action;
        this.renderState = renderState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Copies the step into the fresh instance: 0 stays teardown, and any other value becomes
        // 1, which is setup.
        switch(this.action) {
            case 0: {
                return new GlFramebufferCoroutine(this.renderState, completion, 0);
            }
            default: {
                return new GlFramebufferCoroutine(this.renderState, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Both branches are identical, because the step choice only matters inside invokeSuspend.
        switch(this.action) {
            case 0: {
                return ((GlFramebufferCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((GlFramebufferCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int action = this.action;
        GlRenderState state = this.renderState;
        switch(action) {
            case 0: {
                // Releases the offscreen framebuffer, its texture and the EGL objects
                kotlin.ResultKt.throwOnFailure(result);
                // Deletes the single ids that setup stored at index 0. The GL deletes and the
                // pipeline release come before eglDestroyContext, while the context still exists.
                GLES20.glDeleteFramebuffers(1, state.framebuffers, 0);
                GLES20.glDeleteTextures(1, state.textures, 0);
                state.pipeline.releaseResources();
                EGLDisplay display = state.display;
                EGL14.eglDestroySurface(display, state.surface);
                EGL14.eglDestroyContext(display, state.context);
                return Unit.INSTANCE;
            }
            default: {
                // Creates a 1x1 pbuffer surface and an offscreen framebuffer backed by a texture
                kotlin.ResultKt.throwOnFailure(result);
                float[] projection = state.projectionMatrix;
                int[] framebuffers = state.framebuffers;
                int[] textures = state.textures;
                RenderPipeline pipeline = state.pipeline;
                EGLDisplay display = state.display;
                EGLConfig config = state.config;
                EGLContext context = state.context;
                EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, new int[]{12375, 1, 12374, 1, 12344}, 0);
                if(surface == null) {
                    Errors.throwRuntime("eglCreatePbufferSurface failed");
                    return null;
                }
                // The context must be current on this thread before any GL call below, including
                // the pipeline allocation.
                if(!EGL14.eglMakeCurrent(display, surface, surface, context)) {
                    Errors.throwRuntime("eglMakeCurrent failed");
                    return null;
                }
                // The surface is stored only after both EGL checks pass, so teardown later
                // destroys a surface that was fully set up.
                state.surface = surface;
                pipeline.allocate();
                GLES20.glGenFramebuffers(1, framebuffers, 0);
                GLES20.glGenTextures(1, textures, 0);
                GLES20.glBindTexture(3553, textures[0]);
                GLES20.glTexParameteri(3553, 0x2802, 33071);
                GLES20.glTexParameteri(3553, 0x2803, 33071);
                GLES20.glTexParameteri(3553, 0x2800, 0x2600);
                GLES20.glTexParameteri(3553, 0x2801, 0x2600);
                // Allocates texture storage of state.width by state.height with no initial pixel
                // data. The texture is then attached to the framebuffer bound next, as its render
                // target.
                GLES20.glTexImage2D(3553, 0, 6408, state.width, state.height, 0, 6408, 0x1401, null);
                GLES20.glBindFramebuffer(36160, framebuffers[0]);
                GLES20.glFramebufferTexture2D(36160, 36064, 0xDE1, textures[0], 0);
                // Maps 0..width and 0..height to the -1..1 clip range. With width 640 and height
                // 480, point (640, 480) lands at (1, 1) and point (0, 0) at (-1, -1).
                Matrix.orthoM(projection, 0, 0.0f, ((float)state.width), 0.0f, ((float)state.height), -1.0f, 1.0f);
                pipeline.releaseStages();
                pipeline.renderToOffscreen(projection, new GlFramebufferBinder(state, 0), new GlFramebufferBinder(state, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
