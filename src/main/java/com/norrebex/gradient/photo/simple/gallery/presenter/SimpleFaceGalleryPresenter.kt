package com.norrebex.gradient.photo.simple.gallery.presenter

import com.norrebex.gradient.photo.model.Media
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import unnamed.AnalyticsTracker2
import unnamed.BitmapLoader2
import unnamed.CropScope
import unnamed.ResourceHolder3
import unnamed.EventBus
import unnamed.FacePhotoContainer
import unnamed.MediaManager
import unnamed.PhotoSelectionView
import unnamed.ShapeRenderer
import unnamed.SuspendTaskLambda

/**
 * Presenter of the simple face gallery (FaceGalleryFragment): once the media permission is granted
 * it searches the device videos for faces (SuspendTaskLambda, case 13) and shows the faces found.
 */
class SimpleFaceGalleryPresenter(
    @JvmField val router: CropScope,
    @JvmField val analytics: AnalyticsTracker2,
    @JvmField val mediaManager: MediaManager,
    @JvmField val bitmapLoader: BitmapLoader2,
    @JvmField val faceAnalyzer: ShapeRenderer,
    @JvmField val eventBus: EventBus,
    @JvmField val dispatchers: ResourceHolder3,
) : MvpPresenter<PhotoSelectionView>() {

    @JvmField var videos: List<Media> = emptyList()
    @JvmField val faces = ArrayList<Any?>()
    @JvmField var cancellable: Job? = null
    /** The media tapped last (FaceGalleryAction kind 2), stored before it is checked. */
    @JvmField var selectedMedia: Media? = null

    /** Called by the screen while the media permission is granted: starts the face search. */
    fun showEmptyState() {
        cancellable?.cancel(null)
        @Suppress("UNCHECKED_CAST")
        val search = SuspendTaskLambda(this, null, 13) as suspend (Any?) -> Any?
        cancellable = presenterScope.launch { search(this) }
    }

    /** PreviewFrame kind 4: the picked video's largest face is found; the editor opens on it. */
    fun showMedia(container: FacePhotoContainer) {
        router.openPhotoEditor(container)
    }
}
