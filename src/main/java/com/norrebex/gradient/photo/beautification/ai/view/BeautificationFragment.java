package com.norrebex.gradient.photo.beautification.ai.view;

import android.animation.ObjectAnimator;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.persona.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.Arguments3;
import unnamed.BaseMask;
import unnamed.BaseMvpFragment;
import unnamed.BeautificationUpdateTask;
import unnamed.BeautificationView;
import unnamed.CoroutineLauncher2;
import unnamed.LifecycleScope;
import unnamed.OneShotLayoutListener;
import unnamed.ShareRequest;
import unnamed.SuspendActionLambda2;
import unnamed.SwitchRunnable;
import unnamed.ViewAnimations;
import unnamed.BeautificationBinding;
import unnamed.BitmapCache;
import unnamed.BitmapLoader2;
import unnamed.ColorPalette;
import unnamed.EventBus;
import unnamed.ExportRepository;
import unnamed.GenderClassifier;
import unnamed.InferenceRunnerFactory;
import unnamed.MaskDownloadManager;
import unnamed.MaskItemListener;
import unnamed.PhotoEffectEventTracker;
import unnamed.PrefsStore;
import unnamed.ScopedFeatureGate;
import unnamed.SerializableMarker;
import unnamed.StringResourceIds;
import unnamed.LayoutResources3;
import unnamed.ViewIds;

/**
 * The beautification screen (a Moxy screen: FragmentPresenterField, screen type 0, binds its
 * BeautificationPresenter and builds it from the fields below). Its mask list (PreviewItemData)
 * reports taps here. Written from its callers, with only the members they use.
 */
public final class BeautificationFragment extends BaseMvpFragment implements MaskItemListener, BeautificationView {
    public BeautificationPresenter presenter;
    public BeautificationBinding binding;
    /** The processing progress animation (SwitchRunnable 0). */
    public ObjectAnimator progressAnimator;
    /** While true, taps on save do nothing (FilterResult 5, unbuilt: FilterResultUnbuiltKinds). */
    public boolean isBusy;
    /** The masks the list shows (BeautificationUpdateTask). */
    public final ArrayList maskItems = new ArrayList();
    /** The mask previews' cache the list loads through. */
    public BitmapCache itemLoader;

    // What the presenter is built from (FragmentPresenterField reads these).
    public Arguments3 currentArgument;
    public DownloadMarker maskDownloadMarker;
    public MaskDownloadManager beautyMaskDownloadManager;
    public ColorPalette colorPalette;
    public ScopedFeatureGate featureGuard;
    public InferenceRunnerFactory historyStore;
    public GenderClassifier genderClassifier;
    public ExportRepository exportRepository;
    public Object toolRepository;
    public Object filterRepository;
    public BitmapLoader2 bitmapLoader;
    public BitmapCache bitmapCache;
    public PrefsStore preferenceStorage;
    public PhotoEffectEventTracker eventTracker;
    public EventBus eventBus;
    public Object faceDetectionResultsHolder;
    public String srcPath;
    public String previewPath;
    public boolean launchFlag;
    public SerializableMarker launchData;

    public BeautificationPresenter getPresenter() {
        return this.presenter;
    }

    /** Inflates the screen and builds its binding (the views the binding's readers use). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutResources3.fragment_beautification, container, false);
        binding = new BeautificationBinding(root, root.findViewById(R.id.seekBar), root.findViewById(ViewIds.progressView),
                root.findViewById(R.id.resultImage), root.findViewById(R.id.resultOverlay), root.findViewById(ViewIds.masksRecycler),
                root.findViewById(ViewIds.container), root.findViewById(R.id.overlayView));
        return root;
    }

    /** Picks the mask at position (BeautificationMaskCoroutine, after the list scrolled to it). */
    public final void selectMaskAtPosition(BaseMask mask, int position) {
        onItemSelected(mask, position);
    }

    /** The picked mask becomes the presenter's (the presenter has no processing step to hand it to). */
    @Override
    public void onItemSelected(BaseMask item, int position) {
        presenter.selectedMask = item;
    }

    @Override
    public void onItemDeselected(BaseMask item) {
        if (presenter.selectedMask == item) {
            presenter.selectedMask = null;
        }
    }

    // BeautificationView: what the presenter's Moxy view state relays to the screen.

    /**
     * The seek bar is set up once laid out (OneShotLayoutListener 2). The hold-to-compare touch
     * (ViewTouchListener 3, presenter.setShowOriginal) is not attached yet: ViewTouchListener, an
     * editor-face hub with 65 errors of its own, would join App's closure with it.
     */
    @Override
    public void initUI() {
        binding.seekBar.addOnLayoutChangeListener(new OneShotLayoutListener(2, this));
    }

    /** Sends the saved file (the request that has a path) through the system share sheet. */
    @Override
    public void showProcessedImages(String contentPreviewKey, ShareRequest[] shareRequests, String outputFormat) {
        for (ShareRequest request : shareRequests) {
            if (request.filePath != null) {
                Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(), "com.norrebex.persona.fileprovider", new File(request.filePath)))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, contentPreviewKey));
                return;
            }
        }
    }

    @Override
    public void showBitmap(float alpha, Bitmap image, boolean useFade) {
        binding.resultImage.setImageBitmap(image);
        binding.resultImage.setVisibility(View.VISIBLE);
        if (useFade) {
            ViewAnimations.fadeIn(binding.resultOverlay, alpha, 0L, null, null, 30);
        } else {
            binding.resultOverlay.setAlpha(alpha);
        }
    }

    /** SuspendActionLambda2 7 shows the bitmap, in the fragment's lifecycle scope. */
    @Override
    public void setBitmap(Bitmap bitmap) {
        CoroutineLauncher2.launch(LifecycleScope.of(getLifecycle()), null, null, new SuspendActionLambda2(this, bitmap, null, 7), 3);
    }

    /** SwitchRunnable 0 runs the progress animation once the progress view is laid out. */
    @Override
    public void setProgress(float progress, boolean visible) {
        binding.progressView.post(new SwitchRunnable(this, visible, (Function0) () -> kotlin.Unit.INSTANCE, 0));
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        isBusy = true;
        binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProcessedImage() {
        binding.resultImage.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        isBusy = false;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void lockSave() {
        isBusy = true;
    }

    @Override
    public void processedImageFadeOut() {
        ViewAnimations.fadeOut(binding.resultOverlay, 0.0f, 0L, null, null, 31);
    }

    @Override
    public void showAlertDialog() {
        // No project caller names the dialog this shows; nothing to show.
    }

    @Override
    public void showConfirm(boolean confirmed, Function0 callback) {
        // No project caller shows what this confirms (the presenter never asks); nothing to show.
    }

    @Override
    public void showIntValue(int value) {
        // No project caller shows where the value is shown (the presenter never sends one); nothing to show.
    }

    @Override
    public void showIntensitySlider() {
        binding.seekBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIntensitySlider() {
        binding.seekBar.setVisibility(View.GONE);
    }

    @Override
    public void unlockSave() {
        isBusy = false;
    }

    @Override
    public void setIntensity(float intensity) {
        binding.resultOverlay.setAlpha(intensity);
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(requireContext(), StringResourceIds.error_network_no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkTooSlowError() {
        Toast.makeText(requireContext(), StringResourceIds.error_internet_connection_too_slow, Toast.LENGTH_SHORT).show();
    }

    /** BeautificationUpdateTask fills the mask list and scrolls to index. */
    @Override
    public void showList(int index, List data, boolean showFadeInEffect) {
        binding.recyclerView.post(new BeautificationUpdateTask(this, data, index, showFadeInEffect));
    }

    @Override
    public void showMaskLoading() {
        binding.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMaskLoading() {
        binding.overlayView.setVisibility(View.GONE);
    }
}
