package unnamed

import android.graphics.Bitmap
import com.norrebex.gradient.photo.beautification.core.features.CropType
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The block FilterResult launches on the mask tool's presenter when a paid mask is saved:
 * `PhotoPreviewUpdater(presenter, mask, null)`, a suspend block on the presenter's scope (the
 * third argument is the lambda's completion, which the launch supplies).
 */
class PhotoPreviewUpdater(
    private val editor: BeautyEditorPresenter,
    private val item: BaseMask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = update()

    /**
     * The mask is always applied at the end, whether or not the before/after preview runs.
     */
    suspend fun update() {
        val state = editor.session as EditSession
        // The mask results are put in the presenter's BitmapCache under maskKey (PhotoActionFunction 0);
        // its bitmapCache map holds the crop previews by "CROP-scale".
        val cache = editor.cache
        val fallbackCache = editor.fallbackBitmapCache
        val bitmaps = editor.bitmaps
        val q = editor.prefs as EditablePrefs
        // The preview steps run only when this flag is true; it defaults to false.
        val g = q.getBoolean("subscription_before_after_on_try_ab", false, true)
        if (g) {
            val qa = ModeDispatcher2.getLazyInstance().components

            val alignedMask = item as? AlignedMask
            val duoMask = item as? FullImageDuoMask
            val duoCrop = duoMask?.cropType
            if (alignedMask == null && (duoCrop == null || duoCrop == CropType.NONE)) {
                // Falls back to the editor's original bitmap when there is no "original" entry.
                val bitmap = bitmaps["original"] as Bitmap? ?: editor.originalBitmap

                // The fallback cache is checked before the main cache.
                val before = CacheLookup.bitmapFor(fallbackCache, editor.maskKey(item))
                    ?: CacheLookup.bitmapFor(cache, editor.maskKey(item))

                // The before/after preview is only shown for tools that work on a face
                val remoteTool = state.remoteTool
                val features = state.features
                if ((remoteTool == null || !remoteTool.isFaceRequired) && (features == null || !features.requiresFace)) {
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
                val bitmap = bitmaps[cropFrom.name + "-" + (item.scale ?: 1.0f)] as Bitmap? ?: editor.originalBitmap

                // The mask's results are cached under the editor's key for it (maskKey), as in the branch above.
                val before = CacheLookup.bitmapFor(fallbackCache, editor.maskKey(item))
                    ?: CacheLookup.bitmapFor(cache, editor.maskKey(item))

                if (bitmap != null && before != null) {
                    editor.processBitmaps(bitmap, before)
                }
            }
        }

        // applyMask runs on the main dispatcher: the feature check it starts shows its messages on the view.
        withContext(editor.dispatchers.primaryDispatcher) {
            editor.applyMask(item)
        }
    }
}
