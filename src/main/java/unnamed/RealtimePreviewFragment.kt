/*
 * Previews a processed photo or video: it builds its view binding by hand, then exposes view
 * callbacks that a Moxy presenter calls to switch between two TextureVideoViews, still images, a
 * share panel, a progress animation and a status view. Every callback reads the nullable binding
 * with !!, so callers may only invoke them between onViewCreated, which assigns it, and
 * onDestroyView, which clears it. Clicks go to PreviewActionHandler instances told apart by an
 * integer and wrapped in debounced listeners. Closing stops both players and posts fragment
 * results to the parent fragment manager.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.StatusView
import com.norrebex.gradient.photo.ui.core.view.TextureVideoView
import moxy.ktx.MoxyKtxDelegate

class RealtimePreviewFragment : ResumableMvpFragment(), ImageSelectionView {

    companion object

    /**
     * Null before onViewCreated and after onDestroyView; every view callback dereferences it with
     * !! and throws NullPointerException outside that window.
     */
    @JvmField var binding: RealtimePreviewBinding? = null

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance;
     * onViewCreated sets its previewActive flag to true.
     */
    val viewModel: PreviewHostViewModel by activityViewModels()

    init {
        AppGraph.get().appSettings()
    }

    /**
     * These dependencies are resolved from AppGraph once, while the fragment is constructed; the
     * rate manager line also forces its lazy value at that point.
     */
    val settings = AppGraph.get().settings()
    val photoRepository = AppGraph.get().core.photoRepository()
    val cameraManager = AppGraph.get().core.cameraManager()
    val rateManager = AppGraph.get().rateManagerLazy.value
    val analytics = AppGraph.get().analytics
    val fileStorage = AppGraph.get().core.fileStorage()
    val shareManager = AppGraph.get().core.shareManager()
    val permissionChecker = AppGraph.get().core.permissionChecker()
    val eventBus = AppGraph.get().eventBus()

    /**
     * Moxy stores the presenter under this tag, the presenter class name plus ".presenter", and
     * hands the same instance back to this fragment's mvpDelegate.
     */
    @get:JvmName("getPresenter5") val presenter: RealtimePreviewPresenter by MoxyKtxDelegate(
        mvpDelegate,
        RealtimePreviewPresenter::class.java.name + ".presenter",
        PresenterFactory(18, this)
    )

    /**
     * Plays the given Uri in the original-video player after hiding both still pictures. The
     * listeners get 1 here and 0 in showMessage, so the same listener types serve both players and
     * the argument tells the players apart. A null media controller leaves no playback controls
     * over the video.
     */
    override fun showImage(image: Uri) {
        binding!!.apply {
            previewProcessedPicture.setVisibility(View.GONE)
            previewPicture.setVisibility(View.GONE)
            previewOriginalVideo.setOnPreparedListener(PreparedListener(this@RealtimePreviewFragment, 1))
            previewOriginalVideo.setOnCompletionListener(CompletionListener(this@RealtimePreviewFragment, 1))
            previewOriginalVideo.setMediaController(null)
            previewOriginalVideo.setVideoURI(image)
            previewOriginalVideo.requestFocus()
        }
    }

    /**
     * Reveals the original video and fades out the processed picture and the share panel;
     * hideKeyboard does the reverse.
     */
    override fun hideLoading() {
        binding!!.apply {
            previewOriginalVideo.setVisibility(View.VISIBLE)
            ViewAnimations.fadeOut(previewProcessedPicture, 0L, null, 31)
            ViewAnimations.fadeOut(shareView, 0L, null, 31)
        }
    }

    /**
     * Hides the close button while the status view shows the given state.
     */
    override fun showState(state: TimestampedValue) {
        binding!!.apply {
            closeButton.setVisibility(View.GONE)
            statusView.setVisibility(View.VISIBLE)
            statusView.show(state)
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the processed player's space in the ConstraintLayout, so the
     * views around it do not move when the original video takes over.
     */
    override fun showEmptyState() {
        binding!!.apply {
            previewVideo.setVisibility(View.INVISIBLE)
            previewOriginalVideo.setVisibility(View.VISIBLE)
            ViewAnimations.fadeOut(shareView, 0L, null, 31)
        }
    }

    override fun hideEmptyState() {

    }

    /**
     * Mutes the processed player only once the lifecycle is at least CREATED. If the player has
     * not prepared yet, mediaPlayer is null and only the icon changes; hideSaving is the unmuting
     * counterpart.
     */
    override fun showRetry() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            binding!!.apply {
                previewVideo.mediaPlayer?.setVolume(0.0f, 0.0f)
                volumeButton.setImageResource(R.drawable.ic_video_sound_off)
            }
        }
    }

    /**
     * Hides the original video and fades in the processed picture and the share panel, reversing
     * hideLoading.
     */
    override fun hideKeyboard() {
        binding!!.apply {
            previewOriginalVideo.setVisibility(View.INVISIBLE)
            ViewAnimations.fadeIn(previewProcessedPicture, null, 31)
            ViewAnimations.fadeIn(shareView, null, 31)
        }
    }

    /**
     * Switches to playing the processed result from a file path. It sets a black root background,
     * shows the close and volume buttons and hides both still pictures, and it attaches listeners
     * with argument 0 for this player.
     */
    override fun showMessage(videoPath: String) {
        binding!!.apply {
            shareText.setText(getString(R.string.title_share_video))
            closeButton.setVisibility(View.VISIBLE)
            root.setBackgroundColor(Color.BLACK)
            previewVideo.setVisibility(View.VISIBLE)
            previewProcessedPicture.setVisibility(View.GONE)
            previewPicture.setVisibility(View.GONE)
            volumeButton.setVisibility(View.VISIBLE)
            previewVideo.setOnPreparedListener(PreparedListener(this@RealtimePreviewFragment, 0))
            previewVideo.setOnCompletionListener(CompletionListener(this@RealtimePreviewFragment, 0))
            previewVideo.setMediaController(null)
            previewVideo.setVideoPath(videoPath)
            previewVideo.requestFocus()
        }
    }

    /**
     * Shows the processed player over the hidden original and fades the share panel in.
     */
    override fun showSaving() {
        binding!!.apply {
            previewVideo.setVisibility(View.VISIBLE)
            previewOriginalVideo.setVisibility(View.INVISIBLE)
            ViewAnimations.fadeIn(shareView, null, 31)
        }
    }

    /**
     * Restores full volume on both channels and the sound-on icon, guarded by the same lifecycle
     * check as showRetry.
     */
    override fun hideSaving() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            binding!!.apply {
                previewVideo.mediaPlayer?.setVolume(1.0f, 1.0f)
                volumeButton.setImageResource(R.drawable.ic_video_sound_on)
            }
        }
    }

    /**
     * Puts a still frame into the video picture view and hides the other two pictures, so only
     * that frame shows among the stills.
     */
    override fun showBitmap(bitmap: Bitmap) {
        binding!!.apply {
            shareText.setText(getString(R.string.title_share_video))
            previewVideoPicture.setImageBitmap(bitmap)
            previewPicture.setVisibility(View.GONE)
            previewProcessedPicture.setVisibility(View.GONE)
        }
    }

    override fun showPermissionRationale() {
        // The rate event is tracked only when the rate dialog flag (as MainActivity reads it) is set.
        if ((AppGraph.preferences() as EditablePrefs).getBoolean("rate_dialog_on_close_save_ab", false, true)) {
            AppGraph.analytics().trackEvent(DefaultInstance4.INSTANCE)
        }
    }

    /**
     * Always reports the back press as handled, so it never reaches the activity's default
     * handling; the presenter decides what back does.
     */
    override fun isBackHandled(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * A repeat count of -1 is Lottie's infinite repeat, so the spinner loops until dismissSheet
     * hides it.
     */
    override fun showLoading() {
        binding!!.apply {
            progressView.setRepeatCount(-1)
            progressView.playAnimation()
            progressView.setVisibility(View.VISIBLE)
        }
    }

    override fun dismissSheet() {
        binding!!.apply {
            progressView.setVisibility(View.GONE)
        }
    }

    /**
     * Asks for confirmation before acting. Yes runs DialogClickAction with the action; No runs
     * ConfirmClickListener with the action and the checked value. requireContext throws
     * IllegalStateException once the fragment is detached, and the catch below turns that into no
     * dialog.
     */
    override fun updateToggle(checked: Boolean, action: (Boolean) -> Unit) {
        try {
            val dialog = AlertDialog.Builder(requireContext(), R.style.PersonaAlertDialog)
            dialog.setTitle(R.string.dialog_cancel_title)
            dialog.setMessage(R.string.dialog_cancel_description)
            dialog.setPositiveButton(R.string.dialog_yes, DialogClickAction(this, action, 9))
            dialog.setNegativeButton(R.string.dialog_no, ConfirmClickListener(this, action, checked))
            dialog.create()
            dialog.show()
        } catch (_: IllegalStateException) {
            // Ignored: the fragment may no longer be attached to a context
        }
    }

    /**
     * Moves the share panel down by its own height so it starts just below its resting place; for
     * a 240 px panel translationY becomes 240. It then anchors the before/after button's bottom to
     * the panel's top and slides the panel in.
     */
    override fun showCropper() {
        binding!!.apply {
            shareView.translationY = shareView.height.toFloat()
            shareView.setVisibility(View.VISIBLE)
            saveButton.setVisibility(View.GONE)
            val set = ConstraintSet()
            set.clone(constraintRoot)
            val viewZoom = R.id.btn_before_after
            val viewShare = R.id.share_view
            set.connect(viewZoom, ConstraintSet.BOTTOM, viewShare, ConstraintSet.TOP, 0)
            set.applyTo(constraintRoot)
            // Height is current only when the panel is laid out and no new layout is pending;
            // otherwise it may still be 0, so the slide-in waits for the next layout pass through
            // the listener.
            if (shareView.isLaidOut && !shareView.isLayoutRequested) {
                ViewAnimations.slideInFromBottom(shareView, null, LayoutRunnable(16, this@RealtimePreviewFragment), 7)
            } else {
                shareView.addOnLayoutChangeListener(OneShotLayoutListener2(2, this@RealtimePreviewFragment))
            }
        }
    }

    override fun hideCropper() {

    }

    /**
     * The dialog goes to the child fragment manager, so it is tied to this fragment;
     * is_photo_saved is passed as false.
     */
    override fun showSave() {
        FreeShareSavingsDialogFragment().also { banner ->
            banner.arguments = Bundle().apply {
                putBoolean("is_photo_saved", false)
            }
        }.show(childFragmentManager, "FreeSavingsShareDialog")
    }

    /**
     * Stops both players before notifying the parent. Two results are posted: "saveScreenClosed"
     * with success true, then "preview_result" with camera_mode -1.
     */
    override fun onClose() {
        binding!!.apply {
            previewVideo.stopPlayback()
            previewOriginalVideo.stopPlayback()
        }
        parentFragmentManager.setFragmentResult("saveScreenClosed", bundleOf("success" to true))
        arguments?.getSerializable("share_options")
        parentFragmentManager.setFragmentResult("preview_result", bundleOf("camera_mode" to -1))
    }

    /**
     * With a null parent, the XML root's layout_ attributes are not resolved against a container.
     * The root is a ConstraintLayout, which onViewCreated relies on when it casts it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_realtime_preview, null)
    }

    /**
     * Playback is stopped while the views still exist; after binding is set to null, any late
     * presenter callback would throw.
     */
    override fun onDestroyView() {
        binding!!.apply {
            previewVideoPicture.setVisibility(View.GONE)
            previewVideo.stopPlayback()
            previewOriginalVideo.stopPlayback()
        }
        super.onDestroyView()
        binding = null
    }

    /**
     * Mutes on pause and shows the sound-off icon. The binding still exists here because a
     * fragment's onPause runs before onDestroyView.
     */
    override fun onPause() {
        super.onPause()
        binding!!.apply {
            previewVideo.mediaPlayer?.setVolume(0.0f, 0.0f)
            volumeButton.setImageResource(R.drawable.ic_video_sound_off)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns Nothing, so ErrorReporter.fail never returns normally; each "return missingView"
        // below therefore ends onViewCreated with the resource name of the absent view.
        fun missingView(id: Int): Nothing =
                ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))

        view.run {
            val background = ViewBindings.findChildViewById<View>(this, R.id.background) ?: return missingView(R.id.background)
            val baseline = ViewBindings.findChildViewById<View>(this, R.id.baseline) ?: return missingView(R.id.baseline)
            val beforeAfterLayout = ViewBindings.findChildViewById<FrameLayout>(this, R.id.btn_before_after) ?: return missingView(R.id.btn_before_after)
            val beforeAfter = ViewReference(13, beforeAfterLayout)
            // The Flow is looked up only to check that it exists; the binding does not keep it.
            ViewBindings.findChildViewById<Flow>(this, R.id.buttons) ?: return missingView(R.id.buttons)
            val closeButton = ViewBindings.findChildViewById<ImageView>(this, R.id.close_button) ?: return missingView(R.id.close_button)
            // The root itself is the ConstraintLayout and is passed twice to the binding, as the
            // root and as constraintRoot, which showCropper edits with a ConstraintSet.
            val constraintRoot = this as ConstraintLayout
            val dimView = ViewBindings.findChildViewById<View>(this, R.id.dimView) ?: return missingView(R.id.dimView)
            val doneButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.done_button) ?: return missingView(R.id.done_button)
            val guidelineNavigation = ViewBindings.findChildViewById<View>(this, R.id.guidelineNavigation) ?: return missingView(R.id.guidelineNavigation)
            val panelNavigation = ViewBindings.findChildViewById<View>(this, R.id.panelNavigation) ?: return missingView(R.id.panelNavigation)
            val previewVideo = ViewBindings.findChildViewById<TextureVideoView>(this, R.id.prev) ?: return missingView(R.id.prev)
            val previewOriginalVideo = ViewBindings.findChildViewById<TextureVideoView>(this, R.id.prevOrig) ?: return missingView(R.id.prevOrig)
            val previewPicture = ViewBindings.findChildViewById<ImageView>(this, R.id.preview_picture) ?: return missingView(R.id.preview_picture)
            val previewProcessedPicture = ViewBindings.findChildViewById<CustomImageView>(this, R.id.preview_processed_picture) ?: return missingView(R.id.preview_processed_picture)
            val previewVideoPicture = ViewBindings.findChildViewById<ImageView>(this, R.id.preview_video_picture) ?: return missingView(R.id.preview_video_picture)
            val progressView = ViewBindings.findChildViewById<LottieAnimationView>(this, R.id.progressView) ?: return missingView(R.id.progressView)
            val saveButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.save_button) ?: return missingView(R.id.save_button)
            val shareFacebook = ViewBindings.findChildViewById<ImageView>(this, R.id.share_facebook) ?: return missingView(R.id.share_facebook)
            val shareInstagram = ViewBindings.findChildViewById<ImageView>(this, R.id.share_instagram) ?: return missingView(R.id.share_instagram)
            val shareMore = ViewBindings.findChildViewById<ImageView>(this, R.id.share_more) ?: return missingView(R.id.share_more)
            val shareSnapchat = ViewBindings.findChildViewById<ImageView>(this, R.id.share_snapchat) ?: return missingView(R.id.share_snapchat)
            val shareText = ViewBindings.findChildViewById<TextView>(this, R.id.share_text) ?: return missingView(R.id.share_text)
            val shareTiktok = ViewBindings.findChildViewById<ImageView>(this, R.id.share_tiktok) ?: return missingView(R.id.share_tiktok)
            val shareView = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.share_view) ?: return missingView(R.id.share_view)
            val statusView = ViewBindings.findChildViewById<StatusView>(this, R.id.status) ?: return missingView(R.id.status)
            val volumeButton = ViewBindings.findChildViewById<ImageView>(this, R.id.volume) ?: return missingView(R.id.volume)
            binding = RealtimePreviewBinding(
                    constraintRoot,
                    background,
                    baseline,
                    beforeAfter,
                    closeButton,
                    constraintRoot,
                    dimView,
                    doneButton,
                    guidelineNavigation,
                    panelNavigation,
                    previewVideo,
                    previewOriginalVideo,
                    previewPicture,
                    previewProcessedPicture,
                    previewVideoPicture,
                    progressView,
                    saveButton,
                    shareFacebook,
                    shareInstagram,
                    shareMore,
                    shareSnapchat,
                    shareText,
                    shareTiktok,
                    shareView,
                    statusView,
                    volumeButton
            )
            // Sets the status view's mode as soon as the binding is built, before any presenter
            // state reaches it.
            statusView.setMode(StatusMode.PERSONA)
        }

        binding!!.apply {
            // Corner radii: 22dp for the close button, 16dp for the save button, the players and
            // the pictures, and 8dp for the volume button; the share panel is rounded only on its
            // top edge.
            ViewAnimations.clipToRoundedOutline(closeButton, DimensionUtils.dpToPx(22f))
            ViewAnimations.clipToRoundedOutline(saveButton, DimensionUtils.dpToPx(16f))
            ViewAnimations.setClipRadius(shareView,
                    DimensionUtils.dpToPx(16f),
                    ClipShape.TOP
            )
            ViewAnimations.clipToRoundedOutline(previewOriginalVideo, DimensionUtils.dpToPx(16f))
            ViewAnimations.clipToRoundedOutline(previewVideo, DimensionUtils.dpToPx(16f))
            ViewAnimations.clipToRoundedOutline(previewPicture, DimensionUtils.dpToPx(16f))
            ViewAnimations.clipToRoundedOutline(previewProcessedPicture, DimensionUtils.dpToPx(16f))
            ViewAnimations.clipToRoundedOutline(previewVideoPicture, DimensionUtils.dpToPx(16f))

            // The integer picks the action: 0 for close, 8 for save, 9 for volume, 1 for done and
            // 2, 3, 5, 6, 7 for the share buttons. Save waits 1000 ms between clicks, the rest 500
            // ms.
            closeButton.setOnClickListener(DebouncedClickListener(500L, PreviewActionHandler(this@RealtimePreviewFragment, 0)))
            saveButton.setOnClickListener(DebouncedClickListener(1000L, PreviewActionHandler(this@RealtimePreviewFragment, 8)))
            // The processed picture gets both a long-press listener and a touch listener.
            previewProcessedPicture.setOnLongClickListener(LongPressListener())
            previewProcessedPicture.setOnTouchListener(ConstantTouchListener(0))
            ViewAnimations.clipToRoundedOutline(volumeButton, DimensionUtils.dpToPx(8f))
            volumeButton.setOnClickListener(DebouncedClickListener(500L, PreviewActionHandler(this@RealtimePreviewFragment, 9)))
        }

        // The tag is "video-editor" only when share_options is present, otherwise null. Only a
        // GALLERY result from fromValue removes the picture's top and bottom margins; absent
        // options pass null to fromValue.
        val shareOptions = arguments?.getSerializable("share_options") as? ShareOptions
        val tag = if (shareOptions != null) "video-editor" else null
        if (ShareSource.fromValue(tag) == ShareSource.GALLERY) {
            val previewProcessedPicture = binding!!.previewProcessedPicture
            val layoutParams = previewProcessedPicture.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = DimensionUtils.dpToPxInt(0f)
            layoutParams.bottomMargin = DimensionUtils.dpToPxInt(0f)
            previewProcessedPicture.setLayoutParams(layoutParams)
        }

        // Marks the preview as active in the shared view model once the views are set up.
        viewModel.previewActive.value = true

        binding!!.apply {
            // The listener is built with the share options from the arguments, so its behaviour
            // can depend on them; it is cast to the (Boolean) -> Unit type the setter expects.
            previewProcessedPicture.setOnImageBitmapSetListener(SwitchedFunction1(10, this@RealtimePreviewFragment, shareOptions) as (Boolean) -> Unit)
            (beforeAfter.target as FrameLayout).setOnTouchListener(TouchListener2(26, this@RealtimePreviewFragment))
            doneButton.setOnClickListener(DebouncedClickListener(500L, PreviewActionHandler(this@RealtimePreviewFragment, 1)))
            shareTiktok.setOnClickListener(DebouncedClickListener(500L, PreviewActionHandler(this@RealtimePreviewFragment, 2)))
            shareSnapchat.setOnClickListener(DebouncedClickListener(500L, PreviewActionHandler(this@RealtimePreviewFragment, 3)))
            shareInstagram.setOnClickListener(DebouncedClickListener(500L, PreviewActionHandler(this@RealtimePreviewFragment, 5)))
            shareFacebook.setOnClickListener(DebouncedClickListener(500L, PreviewActionHandler(this@RealtimePreviewFragment, 6)))
            shareMore.setOnClickListener(DebouncedClickListener(500L, PreviewActionHandler(this@RealtimePreviewFragment, 7)))
            // The status view reports its events to this fragment through this delegate.
            statusView.statusListener = (MixedDelegate(
                    22, this@RealtimePreviewFragment))
        }
    }

    /**
     * Shows the before/after button and fades it in; the binding holds it inside a ViewReference,
     * so its target is cast back to the FrameLayout wrapped in onViewCreated.
     */
    override fun showHint() {
        binding!!.apply {
            (beforeAfter.target as FrameLayout).setVisibility(View.VISIBLE)
            ViewAnimations.fadeIn((beforeAfter.target as FrameLayout), null, 31)
        }
    }
}
