package unnamed

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ImageFetchOperation(
    val fetcher: EditorImageStore
) : BaseFilter2() {

    var url: String? = null
    @Suppress("UNCHECKED_CAST")
    val logger: (String) -> Unit = FlowCollectorLambda(27) as (String) -> Unit

    /**
     * With no url set, result is left untouched. Any Throwable from loading is recorded and result
     * becomes null.
     */
    override suspend fun process() {
        val currentUrl = url ?: return
        logger("Fetch $currentUrl")
        result = try {
            fetcher.loadBitmap(currentUrl)
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            null
        }
    }

    override fun describe(): String = "ImageFetchOperation($url)"

    // PhotoEnhanceTool's HDR details / saturation / structure render: the enhancement engine is
    // not part of this build, so the stand-in hands the source back unchanged.
    fun render(source: Bitmap, progress: Int): Bitmap = source

    override fun setInput(value: Any?) {
        // Anything other than a String or null throws ClassCastException.
        url = value as String?
    }
}
