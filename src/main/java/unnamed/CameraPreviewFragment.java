/*
 * Shows a photo or video captured by the camera, whose file path and type arrive as fragment
 * arguments, and offers close, save and continue actions. onCreateView builds the view binding
 * from required views, and onViewCreated fills it and wires insets, back handling, four view-model
 * LiveData observers and the button listeners. The ExoPlayer is created lazily and only for
 * videos, and it lives across view recreation: onDestroyView detaches it, onStart and onStop
 * resume and pause it, and onDestroy releases it. Save exports on the IO dispatcher and reports on
 * Main; continue hands the path to the share screen.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.persona.ui.widget.trimmer.view.VideoTrimmerView;


import java.io.File;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPreviewFragment extends Fragment implements CoroutineScopeOwner, StateListener, CoroutineScope {
    /**
     * Resolved on the first getViewModel call. Its owner comes from ownerLazy, which is built with
     * LazyThreadSafetyMode.NONE, so it has no locking and is meant for access from one thread.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * the save coroutine checks it for that reason.
     */
    public CameraPreviewBinding binding;
    public final Lazy lazyDependencyB;
    public final Lazy lazyDependencyC;
    public final Lazy contextLazy;
    /**
     * The player is created on the first getValue, which only showCapture makes and only for
     * videos. isInitialized lets the lifecycle methods skip work when no player exists, and NONE
     * mode means no locking, so access stays on the main thread.
     */
    public final Lazy player$delegate;

    public CameraPreviewFragment() {
        ThunkInvoker ownerProducer = new ThunkInvoker(3, this);
        Lazy ownerLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new ThunkInvoker(4, ownerProducer));
        this.viewModel$delegate = new ViewModelLazy(LogFactory.of(CameraViewModel.class), new ViewModelFactoryLambda(ownerLazy, 2), new LambdaDispatcher2(6, this, ownerLazy), new ViewModelFactoryLambda(ownerLazy, 3));
        LazyFactory.createDefault(new AppComponentGetter(0));
        this.lazyDependencyB = LazyFactory.createDefault(new AppComponentGetter(1));
        this.lazyDependencyC = LazyFactory.createDefault(new AppComponentGetter(2));
        LazyFactory.createDefault(new AppComponentGetter(3));
        this.contextLazy = LazyFactory.createDefault(new AppComponentGetter(4));
        this.player$delegate = LazyFactory.create(LazyThreadSafetyMode.NONE, new DependencyProvider(6, this));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainContext = Dispatchers.getMain();
        new CoroutineScopeHolder(CoroutineScopes.create(mainContext), 200L);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Any coroutine launched with this fragment as its scope, as save does, inherits this
        // context, with the dispatcher passed to launch added on top.
        return ((ResourceHolder3) this.contextLazy.getValue()).config;
    }

    public final CameraViewModel getViewModel() {
        return (CameraViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflatedView = inflater.inflate(LayoutResourceIds.fragment_camera_preview, container, false);

        // Views are looked up in a fixed order, and viewId always holds the ID being looked up.
        // When one is missing, the report below therefore names the first missing view.
        int viewId = ViewIds.baseline;
        View baseline = ViewFinder.find(viewId, inflatedView);
        if (baseline != null) {
            viewId = ViewIds.closeBtn;
            LinearLayout closeButton = (LinearLayout) ViewFinder.find(viewId, inflatedView);
            if (closeButton != null) {
                viewId = ViewIds.closeIcon;
                ImageView closeIcon = (ImageView) ViewFinder.find(viewId, inflatedView);
                if (closeIcon != null) {
                    viewId = ViewIds.closeText;
                    TextView closeText = (TextView) ViewFinder.find(viewId, inflatedView);
                    if (closeText != null) {
                        viewId = ViewIds.continueBtn;
                        MaterialButton continueButton = (MaterialButton) ViewFinder.find(viewId, inflatedView);
                        if (continueButton != null) {
                            viewId = ViewIds.guidelineNavigation;
                            View navGuideline = ViewFinder.find(viewId, inflatedView);
                            if (navGuideline != null) {
                                viewId = ViewIds.panelNavigation;
                                View navPanel = ViewFinder.find(viewId, inflatedView);
                                if (navPanel != null) {
                                    viewId = ViewIds.photoPreviewProcessed;
                                    ShapeableImageView photoPreview = (ShapeableImageView) ViewFinder.find(viewId, inflatedView);
                                    if (photoPreview != null) {
                                        viewId = ViewIds.previewProcessed;
                                        PlayerView previewProcessed = (PlayerView) ViewFinder.find(viewId, inflatedView);
                                        if (previewProcessed != null) {
                                            viewId = ViewIds.progressView;
                                            LottieAnimationView progressView = (LottieAnimationView) ViewFinder.find(viewId, inflatedView);
                                            if (progressView != null) {
                                                viewId = ViewIds.saveBtn;
                                                MaterialButton saveButton = (MaterialButton) ViewFinder.find(viewId, inflatedView);
                                                if (saveButton != null) {
                                                    viewId = ViewIds.status;
                                                    StatusView statusView = (StatusView) ViewFinder.find(viewId, inflatedView);
                                                    if (statusView != null) {
                                                        viewId = ViewIds.videoTrimmerView;
                                                        VideoTrimmerView videoTrimmer = (VideoTrimmerView) ViewFinder.find(viewId, inflatedView);
                                                        if (videoTrimmer != null) {
                                                            viewId = ViewIds.volumeBtn;
                                                            FrameLayout volumeButton = (FrameLayout) ViewFinder.find(viewId, inflatedView);
                                                            if (volumeButton != null) {
                                                                viewId = ViewIds.volumeIcon;
                                                                ImageView volumeIcon = (ImageView) ViewFinder.find(viewId, inflatedView);
                                                                if (volumeIcon != null) {
                                                                    // The inflated root is a ConstraintLayout; it serves
                                                                    // as both the binding root and the returned view.
                                                                    ConstraintLayout root = (ConstraintLayout) inflatedView;
                                                                    CameraPreviewBinding binding = new CameraPreviewBinding(
                                                                            root, baseline, closeButton,
                                                                            continueButton, navGuideline, navPanel, photoPreview,
                                                                            previewProcessed, progressView, saveButton, statusView,
                                                                            videoTrimmer, volumeButton, volumeIcon
                                                                    );
                                                                    this.binding = binding;
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; onCreateView then returns null instead of a
        // view.
        ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The player is detached from the PlayerView before the binding is dropped, so it stays
        // alive for the next view; only onDestroy releases it. A null binding means onCreateView
        // never set it and throws as a Kotlin lateinit access does.
        CameraPreviewBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((PlayerView) currentBinding.previewProcessed).setPlayer(null);
            this.binding = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Playback paused in onStop picks up again when the screen returns.
        if (this.player$delegate.isInitialized()) {
            ((ExoPlayer) this.player$delegate.getValue()).play();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // isInitialized avoids creating a player just to pause it; for photos no player ever
        // exists.
        if (this.player$delegate.isInitialized()) {
            ((ExoPlayer) this.player$delegate.getValue()).pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a player that was created is released; the lazy still returns that released
        // instance afterwards.
        if (this.player$delegate.isInitialized()) {
            ((ExoPlayer) this.player$delegate.getValue()).release();
        }
    }

    public final void onStarted() {
    }

    @Override
    public final void onStateChanged(boolean isForeground) {
    }

    public final void onStopped() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getSerializable("share_options");
        }
        this.getViewModel();
        this.getViewModel();

        CameraPreviewBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            View root = (ConstraintLayout) currentBinding.root;
            // The listener is attached first, and requestApplyInsets then asks for a fresh
            // dispatch, so the current insets reach it even if the window has already applied
            // them.
            LegacyHandlerAdapter windowListener = new LegacyHandlerAdapter(7, this);
            ViewCompat.setOnApplyWindowInsetsListener(root, windowListener);
            root.requestApplyInsets();
            // The callback is registered against the view lifecycle, so it is removed when the
            // view is destroyed and a recreated view adds a new one.
            requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressedCallback(2, this, false));
            // Each LiveData is observed with the view lifecycle owner, so updates stop at
            // onDestroyView. Each observer gets its own index, 0 to 3, in order from primary to
            // quaternary.
            LiveData primaryData = getViewModel().primaryData;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            CameraPreviewObserver primaryObserver = new CameraPreviewObserver(this, 0);
            primaryData.observe(viewLifecycleOwner, new ObserverWrapper(primaryObserver, 3, false));
            LiveData secondaryData = getViewModel().secondaryData;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            CameraPreviewObserver secondaryObserver = new CameraPreviewObserver(this, 1);
            secondaryData.observe(viewLifecycleOwner2, new ObserverWrapper(secondaryObserver, 3, false));
            LiveData tertiaryData = getViewModel().tertiaryData;
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            CameraPreviewObserver tertiaryObserver = new CameraPreviewObserver(this, 2);
            tertiaryData.observe(viewLifecycleOwner3, new ObserverWrapper(tertiaryObserver, 3, false));
            LiveData quaternaryData = getViewModel().quaternaryData;
            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            CameraPreviewObserver quaternaryObserver = new CameraPreviewObserver(this, 3);
            quaternaryData.observe(viewLifecycleOwner4, new ObserverWrapper(quaternaryObserver, 3, false));
            // Runs each time the view is created, so a recreated view reattaches the same lazily
            // created player.
            showCapture(currentBinding);
            // Close asks as back does; save puts the capture in the gallery; continue goes on to the share screen.
            currentBinding.closeBtn.setOnClickListener(new DebouncedClickListener(500L, view1 -> {
                confirmLeave();
                return kotlin.Unit.INSTANCE;
            }));
            currentBinding.saveBtn.setOnClickListener(new DebouncedClickListener(1000L, view1 -> {
                save();
                return kotlin.Unit.INSTANCE;
            }));
            currentBinding.continueBtn.setOnClickListener(new DebouncedClickListener(500L, view1 -> {
                share();
                return kotlin.Unit.INSTANCE;
            }));
        }
    }

    /** The capture the camera opened this preview with (CameraFragment.openCapturePreview). */
    public final String capturePath() {
        Bundle arguments = getArguments();
        // Null when there are no arguments or no path key; save and share then return without
        // doing anything.
        return arguments != null ? arguments.getString("path") : null;
    }

    public final boolean isVideo() {
        Bundle arguments = getArguments();
        // getBoolean defaults to false, so missing arguments and a missing key both mean a photo.
        return arguments != null && arguments.getBoolean("is_video");
    }

    /** A photo shows in photoPreviewProcessed; a video plays muted-or-not in previewProcessed with its trimmer. */
    private void showCapture(CameraPreviewBinding views) {
        String path = capturePath();
        boolean video = isVideo();
        // Visibility is set before the null-path check, so even without a path the views for the
        // type are shown, just empty.
        views.photoPreviewProcessed.setVisibility(video ? View.GONE : View.VISIBLE);
        views.previewProcessed.setVisibility(video ? View.VISIBLE : View.GONE);
        views.videoTrimmerView.setVisibility(video ? View.VISIBLE : View.GONE);
        views.volumeBtn.setVisibility(video ? View.VISIBLE : View.GONE);
        if (path == null) {
            return;
        }
        if (!video) {
            // Glide loads the file path into the image view, with the request tied to this
            // fragment's lifecycle.
            Glide.with(this).load(path).into(views.photoPreviewProcessed);
            return;
        }
        // The first getValue creates the player; calls after view recreation return the same one.
        ExoPlayer player = (ExoPlayer) this.player$delegate.getValue();
        views.previewProcessed.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        // REPEAT_MODE_ALL loops the single item, and prepare loads the media before play starts
        // it.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.prepare();
        player.play();
        views.volumeBtn.setOnClickListener(new DebouncedClickListener(500L, view1 -> {
            // muted means this click mutes. At volume 1.0 it is true, so volume goes to 0 and the
            // sound-off icon shows; the next click sees 0, sets 1.0 and shows sound-on.
            boolean muted = player.getVolume() > 0.0f;
            player.setVolume(muted ? 0.0f : 1.0f);
            views.volumeIcon.setImageResource(muted ? DrawableRes.ic_video_sound_off : DrawableRes.ic_video_sound_on);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /**
     * Back and close (BackPressedCallback 2) ask before leaving, as the result preview asks; yes
     * (DialogClickAction 0) answers the camera under "preview_result" and returns to it.
     */
    public final void confirmLeave() {
        // The negative button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(requireContext(), com.norrebex.persona.R.style.PersonaAlertDialog)
                .setTitle(com.norrebex.persona.R.string.dialog_cancel_title)
                .setMessage(com.norrebex.persona.R.string.dialog_cancel_description)
                .setPositiveButton(com.norrebex.persona.R.string.dialog_yes, new DialogClickAction(0, this))
                .setNegativeButton(com.norrebex.persona.R.string.dialog_no, null)
                .show();
    }

    /** The capture goes to the gallery as the camera's own saves go (CameraFragment.autoSave's export). */
    private void save() {
        String path = capturePath();
        if (path == null) {
            return;
        }
        // Export runs on the IO dispatcher, and the status message is launched back on Main
        // because views may only be touched on the main thread.
        BuildersKt.launch(this, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            Uri uri = GalleryExporter.exportToGallery(new GalleryExporter(BitmapUtils.appContext), path, 0, false, 2);
            BuildersKt.launch(this, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope2, continuation2) -> {
                CameraPreviewBinding views = this.binding;
                // The view may have been destroyed during the export; with no binding, the result
                // is dropped.
                if (views != null) {
                    // The status shows for 2000 ms: a null uri picks error_save_msg, and any other
                    // uri picks camera_saved_to_gallery.
                    views.status.show(new StatusMessage(getString(uri != null ? StringResourceIds.camera_saved_to_gallery : StringResourceIds.error_save_msg), 2000L));
                }
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The share screen for the capture, which saves and shares it (OpenShareEvent, as the editor opens it). */
    private void share() {
        String path = capturePath();
        if (path == null) {
            return;
        }
        // Only one capture is shared, so the request array always has a single element.
        ShareRequest[] requests = {new ShareRequest(1, null, path, false)};
        NavigationQueue.send(new OpenShareEvent(requests, null, "camera", null, null, false, false, null, null, null, null, false));
    }
}
