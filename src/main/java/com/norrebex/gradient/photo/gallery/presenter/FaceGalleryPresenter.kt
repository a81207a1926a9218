package com.norrebex.gradient.photo.gallery.presenter

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.norrebex.gradient.photo.model.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import moxy.presenterScope
import kotlin.coroutines.CoroutineContext
import unnamed.FacePhotoContainer
import unnamed.AnalyticsTracker2
import unnamed.Analytics4
import unnamed.BitmapCache
import unnamed.BitmapLoader2
import unnamed.CropScope
import unnamed.EventBus
import unnamed.GalleryCameraPressedEvent
import unnamed.GalleryExporter
import unnamed.GalleryLiveCameraPressedEvent
import unnamed.JsonParser3
import unnamed.MediaManager
import unnamed.MediaPickerUtils
import unnamed.MediaPickerView
import unnamed.NavigationQueue
import unnamed.OpenRuntimeVideoEvent
import unnamed.PrefsStore
import unnamed.ResourceHolder3
import unnamed.ScopeHolder
import unnamed.ShapeRenderer

/**
 * Presenter of the face gallery picker (FaceGalleryFragment2). Built by FaceGalleryPresenterFactory
 * (mode 2) from the fragment's dependencies and its arguments support_video, is_dialog,
 * from_photo_editor and only_video, in that order. Loads the media the screen may pick, as the album
 * click (TaggedClickListener, kind 1) does for one album: videos only, all media, or photos only.
 */
class FaceGalleryPresenter(
    @JvmField val context: Context,
    @JvmField val router: CropScope,
    @JvmField val analytics: Analytics4,
    @JvmField val mediaManager: MediaManager,
    @JvmField val bitmapLoader: BitmapLoader2,
    @JvmField val shapeRenderer: ShapeRenderer,
    @JvmField val resourceHolder: ResourceHolder3,
    @JvmField val jsonParser: JsonParser3,
    @JvmField val scopeHolder: ScopeHolder,
    @JvmField val eventBus: EventBus,
    @JvmField val prefsStore: PrefsStore,
    @JvmField val dataSource: MediaManager,
    @JvmField val bitmapCache: BitmapCache,
    /** support_video: videos may be picked beside photos. */
    @JvmField val videosAllowed: Boolean,
    @JvmField val isDialog: Boolean,
    /** from_photo_editor: the photo editor picks photos only. */
    @JvmField val imagesOnly: Boolean,
    /** only_video */
    @JvmField val videosOnly: Boolean,
    @JvmField val analyticsScope: AnalyticsTracker2,
) : MvpPresenter<MediaPickerView>(), CoroutineScope {

    companion object {
        /**
         * Substrings of a picked path that send it on as a video (PresenterSuspendAction kind 6) without
         * a face search; read by PresenterTaskLambda kind 3. Nothing in the tree sets it.
         */
        @JvmField var pathKeywords: Collection<String>? = null

        /** Read (and not used further) by FaceGalleryLaunchCoroutine. Nothing in the tree sets it. */
        @JvmField var DEFAULT_ITEMS: List<Any?>? = null
    }

    /** First-commit callers launch on the presenter itself (CoroutineLauncher2.launch, PresenterSuspendAction 6). */
    override val coroutineContext: CoroutineContext
        get() = presenterScope.coroutineContext

    @JvmField val albums = ArrayList<Any?>()
    @JvmField var mediaItems: List<Media> = emptyList()
    @JvmField var hasRestoredState = false
    @JvmField var loadJob: Job? = null
    @JvmField var isStopped = false

    /** The media picked last; FaceDetectCoroutine sets it before a face chooser opens. The other gallery presenters (SimpleFaceGalleryPresenter, FeedPresenter) keep theirs the same way. */
    @JvmField var selectedMedia: Media? = null

    /** The step the subscription screen interrupted (SwitchLambda 17 stores it before opening the screen); nothing in the tree runs it. */
    @JvmField var pendingAction: Runnable? = null

    /** The pages of media the face search has shown so far (SuspendBranchLambda 21 adds each page). */
    @JvmField val loadedItems = ArrayList<Media>()

    /** Whether more pages follow; SuspendBranchLambda 21 reads it. Nothing in the tree sets it. */
    @JvmField var hasMore = false

    /** Face-search mode: a found face goes to showError (SuspendBranchLambda 20 reads it). Nothing in the tree sets it. */
    @JvmField var isFaceSearchMode = false

    /** Loads the media of all albums and shows it. */
    fun load() {
        isStopped = false
        loadJob?.cancel(null)
        loadJob = presenterScope.launch {
            @Suppress("UNCHECKED_CAST")
            val media = withContext(Dispatchers.IO) {
                when {
                    videosOnly -> MediaManager.queryVideos(mediaManager, null, 1)
                    !imagesOnly && videosAllowed -> mediaManager.queryAll(null)
                    else -> mediaManager.queryImages(null)
                }
            } as List<Media>
            mediaItems = media
            viewState.showMedia(media, !hasRestoredState)
        }
    }

    /** Loads again from scratch, as after a new photo or a permission grant. */
    fun reload() {
        hasRestoredState = false
        load()
    }

    /** The system camera, once the view holds the camera permission; its result comes back as 1007/1017. */
    fun openCamera() {
        analytics.track(GalleryCameraPressedEvent.INSTANCE)
        viewState.openSystemCamera()
    }

    /** The realtime camera screen (RuntimeVideo), once the view holds the camera permission. */
    fun openLiveCamera() {
        analytics.track(GalleryLiveCameraPressedEvent.INSTANCE)
        NavigationQueue.send(OpenRuntimeVideoEvent)
    }

    /** An import from the system gallery (request 1004) came back: what it added is listed again. */
    @Suppress("UNUSED_PARAMETER")
    fun onGalleryImport(resultCode: Int, intent: Intent?) {
        reload()
    }

    /** A demo photo picked on the demo sheet goes to the face chooser, as a gallery item does. */
    fun onDemoPhotoPicked(imageUri: String) {
        viewState.openMedia(Media(path = imageUri))
    }

    /** Copies the camera shot into the camera roll (key_camera_save_to_roll), as PhotoPathLoader kind 8 does. */
    suspend fun saveCaptureToGallery() {
        val path = MediaPickerUtils.capturedMediaPath ?: return
        val exporter = GalleryExporter(context)
        withContext(Dispatchers.IO) {
            GalleryExporter.exportToGallery(exporter, path, 0, false, 2)
        }
    }

    /** The subscription was activated right after the onboarding: the gallery is listed again. */
    fun onActivatedAfterOnboarding() {
        reload()
    }

    /** A grid item tapped: it goes to the face chooser. */
    @Suppress("UNUSED_PARAMETER")
    fun onMediaClick(media: Media, sharedView: ImageView, position: Int) {
        viewState.openMedia(media)
    }

    /** The picked photo with its chosen face (FilterLoadCoroutine kind 4) opens the photo editor. */
    fun addFace(photo: FacePhotoContainer) {
        router.openPhotoEditor(photo)
    }
}
