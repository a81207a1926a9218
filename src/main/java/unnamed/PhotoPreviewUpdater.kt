package unnamed

import com.norrebex.gradient.photo.beautification.core.features.CropType
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView
import kotlinx.coroutines.withContext

class PhotoPreviewUpdater(
    private val editor: EditorPresenter,
    private val item: MaskRequest
) {
    /**
     * The mask is always applied at the end, whether or not the before/after preview runs.
     */
    suspend fun update() {
        val state = editor.toolConfig as EditSession
        val cache = editor.bitmapCache
        val fallbackCache = editor.fallbackBitmapCache
        val bitmaps = editor.bitmapsByKey
        val q = editor.prefs as EditablePrefs
        // The preview steps run only when this flag is true; it defaults to false.
        val g = q.getBoolean("subscription_before_after_on_try_ab", false, true)
        if (g) {
            val qa = ModeDispatcher2.component().services

            val alignedMask = item as? AlignedMask
            val duoMask = item as? FullImageDuoMask
            val duoCrop = duoMask?.cropType
            if (alignedMask == null && (duoCrop == null || duoCrop == CropType.NONE)) {
                // Falls back to the editor's original bitmap when there is no "original" entry.
                val bitmap = bitmaps["original"] ?: editor.originalBitmap

                // The fallback cache is checked before the main cache.
                val before = CacheLookup.bitmapFor(fallbackCache, editor.cacheKey(item))
                    ?: CacheLookup.bitmapFor(cache, editor.cacheKey(item))

                // The before/after preview is only shown for tools that work on a face
                val c = state.remoteTool
                val e2 = state.features
                if ((c == null || !c.isFaceRequired()) && (e2 == null || !e2.requiresFace)) {
                    if (bitmap != null && before != null) {
                        AnimatedPreviewView.TransitionType.LINE_WITH_DELAY
                    }
                } else if (bitmap != null && before != null) {
                    editor.processBitmaps(bitmap, before)
                }
            } else {
                // The aligned mask's crop type takes precedence over the duo mask's.
                val cropFrom = alignedMask?.cropType ?: duoMask?.cropType ?: CropType.NONE

                // The key is the crop type name plus the scale, so with no scale it reads
                // "NONE-1.0".
                val bitmap = bitmaps[cropFrom.name + "-" + (item.scale ?: 1.0f)] ?: editor.originalBitmap

                val before = CacheLookup.bitmapFor(fallbackCache, item.cacheName)
                    ?: CacheLookup.bitmapFor(cache, item.cacheName)

                if (bitmap != null && before != null) {
                    editor.processBitmaps(bitmap, before)
                }
            }
        }

        // applyMask runs on the editor's dispatcher.
        withContext(editor.dispatcherHolder.dispatcher) {
            editor.applyMask(item)
        }
    }
}
