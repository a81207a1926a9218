/*
 * Runs one deferred action picked by an integer kind, holding its target, slot number and payload
 * until some thread calls run(). Kinds 5 and 6 expect a MultiTextureFilter target and a
 * WeakReference payload to a bitmap. When the filter's handle at index value - 1 is -1, they load
 * a new texture into that slot. Any other kind throws IllegalStateException.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.GLES20
import java.lang.ref.WeakReference
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils

class DispatchRunnable3 private constructor(
    val kind: Int,
    val value: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        // Kinds 5 and 6 are MultiTextureFilter's texture uploads. Kinds 0, 1, 4 and the old texture
        // loader branch are in unbuiltkinds/DispatchRunnable3UnbuiltKinds.kt (built by no file).
        when (kind) {
            5 -> {
                val filter = target as MultiTextureFilter
                // The bitmap is held only weakly and may already be collected, so get() is called
                // again at each use below rather than kept in a local.
                val bitmapRef = payload as WeakReference<*>
                // Reload the texture of this slot from the bitmap once its handle was reset
                if (filter.textureHandles[value - 1] == -1) {
                    // A collected or recycled bitmap returns from run() with the slot still at -1
                    // and no GL calls made.
                    if (bitmapRef.get() == null || (bitmapRef.get() as Bitmap).isRecycled) {
                        return
                    } else {
                        // value is 1-based: value 1 uses handle index 0 and texture unit
                        // GL_TEXTURE3.
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE2 + value)
                        GLES20.glDeleteTextures(
                            1,
                            intArrayOf(filter.textureHandles[value - 1]!!),
                            0
                        )
                        filter.textureHandles[value - 1] = -1
                        // A used-texture id of -1 makes loadTexture create a new texture, and
                        // false leaves the bitmap unrecycled; the returned handle fills the slot.
                        filter.textureHandles[value - 1] = OpenGlUtils.loadTexture(bitmapRef.get() as Bitmap?, -1, false)
                    }
                }

            }

            6 -> {
                val filter = target as MultiTextureFilter
                val bitmapRef = payload as WeakReference<*>
                // Reload the texture of this slot from the bitmap once its handle was reset
                if (filter.textureHandles[value - 1] == -1) {
                    // Same steps as kind 5.
                    if (bitmapRef.get() == null || (bitmapRef.get() as Bitmap).isRecycled) {
                        return
                    } else {
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE2 + value)
                        GLES20.glDeleteTextures(
                            1,
                            intArrayOf(filter.textureHandles[value - 1]!!),
                            0
                        )
                        filter.textureHandles[value - 1] = -1
                        filter.textureHandles[value - 1] = OpenGlUtils.loadTexture(bitmapRef.get() as Bitmap?, -1, false)
                    }
                }

            }

            else -> throw IllegalStateException("unbuilt kind " + kind)
        }
    }

    /**
     * Takes the fields in target, value, payload, kind order and passes them on to the private
     * constructor.
     */
    constructor(
        target: Any?,
        value: Int,
        payload: Any?,
        kind: Int
    ) : this(kind, value, target, payload)
}
