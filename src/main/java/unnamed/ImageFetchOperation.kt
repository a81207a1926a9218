package unnamed

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ImageFetchOperation(
    val fetcher: EditorImageStore
) : BaseOperation() {

    var url: String? = null
    val logger: (String) -> Unit = FlowCollectorLambda(27)

    /**
     * With no url set, value is left untouched. Any Throwable from loading is recorded and value
     * becomes null.
     */
    override suspend fun runFetch() {
        val currentUrl = url ?: return
        logger("Fetch $currentUrl")
        value = try {
            fetcher.loadBitmap(currentUrl)
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            null
        }
    }

    override fun describe(): String = "ImageFetchOperation($url)"

    override fun setUrl(value: Any?) {
        // Anything other than a String or null throws ClassCastException.
        url = value as String?
    }
}
