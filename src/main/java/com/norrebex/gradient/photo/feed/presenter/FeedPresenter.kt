package com.norrebex.gradient.photo.feed.presenter

import android.content.Context
import com.norrebex.gradient.photo.model.CarouselItem
import com.norrebex.gradient.photo.model.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import moxy.presenterScope
import unnamed.AlbumView
import unnamed.Analytics4
import unnamed.BitmapCache
import unnamed.BitmapLoader2
import unnamed.CropScope
import unnamed.EventBus
import unnamed.FeedPresenterSuspendLambda
import unnamed.JsonParser3
import unnamed.EditorMode2
import unnamed.FacePhotoContainer
import unnamed.MediaManager
import unnamed.NavigationQueue
import unnamed.OpenElreLioEvent
import unnamed.PrefsStore
import unnamed.ResourceHolder3
import unnamed.ScopeHolder
import unnamed.ShapeRenderer
import unnamed.SuspendBranchLambda

/**
 * Presenter of the face gallery feed (FeedFragment2). Built by FeedFragmentAction (code 5) from the
 * fragment's dependencies, in that order. Loads the device media, splits it into selfies (media with
 * faces) and people (faces or a person) through FeedPresenterSuspendLambda, and opens carousel items.
 */
class FeedPresenter(
    @JvmField val context: Context,
    @JvmField val router: CropScope,
    @JvmField val analytics: Analytics4,
    @JvmField val mediaManager: MediaManager,
    @JvmField val bitmapLoader: BitmapLoader2,
    @JvmField val shapeRenderer: ShapeRenderer,
    @JvmField val permissions: ResourceHolder3,
    @JvmField val imageLoader: JsonParser3,
    @JvmField val scopeHolder: ScopeHolder,
    @JvmField val uiEvents: EventBus,
    @JvmField val flags: PrefsStore,
    @JvmField val storage: MediaManager,
    @JvmField val dispatcher: BitmapCache,
    @JvmField val scope: String,
) : MvpPresenter<AlbumView>() {

    @JvmField val items = ArrayList<Any?>()
    @JvmField val albums = ArrayList<Media>()
    @JvmField val selfieMedia = ArrayList<Media>()
    @JvmField val personMedia = ArrayList<Media>()
    @JvmField var mediaItems = ArrayList<Media>()
    @JvmField var allMedia: List<Media> = emptyList()
    @JvmField var selectedMedia: Media? = null
    @JvmField var loadJob: Job? = null
    @JvmField var stopped = false

    /** The paths the user removed from recents (DialogClickListener, AnalyticsEvents.record); loadFeed leaves them out. */
    @JvmField val events = HashSet<String>()

    /** Reloads the media; a load still running is cancelled first. */
    fun loadMedia() {
        stopped = false
        loadJob?.cancel(null)
        loadJob = presenterScope.launch { loadFeed(null) }
    }

    fun refresh() = loadMedia()

    fun onPermissionGranted() = loadMedia()

    /** Queries the media off the main thread, then shows selfies, people and albums. */
    suspend fun loadFeed(unused: Any?): Any? {
        // The paths removed from recents (events) are left out.
        val media = (withContext(Dispatchers.IO) { mediaManager.queryAll(null) } as ArrayList<Media>).filterTo(ArrayList()) { it.path !in events }
        if (stopped) return Unit
        allMedia = media
        mediaItems = media
        selfieMedia.clear()
        personMedia.clear()
        @Suppress("UNCHECKED_CAST")
        val show = FeedPresenterSuspendLambda(this, media, null, 1) as suspend (Any?) -> Any?
        return show(this)
    }

    /** The albums strip shows the loaded media, newest first (MediaManager sorts it so). */
    fun updateAlbums() {
        albums.clear()
        albums.addAll(allMedia)
    }

    /** A photo picked for a feature opens the photo editor on that feature's mask, as NewFeedPresenter.openFeature. */
    fun openFeature(photo: FacePhotoContainer, mode: EditorMode2, maskName: String?, featureName: String?) {
        NavigationQueue.send(OpenElreLioEvent(photo, mode, maskName, featureName, null, null, false))
    }

    /** A photo picked with no feature opens the photo editor. */
    fun openPhoto(photo: FacePhotoContainer) {
        router.openPhotoEditor(photo)
    }

    /** Shows the carousel item's mask and feature (SuspendBranchLambda, case 27). */
    fun openItem(item: CarouselItem) {
        @Suppress("UNCHECKED_CAST")
        val open = SuspendBranchLambda(this, item, null, 27) as suspend (Any?) -> Any?
        presenterScope.launch { open(this) }
    }
}
