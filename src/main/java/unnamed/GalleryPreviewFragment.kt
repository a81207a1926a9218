/*
 * Shows a horizontally snapping pager of media previews above a filmstrip of thumbnails, and keeps
 * both at the selected index held by the view model. onCreateView binds the layout by hand, and
 * onViewCreated wires scroll listeners, debounced buttons and LiveData observers, then either
 * requests media permissions or loads media from the "extra_initial_path" argument. selectPreview
 * scrolls the pager and the filmstrip, and updateCenteredItem then marks the thumbnail nearest the
 * filmstrip's center and slides its neighbours aside. updatePlayer reuses one ExoPlayer for video
 * items, while prefetchImages keeps Glide preloads for nearby images. Methods that use binding!!
 * may only run between onCreateView and onDestroyView.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.PreloadTarget
import com.google.android.material.button.MaterialButton
import com.norrebex.gradient.photo.model.Media
import com.norrebex.gradient.photo.widget.FilmstripThumbnailView
import kotlin.math.abs
import kotlinx.coroutines.launch

class GalleryPreviewFragment : Fragment() {

    /**
     * Scoped to this fragment; its mediaList, selectedIndex, loadingFlow and deleteRequestFlow are
     * observed in onViewCreated.
     */
    val viewModel: GalleryPreviewViewModel by viewModels()
    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    val requestManager by lazy { Glide.with(requireContext()) }

    var mediaSelector: MediaSelector? = null
    /**
     * Non-null only from a successful onCreateView until onDestroyView sets it to null; each
     * binding!! outside that window throws.
     */
    @JvmField
    var binding: GalleryPreviewBinding? = null
    /**
     * Built on the first video in updatePlayer, reused for later videos, and released and nulled
     * in onDestroyView.
     */
    @JvmField
    var videoPlayer: ExoPlayer? = null
    /**
     * Id of the media loaded into the player, so reselecting the same video does not reset its
     * item; null while an image or nothing is shown.
     */
    var currentMediaId: Long? = null
    // Set by the screen that opens the preview; the open-gallery button calls it.
    var onResult: (() -> Unit)? = null

    /**
     * False until the first onResume finishes, so that resume neither shows the no-permission
     * message nor refreshes media, since onViewCreated already handles the first load.
     */
    var hasResumed: Boolean = false
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var isLimitedAccess: Boolean = false

    val previewAdapter: PreviewPagerAdapter by lazy { PreviewPagerAdapter(this) }
    /**
     * A thumbnail tap goes through viewModel.select rather than scrolling the filmstrip directly.
     */
    val filmstripAdapter: FilmstripAdapter by lazy { FilmstripAdapter(requestManager) { position: Int -> viewModel.select(position) } }

    /**
     * Makes the preview pager settle on one page at a time.
     */
    val snapHelper = PagerSnapHelper()
    val filmstripHelper = FilmstripScroller()

    /**
     * -1 means no position; selectPreview skips scrolling a list whose recorded position already
     * equals the target, and refreshPreview resets both values to force a scroll.
     */
    var currentPreviewPosition = -1
    /**
     * The thumbnail whose collapse was animated on the last selection change; the next change
     * collapses it again without animation.
     */
    var lastCenteredPosition = -1
    @JvmField
    var lastFilmstripPosition = -1

    /**
     * Glide preload targets keyed by media id; prefetchImages clears those outside its window and
     * onDestroyView clears them all.
     */
    val loadedRequests = HashMap<Long, PreloadTarget<Drawable>>()

    @JvmField
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), MediaPickerFragment(this, 2) as ActivityResultCallback<ActivityResult>)

    /**
     * Launched from onViewCreated with a permission set chosen by API level.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MediaPickerFragment(this, 3) as ActivityResultCallback<Map<String, Boolean>>)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container only supplies layout parameters.
        val view = inflater.inflate(R.layout.fragment_gallery_preview, container, false)

        // Binds the layout's views; the id of the first missing view is reported
        var missingId = R.id.bottomBarrier
        // Each failed lookup returns from this labelled block to the throw below, and missingId is
        // updated before every lookup so the message names the view that was not found.
        run bind@{
            val bottomBarrier = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = R.id.closeBtn
            val closeButton = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.deleteBtn
            val deleteButton = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.editBtn
            val editButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
            missingId = R.id.emptyText
            val emptyText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.filmstrip
            val filmstrip = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind
            missingId = R.id.limitedAccess
            val limitedAccessView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind

            // Views inside the limited-access banner are looked up within it, and a missing one
            // throws at once with its own resource name.
            val limitedAccessRoot = limitedAccessView as LinearLayout
            var nestedId = R.id.limitedAccessChevron
            val limitedAccessChevron = ViewBindings.findChildViewById<ImageView>(limitedAccessView, nestedId)
                ?: throw NullPointerException("Missing required view with ID: " + limitedAccessView.resources.getResourceName(nestedId))
            nestedId = R.id.limitedAccessDetails
            val limitedAccessDetails = ViewBindings.findChildViewById<LinearLayout>(limitedAccessView, nestedId)
                ?: throw NullPointerException("Missing required view with ID: " + limitedAccessView.resources.getResourceName(nestedId))
            nestedId = R.id.limitedAccessHeader
            val limitedAccessHeader = ViewBindings.findChildViewById<LinearLayout>(limitedAccessView, nestedId)
                ?: throw NullPointerException("Missing required view with ID: " + limitedAccessView.resources.getResourceName(nestedId))
            nestedId = R.id.limitedAccessSettingsBtn
            val limitedAccessSettingsButton = ViewBindings.findChildViewById<MaterialButton>(limitedAccessView, nestedId)
                ?: throw NullPointerException("Missing required view with ID: " + limitedAccessView.resources.getResourceName(nestedId))
            nestedId = R.id.limitedAccessTitle
            // The title is only checked for presence and is not passed to the binding.
            ViewBindings.findChildViewById<TextView>(limitedAccessView, nestedId)
                ?: throw NullPointerException("Missing required view with ID: " + limitedAccessView.resources.getResourceName(nestedId))
            val limitedAccess = LimitedAccessBinding(limitedAccessRoot, limitedAccessChevron, limitedAccessDetails, limitedAccessHeader, limitedAccessSettingsButton, 13)

            missingId = R.id.noAccessSettingsBtn
            val noAccessSettingsButton = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.openGalleryBtn
            val openGalleryButton = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.previewContainer
            // The preview container is only checked for presence.
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.previewPager
            val pager = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind
            missingId = R.id.progressView
            val progressView = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@bind
            // The root is passed to the binding both as rootView and as root.
            val root = view as ConstraintLayout
            missingId = R.id.shareBtn
            val shareButton = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind

            binding = GalleryPreviewBinding(
                rootView = root,
                bottomBarrier = bottomBarrier,
                closeBtn = closeButton,
                deleteBtn = deleteButton,
                editBtn = editButton,
                emptyText = emptyText,
                filmstrip = filmstrip,
                limitedAccess = limitedAccess,
                noAccessSettingsBtn = noAccessSettingsButton,
                openGalleryBtn = openGalleryButton,
                previewPager = pager,
                progressView = progressView,
                root = root,
                shareBtn = shareButton
            )

            // Returning here leaves onCreateView from inside the block, so the throw below runs
            // only when some lookup returned null.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The adapter lets go of the player and refreshes before the player is released, so no
        // bound item keeps a released player.
        previewAdapter.selectedIndex = -1
        previewAdapter.player = null
        previewAdapter.refresh()
        videoPlayer?.release()
        videoPlayer = null
        // Clearing each preload target stops pending Glide loads tied to this view.
        loadedRequests.values.forEach { requestManager.clear(it) }
        loadedRequests.clear()
        // The helper drops its listener and its RecyclerView reference so it holds nothing from
        // the destroyed view.
        filmstripHelper.recyclerView?.removeOnScrollListener(filmstripHelper.scrollListener)
        filmstripHelper.recyclerView = null
        // Adapters are detached before binding is nulled, while binding!! is still valid.
        binding!!.previewPager.adapter = null
        binding!!.filmstrip.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses but the player is kept, so the loaded item survives until onDestroyView.
        videoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume because the grant may have changed in system settings while
        // the app was away.
        updatePermissionBanner()

        val permissionState = PermissionStatus.getState(this@GalleryPreviewFragment)
        // Cases are checked in order: a denied state shows the message only on later resumes,
        // since the first denial goes to the permission launcher; a still-visible settings button
        // means access was granted after the message was shown, so the message is hidden and the
        // initial load runs; otherwise later resumes refresh the media.
        when {
            permissionState == PermissionState.DENIED -> {
                if (hasResumed) showMessage(getString(R.string.gallery_error_no_permissions), true)
            }
            binding!!.noAccessSettingsBtn.isVisible -> {
                binding!!.noAccessSettingsBtn.isVisible = false
                binding!!.emptyText.isVisible = false
                viewModel.load(arguments?.getString("extra_initial_path"))
            }
            hasResumed -> {
                // Launched in the view model's scope, which ties the refresh to the view model
                // rather than to this view's lifecycle.
                viewModel.viewModelScope.launch {
                    viewModel.refreshMedia()
                }
            }
        }

        // Set after the checks so that the first resume skips both hasResumed branches.
        hasResumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        // requestApplyInsets makes the new listener receive insets now, even if insets were
        // already dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MediaPickerFragment(this, 0))
        binding.root.requestApplyInsets()

        binding.previewPager.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = previewAdapter
            // No item animator, so adapter changes swap pages without change animations.
            itemAnimator = null
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(PreviewScrollListener(this@GalleryPreviewFragment, 1))
        }

        binding.filmstrip.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = filmstripAdapter
            itemAnimator = null
            clipToPadding = false
            // The shift applied to neighbours of the selected thumbnail: if dpToPx(42) gives 84
            // px, the offset is 84 * 0.32 / 2 = 13.44 px.
            filmstripAdapter.translationOffset = DimensionUtils.dpToPx(42) * 0.32f / 2f
            // Width is only valid once the view is laid out with no pending layout; otherwise
            // padding and the first scroll wait for the layout-change listener.
            if (isLaidOut && !isLayoutRequested) {
                // Side padding lets the first and last thumbnails reach the center
                val padding = ((width - DimensionUtils.dpToPx(42)) / 2).coerceAtLeast(0)
                setPadding(padding, paddingTop, padding, paddingBottom)
                // Reset so the next selectPreview scrolls the filmstrip even to the same index.
                lastFilmstripPosition = -1
                scrollFilmstripTo(viewModel.selectedIndex.value ?: 0, false)
            } else {
                addOnLayoutChangeListener(OnLayoutChangeAction(26, this, this@GalleryPreviewFragment))
            }
        }

        // The helper's onIndexChanged re-runs updateCenteredItem when its snapped index changes.
        filmstripHelper.attachToRecyclerView(binding.filmstrip)
        filmstripHelper.onIndexChanged = { updateCenteredItem() }
        binding.filmstrip.addOnScrollListener(PreviewScrollListener(this@GalleryPreviewFragment, 0))

        // Every button is wrapped in a 500 ms debounce so rapid taps fire once.
        binding.closeBtn.setOnClickListener(DebouncedClickListener(500L, GalleryPreviewClickHandler(this@GalleryPreviewFragment, 9)))
        binding.openGalleryBtn.setOnClickListener(DebouncedClickListener(500L, GalleryPreviewClickHandler(this@GalleryPreviewFragment, 10)))
        binding.editBtn.setOnClickListener(DebouncedClickListener(500L, GalleryPreviewClickHandler(this@GalleryPreviewFragment, 0)))
        binding.shareBtn.setOnClickListener(DebouncedClickListener(500L, GalleryPreviewClickHandler(this@GalleryPreviewFragment, 1)))
        binding.deleteBtn.setOnClickListener(DebouncedClickListener(500L, GalleryPreviewClickHandler(this@GalleryPreviewFragment, 2)))

        updatePermissionBanner()
        // Initial banner state is applied without the fade.
        updateLimitedAccessLayout(false)
        binding.limitedAccess.header.setOnClickListener(ClickDispatcher2(9, this@GalleryPreviewFragment))
        binding.limitedAccess.settingsBtn.setOnClickListener(DebouncedClickListener(500L, GalleryPreviewClickHandler(this@GalleryPreviewFragment, 3)))

        binding.noAccessSettingsBtn.setOnClickListener(DebouncedClickListener(500L, GalleryPreviewClickHandler(this@GalleryPreviewFragment, 4)))

        // Observers are bound to viewLifecycleOwner, so they stop with the view instead of
        // touching a null binding.
        viewModel.mediaList.observe(viewLifecycleOwner, ObserverWrapper(GalleryPreviewClickHandler(this@GalleryPreviewFragment, 5), 8, false))
        viewModel.selectedIndex.observe(viewLifecycleOwner, ObserverWrapper(GalleryPreviewClickHandler(this@GalleryPreviewFragment, 6), 8, false))
        viewModel.loadingFlow.observe(viewLifecycleOwner, ObserverWrapper(GalleryPreviewClickHandler(this@GalleryPreviewFragment, 7), 8, false))
        viewModel.deleteRequestFlow.observe(viewLifecycleOwner, ObserverWrapper(GalleryPreviewClickHandler(this@GalleryPreviewFragment, 8), 8, false))

        // Results under "gallery_preview_pick" are received only while this view's lifecycle is
        // active.
        parentFragmentManager.setFragmentResultListener("gallery_preview_pick", viewLifecycleOwner, MediaPickerFragment(this@GalleryPreviewFragment, 1))

        // Registered with viewLifecycleOwner so the callback is removed together with the view.
        val backCallback = BackPressedCallback(4, this@GalleryPreviewFragment, false)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        // API 34 and up, API 33, and older releases each get their own permission set.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) MediaPermissions.upsideDownCakeMedia else { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) MediaPermissions.tiramisuMedia else MediaPermissions.legacyStorage }

        when {
            // Only a denied state triggers the request; any other state, partial access included,
            // loads media at once.
            PermissionStatus.getState(this@GalleryPreviewFragment) == PermissionState.DENIED -> {
                permissionLauncher.launch(permissions)
            }
            else -> viewModel.load(arguments?.getString("extra_initial_path"))
        }
    }

    /**
     * Both recorded positions are reset so selectPreview scrolls pager and filmstrip even when the
     * index has not changed, then the player and image prefetch follow the same index.
     */
    fun refreshPreview() {
        if (binding == null) return

        currentPreviewPosition = -1
        lastFilmstripPosition = -1

        selectPreview(viewModel.selectedIndex.value ?: 0, false)
        updatePlayer()
        prefetchImages(viewModel.selectedIndex.value ?: 0)
    }

    fun updateLimitedAccessLayout(animate: Boolean) {
        val binding = binding!!
        val details = binding.limitedAccess.details
        val root = binding.limitedAccess.root

        // Width 0 in a ConstraintLayout means match constraints, so the expanded banner fills its
        // constraints while the collapsed one wraps its content.
        val params = root.layoutParams as ConstraintLayout.LayoutParams
        params.width = if (isLimitedAccess) 0 else ConstraintLayout.LayoutParams.WRAP_CONTENT
        root.layoutParams = params

        binding.limitedAccess.chevron.isVisible = isLimitedAccess
        details.isVisible = isLimitedAccess

        // Only expanding with animate fades the details in over 160 ms; collapsing hides them at
        // once, and the non-animated path restores alpha 1 so an interrupted fade cannot leave
        // them transparent.
        when {
            !animate -> details.alpha = 1f
            isLimitedAccess -> {
                details.alpha = 0f
                details.animate()
                    .alpha(1f)
                    .setDuration(160L)
                    .start()
            }
            else -> {}
        }
    }

    fun updatePlayer() {
        val media = viewModel.currentMedia
        // For no media or an image, the player is stopped and emptied, the adapter lets go of it,
        // and currentMediaId is cleared so the next video loads afresh.
        if (media == null || MediaFilter.isImage(media)) {
            videoPlayer?.stop()
            videoPlayer?.clearMediaItems()
            previewAdapter.selectedIndex = -1
            previewAdapter.player = null
            previewAdapter.refresh()
            currentMediaId = null
            return
        }

        // The player is built once and kept in videoPlayer for later videos.
        val player = videoPlayer ?: ExoPlayer.Builder(requireContext()).build().also {
            it.volume = if (previewAdapter.hasSound) 0f else 1f
            videoPlayer = it
        }

        val index = viewModel.selectedIndex.value ?: 0
        when {
            // A new id loads the video's path as the only item with playback held off; the same id
            // only rebinds the adapter to the current index, keeping the loaded item.
            currentMediaId != media.id -> {
                currentMediaId = media.id
                player.setMediaItems(listOf(MediaItem.fromUri(Uri.parse(media.path))))
                player.playWhenReady = false
                previewAdapter.selectedIndex = index
                previewAdapter.player = player
                previewAdapter.refresh()
            }
            else -> {
                previewAdapter.selectedIndex = index
                previewAdapter.player = player
                previewAdapter.refresh()
            }
        }
    }

    fun scrollFilmstripTo(position: Int, smooth: Boolean) {
        val binding = binding!!
        val manager = binding.filmstrip.layoutManager as? LinearLayoutManager ?: return
        // The smooth path is taken only when the target thumbnail is on screen; the helper's snap
        // distance is then scrolled by, or smoothScrollToPosition is used if the helper's own
        // RecyclerView has no holder. If the helper is not attached, nothing scrolls.
        if (smooth && binding.filmstrip.findViewHolderForAdapterPosition(position) != null) {
            // Snap smoothly when the target thumbnail is already laid out
            val helper = filmstripHelper
            if (helper.recyclerView?.layoutManager != null) {
                val recyclerView = helper.recyclerView!!
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                if (holder != null) {
                    val distance = helper.calculateDistanceToFinalSnap(recyclerView.layoutManager!!, holder.itemView)!!
                    recyclerView.smoothScrollBy(distance[0], distance[1])
                    return
                }
                recyclerView.smoothScrollToPosition(position)
            }
            return
        }
        // Offset 0 counts from the start padding, which with the side padding set in onViewCreated
        // puts the thumbnail at the center.
        manager.scrollToPositionWithOffset(position, 0)
        // Posted so the centered thumbnail is computed after the jump has been laid out.
        binding.filmstrip.post { updateCenteredItem() }
    }

    fun getFilmstripHolder(position: Int): ItemViewHolder3? {
        val binding = binding!!
        // Null when the position is not laid out or its holder is another type.
        return binding.filmstrip.findViewHolderForAdapterPosition(position) as? ItemViewHolder3
    }

    fun updatePermissionBanner() {
        if (binding == null) return

        // The banner shows only in the partial state; leaving that state collapses an expanded
        // banner without animation.
        val isPartial = PermissionStatus.getState(this@GalleryPreviewFragment) == PermissionState.PARTIAL
        binding!!.limitedAccess.root.isVisible = isPartial

        if (!isPartial && isLimitedAccess) {
            isLimitedAccess = false
            updateLimitedAccessLayout(false)
        }
    }

    fun openAppSettings() {
        // Opens this app's details page in system settings; if no activity can start it, a toast
        // is shown instead.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.gallery_limited_access_settings_failed), Toast.LENGTH_SHORT).show()
        }
    }

    fun prefetchImages(position: Int) {
        val medias: List<Media> = viewModel.mediaList.value ?: emptyList()
        // An empty list or an out-of-range position returns without touching existing preloads.
        if (position !in medias.indices) return

        val radius = 1..5
        // Offsets 1 to 5 on each side, nearest first, with the current item left out. Example:
        // position 10 in 12 items gives 9, 11, 8, 12, 7, 13, 6, 14, 5, 15, and the range filter
        // keeps 9, 11, 8, 7, 6, 5.
        val indices = radius
            .flatMap { offset ->
                listOf(position - offset, position + offset)
            }
            .filter { it in medias.indices }

        val prefetchList = indices
            .map { medias[it] }
            .filter { MediaFilter.isImage(it) }

        // Only images in the window keep their preloads; videos are never preloaded here.
        val keepIds = prefetchList.map { it.id }.toHashSet()

        val requests = requestManager
        val iterator = loadedRequests.entries.iterator()
        // Targets for media outside the window are cleared and removed while iterating.
        while (iterator.hasNext()) {
            val (id, target) = iterator.next()
            if (id !in keepIds) {
                requests.clear(target)
                iterator.remove()
            }
        }

        val size = resources.displayMetrics

        // Reversed, so the farthest neighbours are requested first and the nearest last.
        prefetchList.asReversed().forEach { media ->
            val loaded = loadedRequests.containsKey(media.id)
            if (!loaded) {
                val id = media.id
                // Loaded at full screen size with center crop and no disk cache, so only Glide's
                // memory-side caching is involved.
                val request = requests.load(media.path)
                    .apply(RequestOptions.centerCropTransform())
                    .override(size.widthPixels, size.heightPixels)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)

                val target = PreloadTarget.obtain<Drawable>(requests, size.widthPixels, size.heightPixels)
                request.into(target)

                loadedRequests[id] = target
            }
        }
    }

    fun setNavButtonsEnabled(enabled: Boolean) {
        binding!!.editBtn.isEnabled = enabled
        binding!!.shareBtn.isEnabled = enabled
        binding!!.deleteBtn.isEnabled = enabled

        // Disabled buttons are dimmed to 0.4 alpha as well as disabled.
        val alpha = if (enabled) 1.0f else 0.4f
        binding!!.editBtn.alpha = alpha
        binding!!.shareBtn.alpha = alpha
        binding!!.deleteBtn.alpha = alpha
    }

    /**
     * Hides the pager and filmstrip and disables the action buttons; onResume later takes a
     * visible settings button to mean this message followed a permission problem.
     */
    fun showMessage(message: String, showSettings: Boolean) {
        val binding = binding!!
        binding.emptyText.text = message
        binding.emptyText.isVisible = true
        binding.noAccessSettingsBtn.isVisible = showSettings
        binding.previewPager.isVisible = false
        binding.filmstrip.isVisible = false
        setNavButtonsEnabled(false)
    }

    fun selectPreview(index: Int, smooth: Boolean) {
        // Negative indices are ignored.
        if (index < 0) return

        // The pager jumps without animation; an index beyond the adapter's items is skipped
        // without being recorded, so a later call can still scroll there.
        if (currentPreviewPosition != index && index < previewAdapter.itemCount) {
            currentPreviewPosition = index
            (binding!!.previewPager.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
        }

        if (lastFilmstripPosition != index && index < filmstripAdapter.itemCount) {
            // Animates only when smoothness is asked for, a previous position exists and the jump
            // is at most 3 items: 4 to 6 animates, 4 to 9 jumps.
            val animate = smooth && lastFilmstripPosition != RecyclerView.NO_POSITION
                    && abs(index - lastFilmstripPosition) <= 3
            lastFilmstripPosition = index
            scrollFilmstripTo(index, animate)
        }
    }

    fun updateCenteredItem() {
        val rv = binding!!.filmstrip
        // Finds the laid-out child whose horizontal center is nearest the filmstrip's center.
        val center = rv.width / 2f
        var bestView: View? = null
        var bestDistance = Float.MAX_VALUE

        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            val itemCenter = child.left + child.width / 2f
            val distance = abs(itemCenter - center)
            if (distance < bestDistance) {
                bestDistance = distance
                bestView = child
            }
        }

        // No children gives NO_POSITION; an unchanged selection returns early.
        val centeredId = bestView?.let { rv.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        if (centeredId == filmstripAdapter.selectedPosition) return

        // The thumbnail from two changes ago collapses without animation, and the one just
        // deselected collapses with animation and is remembered for the next change.
        val previousCentered = lastCenteredPosition
        lastCenteredPosition = -1

        if (previousCentered != RecyclerView.NO_POSITION) {
            val holder = getFilmstripHolder(previousCentered)
            if (holder != null) (holder.binding.third as FilmstripThumbnailView).setExpanded(false, false)
        }

        val prevSelected = filmstripAdapter.selectedPosition
        filmstripAdapter.selectedPosition = centeredId

        if (prevSelected != RecyclerView.NO_POSITION) {
            lastCenteredPosition = prevSelected
            val holder = getFilmstripHolder(prevSelected)
            if (holder != null) (holder.binding.third as FilmstripThumbnailView).setExpanded(false, true)
        }

        // The newly centered thumbnail expands with animation if it is laid out.
        val centeredHolder = getFilmstripHolder(centeredId)
        if (centeredHolder != null) (centeredHolder.binding.third as FilmstripThumbnailView).setExpanded(true, true)

        // Before any selection, translations are set at once; afterwards they animate.
        val hadSelection = prevSelected != RecyclerView.NO_POSITION
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            val pos = rv.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION) continue

            val itemView = rv.findContainingItemView(child)
            val holder = (if (itemView == null) null else rv.getChildViewHolder(itemView)) as? ItemViewHolder3 ?: continue
            val selected = filmstripAdapter.selectedPosition
            // Thumbnails beside the selected one move aside to make room for it
            val target = when {
                selected == RecyclerView.NO_POSITION -> 0f
                pos < selected -> -filmstripAdapter.translationOffset
                pos > selected -> filmstripAdapter.translationOffset
                else -> 0f
            }
            val thumb = holder.binding.second as View

            when {
                hadSelection -> {
                    // Skipping thumbnails already at their target avoids restarting animations on
                    // every scroll callback.
                    if (thumb.translationX != target) {
                        thumb.animate().cancel()
                        thumb.animate()
                            .translationX(target)
                            .setDuration(160L)
                            .setInterpolator(DecelerateInterpolator())
                            .start()
                    }
                }
                else -> {
                    thumb.animate().cancel()
                    thumb.translationX = target
                }
            }
        }
    }
}
