package com.norrebex.gradient.photo.beautification.ai.view;

import android.animation.ObjectAnimator;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;

import java.util.ArrayList;

import unnamed.Arguments3;
import unnamed.BaseMask;
import unnamed.BaseMvpFragment;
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

/**
 * The beautification screen (a Moxy screen: FragmentPresenterField, screen type 0, binds its
 * BeautificationPresenter and builds it from the fields below). Its mask list (PreviewItemData)
 * reports taps here. Written from its callers, with only the members they use.
 */
public final class BeautificationFragment extends BaseMvpFragment implements MaskItemListener {
    public BeautificationPresenter presenter;
    public BeautificationBinding binding;
    /** The processing progress animation (SwitchRunnable 0). */
    public ObjectAnimator progressAnimator;
    /** While true, taps on save do nothing (FilterResult 5). */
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

    /** Picks the mask at position (BeautificationMaskCoroutine, after the list scrolled to it). */
    public final void selectMaskAtPosition(BaseMask mask, int position) {
        onItemSelected(mask, position);
    }

    /** The picked mask becomes the presenter's; a result it already has is shown again. */
    @Override
    public void onItemSelected(BaseMask item, int position) {
        presenter.selectedMask = item;
        String resultPath = (String) presenter.maskUrls.get(item.getName());
        if (resultPath != null) {
            presenter.applyMask(item, resultPath, true);
        }
    }

    @Override
    public void onItemDeselected(BaseMask item) {
        if (presenter.selectedMask == item) {
            presenter.selectedMask = null;
        }
    }
}
