package com.norrebex.gradient.photo.beautification.ai.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import moxy.InjectViewState;
import moxy.MvpPresenter;
import moxy.PresenterScopeKt;

import unnamed.Arguments3;
import unnamed.BaseMask;
import unnamed.BeautificationView;
import unnamed.BitmapCache;
import unnamed.BitmapLoader2;
import unnamed.ColorPalette;
import unnamed.EventBus;
import unnamed.ExportRepository;
import unnamed.GenderClassifier;
import unnamed.ImageLoader;
import unnamed.InferenceRunnerFactory;
import unnamed.MaskDownloadManager;
import unnamed.PhotoEffectEventTracker;
import unnamed.PrefsStore;
import unnamed.ScopedFeatureGate;
import unnamed.SerializableMarker;
import unnamed.SwitchingLambda;

/**
 * The beautification screen's presenter (a Moxy presenter bound to BeautificationFragment through
 * FragmentPresenterField, screen type 0). Written from its callers: the constructor is the one
 * FragmentPresenterField calls; the fields are the state its lambdas and continuations read and
 * write (masks, the selected mask, the mask results and intensities, the analytics maps).
 */
@InjectViewState
public final class BeautificationPresenter extends MvpPresenter<BeautificationView> implements CoroutineScope {
    /** The analytics section of the mask events. */
    public static final String SECTION_NAME = "beautification";

    // Constructor arguments, in FragmentPresenterField's order.
    public final Context context;
    public final Arguments3 currentArgument;
    public final DownloadMarker downloadMarker;
    public final MaskDownloadManager maskDownloadManager;
    public final ColorPalette colorPalette;
    public final ScopedFeatureGate featureGuard;
    public final InferenceRunnerFactory historyStore;
    public final GenderClassifier genderClassifier;
    public final ExportRepository exportRepository;
    /** The fragment's toolRepository, filterRepository and faceDetectionResultsHolder: nothing here reads them. */
    public final Object toolRepository;
    public final Object filterRepository;
    public final BitmapLoader2 bitmapLoader;
    public final BitmapCache bitmapCache;
    public final PrefsStore prefsStore;
    public final PhotoEffectEventTracker eventTracker;
    public final EventBus eventBus;
    public final Object faceDetectionResults;
    public final String srcPath;
    public final String previewPath;
    public final boolean launchFlag;
    public final SerializableMarker launchData;

    // The masks listed and the one picked.
    public final ArrayList masks = new ArrayList();
    public BaseMask selectedMask;
    /** Result url of each mask, by mask name, and the task id of each full mask. */
    public final LinkedHashMap maskUrls = new LinkedHashMap();
    public final LinkedHashMap maskTaskIds = new LinkedHashMap();
    /** Intensity (0..1) last set for each mask, by mask alias (as SwitchingLambda reads it). */
    public final LinkedHashMap intensities = new LinkedHashMap();
    public final LinkedHashMap cachedResults = new LinkedHashMap();
    // Analytics names of the masks, by mask id.
    public final LinkedHashMap effectNames = new LinkedHashMap();
    public final LinkedHashMap fallbackEffectNames = new LinkedHashMap();
    public final LinkedHashMap effectGroups = new LinkedHashMap();
    public boolean abTestEnabled;
    public boolean maskApplied;
    /** The output format the share sheet offers (showProcessedImages). */
    public String shareTargets;
    /** A job still running when the processed images are shown; cancelled then (SwitchingLambda 3). */
    public Job pendingTask;

    public Bitmap originalBitmap;
    public Bitmap resultBitmap;

    public BeautificationPresenter(Context context, Arguments3 currentArgument, DownloadMarker maskDownloadMarker,
            MaskDownloadManager beautyMaskDownloadManager, ColorPalette colorPalette, ScopedFeatureGate featureGuard,
            InferenceRunnerFactory historyStore, GenderClassifier genderClassifier, ExportRepository exportRepository,
            Object toolRepository, Object filterRepository, BitmapLoader2 bitmapLoader, BitmapCache bitmapCache,
            PrefsStore preferenceStorage, PhotoEffectEventTracker eventTracker, EventBus deliverer,
            Object faceDetectionResultsHolder, String srcPath, String previewPath, boolean launchFlag,
            SerializableMarker launchData) {
        this.context = context;
        this.currentArgument = currentArgument;
        this.downloadMarker = maskDownloadMarker;
        this.maskDownloadManager = beautyMaskDownloadManager;
        this.colorPalette = colorPalette;
        this.featureGuard = featureGuard;
        this.historyStore = historyStore;
        this.genderClassifier = genderClassifier;
        this.exportRepository = exportRepository;
        this.toolRepository = toolRepository;
        this.filterRepository = filterRepository;
        this.bitmapLoader = bitmapLoader;
        this.bitmapCache = bitmapCache;
        this.prefsStore = preferenceStorage;
        this.eventTracker = eventTracker;
        this.eventBus = deliverer;
        this.faceDetectionResults = faceDetectionResultsHolder;
        this.srcPath = srcPath;
        this.previewPath = previewPath;
        this.launchFlag = launchFlag;
        this.launchData = launchData;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return PresenterScopeKt.getPresenterScope(this).getCoroutineContext();
    }

    public static String getSectionName() {
        return SECTION_NAME;
    }

    /** The screen the mask events are tracked under. */
    public final String getScreenName() {
        return SECTION_NAME;
    }

    /** The place the screen was opened from, as tracked; "gallery" when the arguments name none. */
    public final String resolvePlace(String place) {
        return place != null ? place : "gallery";
    }

    /** Name of the picked mask (SwitchingContinuation finds it in masks to show the list at it). */
    public final String getSelectedMaskId() {
        return selectedMask != null ? selectedMask.getName() : null;
    }

    /** Title of the share sheet: the picked mask's title. */
    public final String getShareTitle() {
        return selectedMask != null ? selectedMask.getTitle() : "";
    }

    /** Runs a view update on the main thread (the results arrive on worker threads). */
    public final void withView(Function0 action) {
        new Handler(Looper.getMainLooper()).post(action::invoke);
    }

    /**
     * Shows a mask's result: the image at resultPath is loaded off the main thread and shown with
     * the mask's intensity (SwitchingLambda 2). A result that can't be loaded leaves the view as is.
     */
    public final void applyMask(BaseMask mask, String resultPath, boolean cached) {
        maskUrls.put(mask.getName(), resultPath);
        new Thread(() -> {
            Bitmap bitmap = ImageLoader.loadBitmap(context, resultPath);
            if (bitmap != null) {
                bitmapCache.put(bitmap, mask.getName());
                withView(new SwitchingLambda((Object) this, (Object) mask, (Object) bitmap, 2));
            }
        }).start();
    }

    /**
     * Shows the result at the given intensity: the mask result drawn over the original photo with
     * that opacity, stored as the picked mask's intensity.
     */
    public final void applyIntensity(float intensity, boolean fromUser, boolean commit) {
        if (selectedMask != null) {
            intensities.put(selectedMask.getAlias(), intensity);
        }
        if (originalBitmap == null || resultBitmap == null) {
            return;
        }
        Bitmap blended = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, intensity)) * 255.0f));
        new Canvas(blended).drawBitmap(resultBitmap, 0.0f, 0.0f, paint);
        getViewState().setBitmap(blended);
    }

    public final void setResultBitmap(Bitmap bitmap) {
        this.resultBitmap = bitmap;
    }
}
