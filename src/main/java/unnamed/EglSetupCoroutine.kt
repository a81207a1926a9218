package unnamed

import android.opengl.EGL14
import android.opengl.GLES20
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The EGL work EglOffscreenRenderer posts to its render thread. Kind 2 (start) makes the pbuffer
 * surface current with the renderer's context; the first start creates the surface (the renderer's
 * size) and the offscreen target that GlRenderTask binds and captureBitmap reads back (textureIds,
 * framebufferIds). Kind 0 (release) releases the pipeline, that target, the surface and the context,
 * and marks the renderer released.
 */
class EglSetupCoroutine(val renderer: EglOffscreenRenderer, val kind: Int) : suspend (CoroutineScope) -> Unit {

    // The callers' form (renderer, completion, kind).
    constructor(renderer: EglOffscreenRenderer, completion: Continuation<*>?, kind: Int) : this(renderer, kind)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val r = renderer
        if (kind == 0) {
            r.callback?.releaseResources()
            r.callback = null
            if (r.surface != null) {
                GLES20.glDeleteFramebuffers(1, r.framebufferIds, 0)
                GLES20.glDeleteTextures(1, r.textureIds, 0)
                EGL14.eglMakeCurrent(r.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                EGL14.eglDestroySurface(r.display, r.surface)
            }
            EGL14.eglDestroyContext(r.display, r.eglContext)
            EGL14.eglTerminate(r.display)
            r.released = true
            return
        }
        var surface = r.surface
        val created = surface == null
        if (surface == null) {
            // EGL_WIDTH, EGL_HEIGHT, EGL_NONE.
            surface = EGL14.eglCreatePbufferSurface(r.display, r.eglConfig, intArrayOf(12375, r.width, 12374, r.height, 12344), 0)
            r.surface = surface
        }
        EGL14.eglMakeCurrent(r.display, surface, surface, r.eglContext)
        if (created) {
            // An RGBA texture of the renderer's size as the colour attachment of one framebuffer.
            GLES20.glGenTextures(1, r.textureIds, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, r.textureIds[0])
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, r.width, r.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
            GLES20.glGenFramebuffers(1, r.framebufferIds, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, r.framebufferIds[0])
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, r.textureIds[0], 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        }
    }
}
