package com.norrebex.gradient.photo.new_feed.presenter

import android.content.Context
import android.os.Bundle
import com.norrebex.gradient.photo.model.CarouselItem
import com.norrebex.gradient.photo.model.DemoPhoto
import com.norrebex.gradient.photo.model.FeedFeature
import com.norrebex.gradient.photo.model.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.MvpView
import moxy.presenterScope
import unnamed.AnalyticsTracker2
import unnamed.AppGraph
import unnamed.AttemptsCounter
import unnamed.BackgroundTask
import unnamed.BitmapCache
import unnamed.BitmapLoader2
import unnamed.DispatchLambda
import unnamed.CropScope
import unnamed.EditorMode2
import unnamed.EditorNavigator
import unnamed.EventBus
import unnamed.EventLogger
import unnamed.FacePhotoContainer
import unnamed.FeedView
import unnamed.ItemCounter
import com.squareup.moshi.Moshi
import unnamed.JsonParser3
import unnamed.MediaFileCoroutine
import unnamed.MediaFilter
import unnamed.MediaManager
import unnamed.NavigationQueue
import unnamed.OpenElreLioEvent
import unnamed.OpenRuntimeVideoEvent
import unnamed.PrefsStore
import unnamed.PurchaseManager2
import unnamed.ResourceHolder3
import unnamed.ResultPayload
import unnamed.ScopeHolder
import unnamed.ShapeRenderer

/**
 * Presenter of the home feed (FeedFragment, and CameraScreen, whose FeedViewsAction kind 4 builds it
 * from its dependencies in this order). Its view is the feed screen (FeedView).
 */
class NewFeedPresenter(
    @JvmField val context: Context,
    @JvmField val router: CropScope,
    @JvmField val tracker: AnalyticsTracker2,
    @JvmField val source: MediaManager,
    @JvmField val bitmapLoader: BitmapLoader2,
    @JvmField val shapeRenderer: ShapeRenderer,
    @JvmField val billing: ResourceHolder3,
    @JvmField val subscriptions: JsonParser3,
    @JvmField val viewModelProvider: ScopeHolder,
    @JvmField val feedRepository: EventBus,
    @JvmField val featureFlags: PrefsStore,
    @JvmField val mediaStore: MediaManager,
    @JvmField val bitmapCache: BitmapCache,
    @JvmField val scope: String,
    @JvmField val adapterRegistry: Moshi,
    @JvmField val appSettings: PrefsStore,
    @JvmField val eventLogger: EventLogger,
    /** CameraScreen passes false; what it switches is not known from the callers. */
    @JvmField val flag: Boolean,
) : MvpPresenter<MvpView>() {

    @JvmField var loadJob: Job? = null

    /** The graph's dispatchers; the media load (BackgroundTask, case 15) hands its result to main. */
    @JvmField val dispatchers: ResourceHolder3 = AppGraph.dispatchers()

    /** The graph's purchase manager; a viral item asks it whether the user is pro (case 12). */
    @JvmField val proChecker: PurchaseManager2 = AppGraph.get().core.subscriptionManager()

    /** The AI tools' attempts left, which a viral-item tap takes before the pro check (BackgroundTask case 12). */
    @JvmField var itemCounter: ItemCounter? = AttemptsCounter(appSettings)

    /** The paths the user removed from recents (DialogClickListener, AnalyticsEvents.record); the recents load (FeedVideosTask) leaves them out. */
    @JvmField val events = HashSet<String>()

    /** The device videos of the last media load (BackgroundTask, case 15). */
    @JvmField var loadingState: java.util.ArrayList<*>? = null

    /** Whether the gallery widget is shown; CameraScreen marks it false when the gallery is hidden. */
    var galleryVisible: Boolean = true

    /**
     * Reloads the feed's media (BackgroundTask, case 15, off the main thread); a load still running
     * is cancelled first, as FeedPresenter.loadMedia does. Hiding the gallery widget refreshes with
     * false: the running load is cancelled and none starts.
     */
    @JvmOverloads
    fun refresh(galleryVisible: Boolean = true) {
        loadJob?.cancel(null)
        if (!galleryVisible) return
        @Suppress("UNCHECKED_CAST")
        val load = BackgroundTask(this, null, 15) as suspend (Any?) -> Any?
        loadJob = presenterScope.launch(Dispatchers.IO) { load(this) }
    }

    /** The media permissions are held: the gallery widget gets the device media. */
    fun onPermissionsGranted() = refresh()

    /**
     * The live camera (both feeds' onLiveClicked, FeedAction 10 and FeedViewsAction 3, its only callers): the feed's
     * load stops and the realtime camera (RuntimeVideo) opens, as FaceGalleryPresenter.openLiveCamera opens it.
     */
    fun release() {
        loadJob?.cancel(null)
        NavigationQueue.send(OpenRuntimeVideoEvent)
    }

    /** Without the media permissions the gallery widget shows no media. */
    fun onPermissionsDenied() {
        loadJob?.cancel(null)
    }

    /** A photo picked for a feature opens the photo editor on that feature's mask. */
    fun openFeature(photo: FacePhotoContainer, mode: EditorMode2, maskName: String?, featureName: String?) {
        NavigationQueue.send(OpenElreLioEvent(photo, mode, maskName, featureName, null, null, false))
    }

    /** A photo picked with no feature opens the photo editor. */
    fun openPhoto(photo: FacePhotoContainer) {
        router.openPhotoEditor(photo)
    }

    /** A media item picked on the feed (PhotoActionFunction's default kind, FeedFragment, CameraScreen): a video opens the video editor, as FeedFragment's pick (SwitchingLambda 27) does; a photo opens as a picked file does (MediaFileCoroutine). The flag is not read. */
    fun selectMedia(media: Media, flag: Boolean) {
        if (!MediaFilter.isPhoto(media)) return router.openVideoEditor("gallery", media.path, EditorMode2.DEFAULT, null, null, null)
        presenterScope.launch { MediaFileCoroutine(media.path, this@NewFeedPresenter, null).invoke(this) }
    }

    /** A result handed back to the feed (MultiTaskFunction0 kind 2) slides its preview up, as FeedFragment2's does. */
    fun onFeedEvent(event: ResultPayload) {
        router.openResult(event)
    }

    /** Back on the home feed leaves the app (the screen always consumes it). */
    fun onBackPressed() {
        router.exit()
    }

    /**
     * The loaded feed features (CoroutineTask 26, off the main thread) go to the feed screen's builder
     * (FeedFragment.showDemoPhotos) on the main thread. A saved state's picked media ("media_files")
     * then opens again after 1.5 s (DispatchLambda 26), as CameraScreen's start hands it on.
     */
    fun showFeed(result: Bundle?, features: MutableList<FeedFeature>) {
        presenterScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewState as EditorNavigator).showDemoPhotos(features as List<DemoPhoto>)
            if (result != null) {
                delay(1500L)
                DispatchLambda(26, this, this@NewFeedPresenter).invoke(result)
            }
        }
    }

    /** A feed card tap: tracked, then the item's feature opens (BackgroundTask, case 14). */
    fun onCarouselItemSelected(item: CarouselItem) {
        @Suppress("UNCHECKED_CAST")
        val open = BackgroundTask(this, item, null, 14) as suspend (Any?) -> Any?
        presenterScope.launch { open(this) }
    }
}
