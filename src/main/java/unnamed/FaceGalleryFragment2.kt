/*
 * Shows a face-picking gallery: it binds its views by id in onViewCreated, then fills a media grid
 * and a horizontal album strip when the Moxy presenter calls the MediaPickerView methods, and
 * swaps the grid for an error or permission placeholder when there is nothing to show.
 * Photo-access state is read in updateAccessMode on each resume and after the media permission
 * request returns, and that state decides whether the presenter reloads, loads, or the permission
 * placeholder appears. Camera actions pass through withCameraPermission, which holds the action in
 * pendingAction until the camera permission answer arrives. Picker, camera and demo-sheet results
 * come back through onActivityResult, keyed by request code, and go on to the presenter. The
 * methods that touch views dereference binding with !!, so they may run only between onViewCreated
 * and onDestroyView.
 */
package unnamed

import android.Manifest
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter
import com.norrebex.gradient.photo.model.Media
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView
import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext
import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import moxy.ktx.MoxyKtxDelegate

/**
 * The fragment is its own view, click and state listener, and its own CoroutineScope on
 * Dispatchers.Main with no Job, so plain launch calls here run on the main thread and are not
 * cancelled with the view; the launches that wait for the lifecycle use
 * lifecycle.coroutineScope.launchWhenStarted instead.
 */
@Suppress("TooManyFunctions", "TooGenericExceptionCaught", "LargeClass")
class FaceGalleryFragment2 : ResumableMvpFragment(), MediaPickerView, MediaClickListener, StateListener, CoroutineScope {

    companion object {

        private const val ARG_ONLY_VIDEO = "only_video"
        /**
         * Request code set on the demo photo bottom sheet in showGallery; onActivityResult matches
         * it to read the image_uri extra.
         */
        private const val PHOTO_BOTTOM_FRAGMENT_REQUEST_CODE = 1014
        private const val ARG_AFTER_ACTIVATED = "after_activated"
        private const val ARG_IS_DIALOG = "is_dialog"
        /**
         * Start and end margin in dp given to the camera and demo buttons in dialog mode.
         */
        private const val IS_DIALOG_START_MARGIN = 16f
        private const val ARG_SHOW_STORIES = "show_stories"
        private const val ARG_FROM_ONBOARDING = "from_onbo"
        @JvmField val POOL = ProtoCodec(16)
    }

    /**
     * Forced to false in dialog mode in onViewCreated, whatever the argument says.
     */
    @JvmField var supportVideo = false
    /**
     * Selects video-only picking in notifyDataChanged and the capture kind in openSystemCamera.
     */
    private var onlyVideo = false
    /**
     * Together with fromOnboarding, triggers presenter.onActivatedAfterOnboarding in
     * onViewCreated; both flags are cleared before that launch, so it does not repeat on a later
     * view creation of the same instance.
     */
    @JvmField var afterActivated: Boolean = false
    @JvmField var fromOnboarding: Boolean = false
    /**
     * In dialog mode the header, live camera button and menu button are hidden and a back button
     * is shown.
     */
    @JvmField var isDialog: Boolean = false
    /**
     * Created in onViewCreated; while it is null, showMedia and updateMediaItem skip the list
     * update.
     */
    @JvmField var adapter: MediaGalleryAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Wall-clock time of the last media click, set in onMediaClick.
     */
    private var lastCaptureTime: Long = 0

    // Set once the photo permission request has been answered; then "go to settings" is offered.
    @JvmField var hasRequestedPermission = false
    /**
     * Camera action held by withCameraPermission while the permission dialog is open; it runs only
     * if the permission is granted and is cleared either way.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Access state seen by the previous updateAccessMode call; null until the first call, when it
     * is logged as NONE, so the first call always counts as changed.
     */
    private var permissionStatus: PermissionState? = null
    @JvmField var binding: FaceGalleryPickerBinding? = null

    @JvmField val router: CropScope = AppGraph.get().router

    @JvmField val analytics: Analytics4 = ModeDispatcher2.getLazyInstance().analytics()

    /** The session analytics (AnalyticsTracker2), as GalleryPickerFragment holds it; FaceGalleryPresenterFactory reads it. */
    @JvmField val analyticsLazy: Lazy<Any?> = LazyFactory.lazyDefault(LazyFactoryLambda(13))

    @JvmField val mediaManager: MediaManager = ModeDispatcher2.getLazyInstance().mediaManager

    private val settings: PrefsStore = ModeDispatcher2.getLazyInstance().components.getTextStyle()

    @JvmField val bitmapLoader: BitmapLoader2 = ModeDispatcher2.getLazyInstance().components.getPreferences()

    @JvmField val bitmapCache: BitmapCache = ModeDispatcher2.getLazyInstance().components.getCanvasRenderer()

    @JvmField val shapeRenderer: ShapeRenderer = ModeDispatcher2.getLazyInstance().shapeRenderer

    private val dispatchers = AppGraph.dispatchers()

    @JvmField val jsonParser: JsonParser3 = ModeDispatcher2.getLazyInstance().components.getLayerManager()

    // Read by FaceGalleryPresenterFactory, from the graph as FeedFragment2 reads them.
    @JvmField val resourceHolder: ResourceHolder3 = ModeDispatcher2.getLazyInstance().components.getUndoManager()

    @JvmField val eventBus: EventBus = ModeDispatcher2.getLazyInstance().components.getGestureDetector()

    @JvmField val prefsStore: PrefsStore = ModeDispatcher2.getLazyInstance().components.getTextStyle()

    @JvmField val dataSource: MediaManager = ModeDispatcher2.getLazyInstance().mediaManager

    /**
     * Supplies the EditorArgs whose params map gets the from_camera flag after a pick or capture.
     */
    private val sessionStore: Analytics = ModeDispatcher2.getLazyInstance().components.getToolbarController()

    /**
     * Read for key_camera_save_to_roll after a camera capture, defaulting to false.
     */
    private val sessionStore2: PrefsStore = ModeDispatcher2.getLazyInstance().components.getTextStyle()

    private val contentStore = ModeDispatcher2.getLazyInstance().components.getContext().contentResolver

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The presenter's scope holder in dialog mode; FaceGalleryPresenterFactory reads both lazies. */
    @JvmField val dialogScopeLazy: Lazy<ScopeHolder> = activityViewModels { LazyFactoryLambda(4).invoke() as ViewModelProvider.Factory }

    @JvmField val screenScopeLazy: Lazy<ScopeHolder> = activityViewModels { LazyFactoryLambda(4).invoke() as ViewModelProvider.Factory }

    private val mediaSaver: GalleryExporter = ModeDispatcher2.getLazyInstance().components.getMaskProvider()

    /**
     * Stamped with elapsedRealtime when the media permission request starts.
     */
    private val galleryPresenterHolder = TimestampHolder()

    /**
     * Registered at construction, as the Activity Result API requires before the fragment is
     * created; the callback ignores which permissions were granted and reads the state again
     * through updateAccessMode.
     */
    private val requestPhotoPermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Set before the refresh so that showPermissionPlaceholder offers the settings button
            // when access is still denied.
            hasRequestedPermission = true
            // With reload set, a granted state reloads the presenter; with force set, a state that
            // is still denied shows the placeholder even though it did not change.
            updateAccessMode(true, true)
        }

    /**
     * Stamped with elapsedRealtime when the camera permission request starts.
     */
    private val timestampHolder = TimestampHolder()

    /**
     * Camera permission request; the held action runs only on a grant, and is dropped on a
     * refusal.
     */
    private val permissionSink: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pendingAction?.invoke()
            }
            pendingAction = null
        }

    @JvmField val title = ""
    /**
     * Set in onActivityResult: OPEN_FEATURE with index 0 for request code 1008, and DEFAULT with
     * index -1 for 1006, 1007 and 1017.
     */
    @JvmField var sortOrder = EditorMode2.DEFAULT
    private var showStories: Boolean = true

    /**
     * Kept by MoxyKtxDelegate under a fixed tag built from the presenter class name;
     * FaceGalleryPresenterFactory with kind 2 builds it.
     */
    @get:JvmName("getPresenter8") val presenter: FaceGalleryPresenter by MoxyKtxDelegate(
        mvpDelegate,
        FaceGalleryPresenter::class.java.name + ".presenter",
    ) {
        FaceGalleryPresenterFactory(this, 2).invoke() as FaceGalleryPresenter
    }

    /**
     * A second main-thread scope; media clicks and some results pass through its runAction, clicks
     * with the flag false and results with true.
     */
    @JvmField val scope = CoroutineScopeHolder(CoroutineScope(Dispatchers.Main))

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Does nothing on this screen.
     */
    override fun setSelectionMode(shows: Boolean) {
    }

    /**
     * Hides the grid and shows the error container with the empty message and the kind 5 button
     * that showMedia also uses; unlike showMedia, it leaves the albums strip visible.
     */
    override fun showEmptyState() {
        binding!!.recyclerGallery.visibility = View.GONE
        binding!!.error.visibility = View.VISIBLE
        binding!!.errorView.setDescription(getString(StringResourceIds.gallery_error_empty))
        binding!!.errorView.setButton(getString(StringResourceIds.gallery_error_button_record_video), GalleryClickListener(this, 5))
    }

    /**
     * First clears the position the adapter kept in lastViewType and redraws that single item;
     * e.g. a kept value of 3 leads to notifyItemChanged(3) before the new list is applied.
     */
    override fun showMedia(media: List<*>, isExpressMode: Boolean) {
        val galleryAdapter = adapter
        val pendingPosition = galleryAdapter?.lastViewType
        if (galleryAdapter != null) {
            galleryAdapter.lastViewType = null
        }
        if (pendingPosition != null) {
            adapter?.notifyItemChanged(pendingPosition)
        }
        // An empty list also hides the albums strip and returns before the adapter is touched, so
        // the previous items remain in the adapter behind the error view.
        if (media.isEmpty()) {
            binding!!.albums.visibility = View.GONE
            binding!!.recyclerGallery.visibility = View.GONE
            binding!!.error.visibility = View.VISIBLE
            binding!!.errorView.setDescription(getString(StringResourceIds.gallery_error_empty))
            binding!!.errorView.setButton(getString(StringResourceIds.gallery_error_button_record_video), GalleryClickListener(this, 5))
            return
        }
        binding!!.albums.visibility = View.VISIBLE
        binding!!.error.visibility = View.GONE
        binding!!.recyclerGallery.visibility = View.VISIBLE
        // The fade-in waits for layout so that it starts once the grid has been measured.
        binding!!.recyclerGallery.doOnLayout {
            ViewAnimations.fadeIn(binding!!.recyclerGallery, null, 0x10)
        }
        // Replaces the whole list in place and redraws every item, without diffing.
        val currentAdapter = adapter
        if (currentAdapter != null) {
            val items = currentAdapter.mediaItems
            items.clear()
            items.addAll(media)
            currentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Always resets the container's scroll flags to SCROLL first. Showing the progress happens at
     * once; hiding it is posted as a main-thread coroutine and uses safe calls because binding may
     * be cleared by the time it runs.
     */
    override fun setLoading(isLoading: Boolean) {
        (binding!!.container.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        if (isLoading) {
            binding!!.faceSearchProgress.visibility = View.VISIBLE
            return
        }
        launch {
            binding?.faceSearchProgress?.visibility = View.GONE
        }
    }

    /**
     * Leaves through the presenter's router and always reports the back press as consumed.
     */
    override fun isBackHandled(): Boolean {
        presenter.router.exit()
        return true
    }

    /**
     * Opens the camera through the presenter once the camera permission is held.
     */
    override fun showPermissionRationale() {
        withCameraPermission { presenter.openCamera() }
    }

    override fun onStateChanged(isOffline: Boolean) {
    }

    /**
     * Replaces the album strip's items and redraws them; nothing happens if the strip's adapter is
     * not an AlbumListAdapter.
     */
    override fun showSelectedMedia(albumsViewState: List<*>) {
        val albumsAdapter = binding!!.recyclerAlbums.adapter as? AlbumListAdapter
        if (albumsAdapter != null) {
            val items = albumsAdapter.albums
            items.clear()
            items.addAll(albumsViewState)
            albumsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sends the selection to the target fragment as a RESULT_OK result with the selection in the
     * data extra, through NavigationQueue and with the target request code; with no target
     * fragment it does nothing.
     */
    override fun showError(selection: SerializableMarker) {
        val targetFragment = targetFragment ?: return
        val intent = Intent()
        intent.putExtra("data", selection)
        val targetRequestCode = targetRequestCode
        NavigationQueue.send(ActivityResultEvent(targetFragment, targetRequestCode, Activity.RESULT_OK, intent))
    }

    /**
     * Routes to the face chooser with the media path, from the parent fragment when there is one
     * and otherwise from this fragment.
     */
    override fun openMedia(media: Media) {
        AppLogger.ensureInitialized()
        AppLogger.logger.log(4, "Face Gallery: Route to face chooser")
        val path = media.path
        router.openDalroRia(path, true, parentFragment ?: this)
    }

    /**
     * Reads access again with force set and reload off, so a granted state loads and a denied
     * state shows the placeholder.
     */
    override fun refreshAccessMode() {
        updateAccessMode(true, false)
    }

    /**
     * The button label needs two conditions: access still DENIED and a permission answer already
     * received give the settings label, and anything else gives the continue label; e.g. denied
     * but never asked in this instance gives continue.
     */
    override fun showPermissionPlaceholder() {
        binding!!.recyclerGallery.visibility = View.GONE
        binding!!.error.visibility = View.VISIBLE
        binding!!.errorView.setDescription(getString(StringResourceIds.gallery_error_no_permissions))
        val buttonText = getString(
            if (PermissionStatus.getState(this) == PermissionState.DENIED && hasRequestedPermission) {
                StringResourceIds.picker_error_button_go_to_settings
            } else {
                StringResourceIds.picker_error_button_go_to_continue
            },
        )
        binding!!.errorView.setButton(buttonText, GalleryClickListener(this, 4))
    }

    override fun hideErrorPlaceholder() {
        binding!!.error.visibility = View.GONE
        binding!!.recyclerGallery.visibility = View.VISIBLE
    }

    /**
     * All four progress methods below map straight onto setLoading.
     */
    override fun showProgress() = setLoading(true)

    override fun hideProgress() = setLoading(false)

    override fun setProgressVisible(visible: Boolean) = setLoading(visible)

    override fun showFaceSearchProgress(visible: Boolean) = setLoading(visible)

    override fun hideBottomBar() {
        binding!!.navigationBottomBar.visibility = View.GONE
    }

    /**
     * A new item follows the same placement rule as updateMediaItem.
     */
    override fun onMediaAdded(position: Int, media: Media) = updateMediaItem(position, media)

    // A face picked here goes back to the screen that asked, as a selected photo does.
    override fun showFace(face: FacePhotoContainer) = showError(face)

    /**
     * Only true has an effect, hiding the placeholder and the progress; false leaves the views as
     * they are.
     */
    override fun resetViews(enabled: Boolean) {
        if (enabled) {
            hideErrorPlaceholder()
            setLoading(false)
        }
    }

    // FaceGalleryPresenterFactory kind 0 captures a video, kind 1 a photo.
    override fun openSystemCamera() {
        // The value returned by the factory is not used.
        FaceGalleryPresenterFactory(this, if (onlyVideo) 0 else 1).invoke()
    }

    /**
     * Starts the live camera through the presenter once the camera permission is held.
     */
    override fun closeScreen() {
        withCameraPermission { presenter.openLiveCamera() }
    }

    /**
     * Loads through the presenter once the lifecycle is at least STARTED; launchWhenStarted
     * suspends the block while the fragment is below that state.
     */
    override fun showCamera() {
        lifecycle.coroutineScope.launchWhenStarted {
            presenter.load()
        }
    }

    /**
     * Does nothing unless the fragment is attached and has a view. Any state other than DENIED
     * goes to the presenter, which reloads when reload is set and otherwise loads. DENIED shows
     * the placeholder only when forced or newly changed, so a second onResume with the same denied
     * state leaves the screen alone. Example: the user denies, then the screen resumes, changed is
     * true, and the placeholder appears.
     */
    fun updateAccessMode(force: Boolean, reload: Boolean) {
        if (FragmentUtils.isAttachedWithView(this)) {
            val status = PermissionStatus.getState(this)
            val changed = status != permissionStatus
            // The log label comes from the state's ordinal position, and any ordinal above 2
            // throws.
            val mode = when (status.ordinal) {
                0 -> "FULL_ACCESS"
                1 -> "LIMITED_ACCESS"
                2 -> "NO_PERMISSIONS"
                else -> throw NoWhenBranchMatchedException()
            }
            val previous = permissionStatus?.name ?: "NONE"
            val args = arrayOf<Any>(mode, changed, force, reload, previous)
            AppLogger.ensureInitialized()
            val logger = AppLogger.logger
            // Logger3 drops the line when level 4 is below the logger's minimum level.
            logger.log(
                4,
                String.format("Face Gallery: mode=%s (changed=%s, force=%s, reload=%s, previous=%s)", *args),
            )
            // Stored before any branch returns, so every path updates the value used for the next
            // changed check; the manage-selection row shows only for PARTIAL.
            permissionStatus = status
            binding!!.partialSelectionManageContainer.visibility =
                if (status != PermissionState.PARTIAL) View.GONE else View.VISIBLE
            if (status != PermissionState.DENIED && reload) {
                presenter.reload()
                return
            }
            if (status != PermissionState.DENIED) {
                presenter.load()
                return
            }
            // A denied state is tracked in analytics, and the placeholder is shown through the
            // presenter's view state rather than by a direct call.
            if (force || changed) {
                val presenter = presenter
                AppLogger.ensureInitialized()
                AppLogger.logger.log(4, "Face Gallery: Permission denied")
                presenter.analytics.track(ConstantFactory.INSTANCE)
                (presenter.viewState as MediaPickerView).showPermissionPlaceholder()
                return
            }
        }
    }

    /**
     * Starts the system picker: video only when onlyVideo is set, and images or video otherwise.
     */
    override fun notifyDataChanged() {
        if (onlyVideo) {
            MediaPickerUtils.pickVideo(this)
            return
        }
        MediaPickerUtils.startPickImageOrVideo(this)
    }

    /**
     * Opens the demo photo sheet with empty arguments and this fragment as its target, so its
     * choice returns through onActivityResult under PHOTO_BOTTOM_FRAGMENT_REQUEST_CODE.
     */
    override fun showGallery() {
        val bundle = Bundle()
        val fragment = DemoPhotoBottomSheet()
        fragment.arguments = bundle
        fragment.setTargetFragment(this, PHOTO_BOTTOM_FRAGMENT_REQUEST_CODE)
        fragment.show(requireFragmentManager(), "DemoPhotoBottomSheet")
    }

    /**
     * Inserts at position when it is a valid index below the current size, and appends otherwise;
     * e.g. with 5 items, position 2 inserts at index 2, while -1 or 5 appends at index 5.
     */
    override fun updateMediaItem(position: Int, media: Media) {
        binding!!.error.visibility = View.GONE
        binding!!.recyclerGallery.visibility = View.VISIBLE
        binding!!.recyclerGallery.doOnLayout {
            ViewAnimations.fadeIn(binding!!.recyclerGallery, null, 0x10)
        }
        val galleryAdapter = adapter
        if (galleryAdapter != null) {
            val items = galleryAdapter.mediaItems
            if (position != -1 && position < items.size) {
                items.add(position, media)
                galleryAdapter.notifyItemInserted(position)
                return
            }
            items.add(media)
            galleryAdapter.notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Stamps the start time, then picks the permission set by SDK level (34 and up, 33, or the
     * legacy storage set below 33); the answer arrives in the requestPhotoPermissions callback.
     */
    fun requestPhotoPermissions() {
        galleryPresenterHolder.timestamp = SystemClock.elapsedRealtime()
        val sdk = Build.VERSION.SDK_INT
        val permissions = if (sdk >= 34) {
            MediaPermissions.upsideDownCakeMedia
        } else if (sdk >= 33) {
            MediaPermissions.tiramisuMedia
        } else {
            MediaPermissions.legacyStorage
        }
        requestPhotoPermissions.launch(permissions, null)
    }

    /**
     * Dispatches by request code; every branch acts only on RESULT_OK except 1004, which passes
     * the result code to the presenter whatever it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            1004 -> scope.runAction(true) {
                presenter.onGalleryImport(resultCode, intent)
            }

            PHOTO_BOTTOM_FRAGMENT_REQUEST_CODE -> {
                // The sheet returns the picked image as a string extra, and a missing extra is
                // ignored.
                val imageUri = intent?.extras?.getString("image_uri")
                if (resultCode == Activity.RESULT_OK && imageUri != null) {
                    lifecycle.coroutineScope.launchWhenStarted {
                        presenter.onDemoPhotoPicked(imageUri)
                    }
                }
            }

            // Request code 1008 marks a roll pick: editor mode OPEN_FEATURE with index 0 and
            // from_camera false, two analytics events, then a lifecycle-bound coroutine takes the
            // full result further.
            1008 -> {
                if (resultCode == Activity.RESULT_OK) {
                    sortOrder = EditorMode2.OPEN_FEATURE
                    sortOrder.index = 0
                    val params = sessionStore.get(EditorArgs())
                    params.params["from_camera"] = false
                    analytics.track(AddedFromRollEvent.INSTANCE)
                    analytics.track(TrackingEvent("gallery"))
                    lifecycle.coroutineScope.launchWhenStarted(
                        FaceGalleryLaunchCoroutine(this, requestCode, resultCode, intent, null, 1) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }

            // 1006 counts as a roll pick; 1007 and 1017 count as captures, which set from_camera
            // to true and, when key_camera_save_to_roll is on, save the capture to the gallery in
            // a main-thread coroutine.
            1006, 1007, 1017 -> {
                if (resultCode == Activity.RESULT_OK) {
                    sortOrder = EditorMode2.DEFAULT
                    sortOrder.index = -1
                    val params = sessionStore.get(EditorArgs()).params
                    params["from_camera"] = false
                    if (requestCode == 1006) {
                        analytics.track(AddedFromRollEvent.INSTANCE)
                        analytics.track(TrackingEvent("gallery"))
                    } else {
                        analytics.track(AddedFromCameraEvent.INSTANCE)
                        params["from_camera"] = true
                        analytics.track(TrackingEvent("camera"))
                        if (sessionStore2.getBoolean("key_camera_save_to_roll", false)) {
                            launch {
                                presenter.saveCaptureToGallery()
                            }
                        }
                    }
                    // A capture with no recorded media path opens the live camera instead of
                    // handling the result, while a roll pick always goes on to ActionCallable.
                    if (MediaPickerUtils.capturedMediaPath == null && requestCode != 1006) {
                        AppLogger.ensureInitialized()
                        AppLogger.logger.log(4, "Gallery Action: Live Camera")
                        lifecycle.coroutineScope.launchWhenStarted {
                            presenter.openLiveCamera()
                        }
                        return
                    }
                    scope.runAction(true, ActionCallable(this, requestCode, resultCode, intent, 5))
                }
            }

            else -> {
                // Any other request code only redraws the grid, and only on success.
                if (resultCode == Activity.RESULT_OK) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
     * params; the views are bound later, in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResourceIds.fragment_face_gallery, null)
    }

    /**
     * Detaches the adapter and layout manager from the grid before the binding is dropped; after
     * this, any method that uses binding!! throws until the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.recyclerGallery.adapter = null
        binding!!.recyclerGallery.layoutManager = null
        binding = null
    }

    /**
     * Once the error container has laid out, it gets AppBarLayout's scrolling behavior and fades
     * to full alpha; access is then read again with force and reload off, so an unchanged denied
     * state leaves the screen as it is.
     */
    override fun onResume() {
        super.onResume()
        binding!!.error.doOnLayout {
            (binding!!.error.layoutParams as CoordinatorLayout.LayoutParams).behavior =
                AppBarLayout.ScrollingViewBehavior()
            binding!!.error.requestLayout()
            binding!!.error.animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {})
        }
        updateAccessMode(false, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Cancels the presenter's load job, if one is running, and marks the presenter stopped.
     */
    override fun onStop() {
        super.onStop()
        val presenter = presenter
        presenter.loadJob?.cancel(null)
        presenter.isStopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments exist, an absent key reads as false; a field keeps its initial value only
        // when the fragment has no arguments at all.
        this.isDialog = arguments?.getBoolean(ARG_IS_DIALOG) ?: this.isDialog
        this.showStories = arguments?.getBoolean(ARG_SHOW_STORIES) ?: this.showStories
        // Video support is off in dialog mode regardless of the arguments.
        this.supportVideo = !isDialog && (arguments?.getBoolean("support_video") ?: supportVideo)
        this.onlyVideo = arguments?.getBoolean(ARG_ONLY_VIDEO) ?: onlyVideo
        this.afterActivated = arguments?.getBoolean(ARG_AFTER_ACTIVATED) ?: afterActivated
        this.fromOnboarding = arguments?.getBoolean(ARG_FROM_ONBOARDING) ?: fromOnboarding

        // Views are looked up one by one; the id that was looked up last is reported when one is missing.
        var missingId = ViewIds.albums
        run bind@{
            val albums = ViewFinder.find(missingId, view) as ConstraintLayout? ?: return@bind
            missingId = ViewIds.albumsDivider
            val albumsDivider = ViewFinder.find(missingId, view) ?: return@bind
            missingId = ViewIds.albumsPanelHeader
            val albumsPanelHeader = ViewFinder.find(missingId, view) ?: return@bind
            missingId = ViewIds.all_buttons_container
            // Some views, like this one, are only checked for presence and are not kept in the
            // binding.
            ViewFinder.find(missingId, view) as FrameLayout? ?: return@bind
            missingId = ViewIds.appBarLayout
            val appBarLayout = ViewFinder.find(missingId, view) as AppBarLayout? ?: return@bind
            missingId = ViewIds.backBtn
            val backBtn = ViewFinder.find(missingId, view) as ImageView? ?: return@bind
            missingId = ViewIds.btnManage
            val btnManage = ViewFinder.find(missingId, view) as MaterialButton? ?: return@bind
            missingId = ViewIds.buttons_container
            val buttonsContainer = ViewFinder.find(missingId, view) as ConstraintLayout? ?: return@bind
            missingId = ViewIds.buttons_scroll_container
            val buttonsScrollContainer = ViewFinder.find(missingId, view) as HorizontalScrollView? ?: return@bind
            missingId = ViewIds.camera_button
            val cameraButton = ViewFinder.find(missingId, view) as MaterialButton? ?: return@bind
            missingId = ViewIds.container
            val container = ViewFinder.find(missingId, view) as ConstraintLayout? ?: return@bind
            // The root view itself is the coordinator; the cast throws ClassCastException if the
            // layout root is of another type.
            val coordinator = view as CoordinatorLayout
            missingId = ViewIds.demo_button
            val demoButton = ViewFinder.find(missingId, view) as MaterialButton? ?: return@bind
            missingId = ViewIds.error
            val error = ViewFinder.find(missingId, view) as LockableNestedScrollView? ?: return@bind
            missingId = ViewIds.errorView
            val errorView = ViewFinder.find(missingId, view) as ErrorStubView? ?: return@bind
            missingId = ViewIds.faceSearchProgress
            val faceSearchProgress = ViewFinder.find(missingId, view) as LinearLayout? ?: return@bind
            missingId = ViewIds.gallery_button
            val galleryButton = ViewFinder.find(missingId, view) as MaterialButton? ?: return@bind
            missingId = ViewIds.galleryPanelHeader
            val galleryPanelHeader = ViewFinder.find(missingId, view) ?: return@bind
            missingId = ViewIds.head
            val head = ViewFinder.find(missingId, view) ?: return@bind
            missingId = ViewIds.live_camera_button
            val liveCameraButton = ViewFinder.find(missingId, view) as MaterialButton? ?: return@bind
            missingId = ViewIds.menuBtn
            val menuBtn = ViewFinder.find(missingId, view) as ImageView? ?: return@bind
            missingId = ViewIds.navigationBottomBar
            val navigationBottomBar = ViewFinder.find(missingId, view) ?: return@bind
            missingId = ViewIds.navigationBottomBar2
            val navigationBottomBar2 = ViewFinder.find(missingId, view) ?: return@bind
            missingId = ViewIds.navigationHeader
            val navigationHeader = ViewFinder.find(missingId, view) ?: return@bind
            missingId = ViewIds.navigationHeader2
            val navigationHeader2 = ViewFinder.find(missingId, view) ?: return@bind
            missingId = ViewIds.partialSelectionManageContainer
            val partialSelectionManageContainer = ViewFinder.find(missingId, view) as ConstraintLayout? ?: return@bind
            missingId = ViewIds.pickerAlbumsTitle
            ViewFinder.find(missingId, view) as TextView? ?: return@bind
            missingId = ViewIds.pickerGalleryTitle
            val pickerGalleryTitle = ViewFinder.find(missingId, view) as TextView? ?: return@bind
            missingId = ViewIds.progressView
            ViewFinder.find(missingId, view) as LottieAnimationView? ?: return@bind
            missingId = ViewIds.recyclerAlbums
            val recyclerAlbums = ViewFinder.find(missingId, view) as RecyclerView? ?: return@bind
            missingId = ViewIds.recyclerGallery
            val recyclerGallery = ViewFinder.find(missingId, view) as RecyclerView? ?: return@bind
            missingId = ViewIds.textSelectMore
            ViewFinder.find(missingId, view) as TextView? ?: return@bind
            missingId = ViewIds.title
            val titleView = ViewFinder.find(missingId, view) as TextView? ?: return@bind
            missingId = ViewIds.titleGallery
            val titleGallery = ViewFinder.find(missingId, view) as TextView? ?: return@bind

            // The coordinator is passed twice, as the root view and as the coordinator.
            binding = FaceGalleryPickerBinding(
                coordinator,
                albums,
                albumsDivider,
                albumsPanelHeader,
                appBarLayout,
                backBtn,
                btnManage,
                buttonsContainer,
                buttonsScrollContainer,
                cameraButton,
                container,
                coordinator,
                demoButton,
                error,
                errorView,
                faceSearchProgress,
                galleryButton,
                galleryPanelHeader,
                head,
                liveCameraButton,
                menuBtn,
                navigationBottomBar,
                navigationBottomBar2,
                navigationHeader,
                navigationHeader2,
                partialSelectionManageContainer,
                pickerGalleryTitle,
                recyclerAlbums,
                recyclerGallery,
                titleView,
                titleGallery,
            )
            // Dialog mode sets the face gallery title, hides the header, gives the outer buttons
            // 16 dp margins, and swaps the menu button for a back button that exits.
            if (isDialog) {
                titleView.setText(StringResourceIds.face_gallery_title)
                binding!!.head.visibility = View.GONE
                binding!!.cameraButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = DimensionUtils.dpToPxInt(IS_DIALOG_START_MARGIN)
                }
                binding!!.demoButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginEnd = DimensionUtils.dpToPxInt(IS_DIALOG_START_MARGIN)
                }
                binding!!.liveCameraButton.visibility = View.GONE
                binding!!.menuBtn.visibility = View.GONE
                binding!!.backBtn.visibility = View.VISIBLE
                binding!!.backBtn.setOnClickListener(DebouncedClickListener(500L) { isBackHandled() })
            } else {
                menuBtn.setOnClickListener(DebouncedClickListener(500L) { HapticClickAction(this, 2).invoke(it) })
            }

            // Each button gets the same listener class with a different kind number.
            binding!!.galleryButton.setOnClickListener(GalleryClickListener(this, 2))
            binding!!.cameraButton.setOnClickListener(GalleryClickListener(this, 1))
            binding!!.demoButton.setOnClickListener(GalleryClickListener(this, 3))
            binding!!.liveCameraButton.setOnClickListener(GalleryClickListener(this, 0))

            binding!!.galleryButton.rippled(DimensionUtils.dpToPx(8f))
            binding!!.cameraButton.rippled(DimensionUtils.dpToPx(8f))
            binding!!.demoButton.rippled(DimensionUtils.dpToPx(8f))
            binding!!.liveCameraButton.rippled(DimensionUtils.dpToPx(8f))
            binding!!.btnManage.rippled(DimensionUtils.dpToPx(8f))

            // Orientation 0 gives a horizontal, non-reversed album strip; with nested scrolling
            // off, it does not pass its scrolls to the app bar.
            binding!!.recyclerAlbums.layoutManager = LinearLayoutManager(requireContext(), 0, false)
            binding!!.recyclerAlbums.adapter = AlbumListAdapter(ArrayList<Any?>(), this)

            binding!!.recyclerAlbums.isNestedScrollingEnabled = false
            val spacing = resources.getDimensionPixelSize(com.norrebex.persona.R.dimen.photoItemSpacing)
            binding!!.recyclerAlbums.addItemDecoration(
                SpacingDecoration(
                    spacing,
                    spacing,
                    28,
                    0,
                    false,
                    false,
                ),
            )

            // The adapter reaches the fragment only through a WeakReference.
            adapter = MediaGalleryAdapter(ArrayList<Any?>(), WeakReference(this@FaceGalleryFragment2))
            // The column count comes from the items_per_row integer resource.
            layoutManager = GridLayoutManager(
                requireContext(),
                resources.getInteger(IntegerResources.items_per_row),
            )
            // Keeps up to 20 recycled views of the item_face_gallery view type.
            binding!!.recyclerGallery.recycledViewPool.setMaxRecycledViews(LayoutResourceIds.item_face_gallery, 20)
            binding!!.recyclerGallery.layoutManager = layoutManager
            binding!!.recyclerGallery.adapter = adapter

            val root = binding!!.rootView
            // Pads the app bar by the top system bar inset and returns the insets untouched so
            // other views still receive them; requestApplyInsets asks for a pass now that the
            // listener is set.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding?.appBarLayout?.updatePadding(top = systemBars.top)
                insets
            }
            root.requestApplyInsets()

            // Makes the buttons row at least as wide as its scroll container, so a short row fills
            // the width and a long one scrolls; e.g. a 300 px row in a 360 px container becomes
            // 360 px.
            binding!!.buttonsScrollContainer.doOnLayout {
                binding!!.buttonsContainer.updateLayoutParams {
                    width = max(
                        binding!!.buttonsContainer.measuredWidth,
                        binding!!.buttonsScrollContainer.measuredWidth,
                    )
                }
            }
            // Centres the error view in the space under the buttons, then subtracts the app bar
            // height; e.g. error 1000, buttons 100, view 300 gives (1000 - 100 - 300) / 2 = 300,
            // minus a 150 app bar, so a top margin of 150.
            binding!!.error.doOnLayout {
                binding!!.errorView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    val topMargin =
                        (binding!!.error.measuredHeight - binding!!.buttonsContainer.measuredHeight -
                            binding!!.errorView.measuredHeight) / 2
                    this.topMargin = topMargin - binding!!.appBarLayout.measuredHeight
                }
            }
            // Scrolling inside the error container is on when the container is hidden, or when the
            // error view is taller than the coordinator's space below the app bar; e.g.
            // coordinator 800, app bar 150 and view 700 give 700 > 650, so scrolling is on.
            binding!!.appBarLayout.doOnLayout {
                val scrollingEnabled = if (binding!!.error.visibility == View.VISIBLE) {
                    binding!!.error.visibility == View.VISIBLE &&
                        binding!!.errorView.measuredHeight >
                        binding!!.coordinator.measuredHeight - binding!!.appBarLayout.measuredHeight
                } else {
                    true
                }
                binding!!.error.setScrollingEnabled(scrollingEnabled)
                if (scrollingEnabled) {
                    (binding!!.container.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                }
            }

            // The manage button asks for media access again through the SDK-dependent permission
            // set.
            binding!!.btnManage.setOnClickListener(DebouncedClickListener(500L) { requestPhotoPermissions() })

            if (afterActivated && fromOnboarding) {
                afterActivated = false
                fromOnboarding = false
                // Runs on the IO dispatcher in this fragment's scope, not tied to the view.
                launch(Dispatchers.IO) {
                    presenter.onActivatedAfterOnboarding()
                }
            }
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Shows the text in the gallery title view rather than in a toast.
     */
    override fun showToast(text: String) {
        binding!!.titleGallery.text = text
    }

    /**
     * Runs the action at once when the camera permission is held; otherwise it holds the action,
     * stamps the request time and asks. A second call before the answer replaces the held action,
     * so only the latest one runs.
     */
    fun withCameraPermission(action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            action()
            return
        }
        pendingAction = action
        timestampHolder.timestamp = SystemClock.elapsedRealtime()
        permissionSink.launch(Manifest.permission.CAMERA, null)
    }

    /**
     * Records the click time, then hands the click to the presenter through scope.runAction with
     * the flag false.
     */
    override fun onMediaClick(media: Media, sharedView: ImageView, position: Int) {
        lastCaptureTime = System.currentTimeMillis()
        scope.runAction(false) { presenter.onMediaClick(media, sharedView, position) }
    }
}
