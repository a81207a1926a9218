/*
 * Decodes an image while holding a PermitLock, in one of two modes fixed by the constructor used.
 * Kind 0 hands a SourceData its options and DecodePolicy; kind 1 decodes an ImageDecoder.Source
 * into a Bitmap and then closes the AutoCloseable resource. In both modes the lock is taken before
 * decoding and released in finally, so a failing decode still frees the permit.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class BitmapLoader3 {

    /**
     * 0 for the SourceData constructor, 1 for the ImageDecoder.Source one; decode switches on it
     * and casts source and resource to the matching types.
     */
    val kind: Int
    val source: Any
    val resource: Any
    val options: DecodeOptions
    val lock: PermitLock

    constructor(source: SourceData, options: DecodeOptions, lock: PermitLock, policy: DecodePolicy) {
        kind = 0
        this.source = source
        this.options = options
        this.lock = lock
        this.resource = policy
    }

    suspend fun decode(): DecodedImage {
        when (kind) {
            0 -> {
                lock.acquire()
                try {
                    val task = { (source as SourceData).decode(options, resource as DecodePolicy) }
                    // EmptyCoroutineContext adds nothing to the caller's context, so the task runs
                    // on the caller's dispatcher while the lock is held.
                    return withContext(EmptyCoroutineContext) { task() }
                } finally {
                    lock.release()
                }
            }
            else -> {
                lock.acquire()
                try {
                    // use closes the resource whether decoding returns or throws, and does so
                    // before finally releases the lock.
                    return (resource as AutoCloseable).use {
                        // Set by the header listener when the decoder was configured to sample the image
                        var sampled = false
                        // The header listener runs inside decodeBitmap, so sampled holds its final
                        // value before the DecodedImage is built.
                        val bitmap: Bitmap = ImageDecoder.decodeBitmap(source as ImageDecoder.Source) { decoder, info, _ ->
                            sampled = options.applyTo(decoder, info)
                        }
                        DecodedImage(BitmapHolder(bitmap), sampled)
                    }
                } finally {
                    lock.release()
                }
            }
        }
    }

    constructor(source: ImageDecoder.Source, resource: AutoCloseable, options: DecodeOptions, lock: PermitLock) {
        kind = 1
        this.source = source
        this.resource = resource
        this.options = options
        this.lock = lock
    }
}
