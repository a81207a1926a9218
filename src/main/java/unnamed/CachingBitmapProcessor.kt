package unnamed

import android.graphics.Bitmap
import android.util.LruCache
import java.nio.ByteBuffer
import java.util.Arrays

class CachingBitmapProcessor(private val delegate: SegmentationProcessor) : PhotoProcessor{
    /**
     * Keeps at most five results, evicting the least recently used.
     */
    private val cache : LruCache<Int, SegmentationResult> = LruCache<Int, SegmentationResult>(5)

    override suspend fun segment(source: Bitmap, filterTypes: Array<SegmentationLayer>?): SegmentationResult? {
        // The key hashes the pixels of a 240x320 copy together with the requested layer types;
        // requests with equal hashes share one cached result.
        val scaledDown = Bitmap.createScaledBitmap(source, 240, 320, false)
        val buffer = ByteBuffer.allocate(scaledDown.height * scaledDown.rowBytes)
        scaledDown.copyPixelsToBuffer(buffer)
        val hash = 31 * Arrays.hashCode(buffer.array()) + Arrays.hashCode(filterTypes)

        val cachedValue = cache.get(hash)
        return if (cachedValue != null){
            cachedValue
        } else {
            val processedBitmap: SegmentationResult? = delegate.segment(source, filterTypes)
            if (processedBitmap != null) {
                // Null results are never cached.
                cache.put(hash, processedBitmap)
            }
            processedBitmap
        }
    }
}
