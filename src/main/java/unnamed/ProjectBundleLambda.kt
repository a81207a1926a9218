package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

/**
 * A pick from the home feed's gallery picker (the "prequel_feed_pick" result that names no project, ProjectResultListener
 * 1): the picker's bundle (media_path, media_mime_type, media_bounding_box, media_faces_count, as
 * GalleryPickerFragment.returnPickedMedia writes them) is opened as the feed opens a picked photo (ResultHandlerTask 7):
 * on the tapped card's feature and mask when a card opened the picker (featureMode OPEN_FEATURE or PROCESSING), else in
 * the photo editor; a video opens in the video editor, as NewFeedPresenter.selectMedia opens one. The feature mode goes
 * back to DEFAULT. Written from its caller, which builds kind 6 only.
 */
class ProjectBundleLambda(private val result: Bundle, private val host: FeedFragment, kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val path = result.getString("media_path") ?: return
        val mimeType = result.getString("media_mime_type")
        val mode = host.featureMode
        host.featureMode = EditorMode2.DEFAULT
        val presenter = host.presenter
        if (mimeType != null && !mimeType.startsWith("image")) {
            presenter.router.openVideoEditor("gallery", path, EditorMode2.DEFAULT, null, null, null)
            return
        }
        // The picker gives an image the box of its largest face, or the whole frame when it finds none.
        val box = result.getFloatArray("media_bounding_box") ?: floatArrayOf(0f, 0f, 1f, 1f)
        val photo = FacePhotoContainer(path, false, false, box, result.getInt("media_faces_count"), mimeType, 0)
        if (mode == EditorMode2.OPEN_FEATURE || mode == EditorMode2.PROCESSING) {
            presenter.openFeature(photo, mode, host.lastQueryText, host.lastCategory)
        } else {
            presenter.openPhoto(photo)
        }
    }
}
