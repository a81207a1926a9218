package unnamed

import android.graphics.Bitmap
import android.view.View
import com.norrebex.gradient.photo.model.FeedFeature
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FeedFragment2's media steps run once the view is started, chosen by kind: 23 (showSelectedItems)
 * hands all the loaded media to the gallery card's ALL tab, as SwitchingLambda 12 hands a tab's media;
 * 26 (an editor result with an image_uri) loads the picture and opens it (SwitchingLambda 14), as
 * FeedFragment's BackgroundTask 24 and CameraScreen's BackgroundTask 11 do.
 */
class MediaLoadBlock private constructor(
    private val fragment: FeedFragment2,
    private val items: List<Any?>?,
    private val path: String?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: FeedFragment2, items: List<Any?>, completion: Continuation<*>?, kind: Int) :
        this(fragment, items, null as String?, kind)

    constructor(path: String, fragment: FeedFragment2, completion: Continuation<*>?, kind: Int) :
        this(fragment, null, path, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 26) {
            val bitmap: Bitmap? = BitmapLoader4.loadBitmapFromUri(fragment.requireContext(), path)
            fragment.clickThrottler.runAction(true, SwitchingLambda(bitmap, fragment, path, 14))
            return
        }
        val gallery = fragment.pendingMedia
            .mapNotNull { (it as WeakReference<*>).get() as View? }
            .firstOrNull { CommonUtils.hasTagOfClass(it, FeedFeature.Gallery::class.java) }
        (gallery as? GalleryFeedWidget)?.setItems(items, GalleryTab.ALL)
    }
}
