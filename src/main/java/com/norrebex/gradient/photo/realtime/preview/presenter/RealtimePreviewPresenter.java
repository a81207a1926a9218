package com.norrebex.gradient.photo.realtime.preview.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import moxy.InjectViewState;
import moxy.MvpPresenter;
import moxy.PresenterScopeKt;

import unnamed.Analytics4;
import unnamed.AnalyticsTracker2;
import unnamed.CoroutineLauncher2;
import unnamed.GalleryExporter;
import unnamed.ImageSelectionView;
import unnamed.JsonParser3;
import unnamed.PrefsStore;
import unnamed.PresenterCoroutine;
import unnamed.RealtimePreviewCallback;
import unnamed.RemoteConfigFlags;
import unnamed.Router;
import unnamed.ShareHelper;
import unnamed.ShareOptions;
import unnamed.SuspendTaskLambda;

/**
 * The realtime preview screen's presenter (RealtimePreviewFragment; its view state is AdViewState):
 * plays the processed video, saves it to the gallery, then offers the share targets.
 * Written from its callers: the fields are what PreviewActionHandler, RealtimePreviewCallback,
 * PreparedListener and the save coroutines (PresenterCoroutine mode 2, SuspendTaskLambda label 0)
 * read and write; several of them read one value under two names. The constructor is what those
 * reads need: the fragment's PresenterFactory kind 18, which would call it, stands nowhere yet.
 */
@InjectViewState
public final class RealtimePreviewPresenter extends MvpPresenter<ImageSelectionView> {
    public final Context context;
    public final ShareHelper shareHelper;
    /** The share/save journey events (finishJourney, dispatchEvent, the share-target events). */
    public final AnalyticsTracker2 tracker;
    /** The analytics the save counters and the share-success event go to. */
    public final AnalyticsTracker2 analytics;
    /** The marker events (RealtimePreviewCallback kind 0). */
    public final Analytics4 eventTracker;
    /** The app router: the save tells the gallery screen through "gallery_messages". */
    public final Router logger;
    public final PrefsStore prefs;
    /** The same store, as RealtimePreviewCallback reads the remote-config flags from it. */
    public final PrefsStore configStore;
    public final JsonParser3 parser;
    /** The same parser, under RealtimePreviewCallback's name. */
    public final JsonParser3 preferences;
    /** What the screen was opened with ("share_options"); may be null. */
    public final ShareOptions shareOptions;
    /** The same options, under PreviewActionHandler's name. */
    public final ShareOptions options;
    public final String journeyId;
    /** When the screen opened; the save reports the time since. */
    public final long startTime = System.currentTimeMillis();

    private final GalleryExporter galleryExporter;
    /** The processed video this screen plays and saves. */
    private final String videoPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The saved video in the gallery; null until the save succeeds (the share buttons need it). */
    public Uri uri;
    /** Whether the processed video is muted (the volume button toggles it). */
    public boolean saving;
    /** Set once the result is shown; leaving afterwards needs no confirmation. */
    public boolean previewStarted;
    /** The processed video's length in milliseconds, as its player reports it. */
    public int durationMs;

    public RealtimePreviewPresenter(Context context, ShareHelper shareHelper, GalleryExporter galleryExporter,
            AnalyticsTracker2 tracker, AnalyticsTracker2 analytics, Analytics4 eventTracker, Router router,
            PrefsStore prefs, JsonParser3 parser, ShareOptions shareOptions, String videoPath, String journeyId) {
        this.context = context;
        this.shareHelper = shareHelper;
        this.galleryExporter = galleryExporter;
        this.tracker = tracker;
        this.analytics = analytics;
        this.eventTracker = eventTracker;
        this.logger = router;
        this.prefs = prefs;
        this.configStore = prefs;
        this.parser = parser;
        this.preferences = parser;
        this.shareOptions = shareOptions;
        this.options = shareOptions;
        this.videoPath = videoPath;
        this.journeyId = journeyId;
    }

    /**
     * The preview is in place (at once, or after the gallery slide-in): the result is shown after
     * the purchase check; a free user gets it too, through the free-monetization branch.
     */
    public final void showPreview() {
        new RealtimePreviewCallback(this, 1).invoke(RemoteConfigFlags.isPremium(prefs));
    }

    /** The gallery slide-in ended: show the preview. */
    public final void onReplayClick() {
        showPreview();
    }

    /** Shows the result: the processed video plays. */
    public final void startPreview() {
        getViewState().dismissSheet();
        getViewState().showMessage(videoPath);
    }

    /** Leaves the screen. */
    public final void continueFlow() {
        getViewState().onClose();
    }

    /** Before the result is shown, leaving asks first (RealtimePreviewCallback kind 0 gets the answer). */
    public final void onCloseClick() {
        if (previewStarted) {
            continueFlow();
        } else {
            getViewState().updateToggle(false, new RealtimePreviewCallback(this, 0));
        }
    }

    public final void onBackPressed() {
        onCloseClick();
    }

    /** Done, on the share panel: leaves the screen. */
    public final void onSaveClick() {
        continueFlow();
    }

    /**
     * Save: copies the video into the gallery off the main thread, then runs the save-success
     * coroutine (PresenterCoroutine mode 2, told whether the user pays) or the failure message.
     */
    public final void onNextClick() {
        getViewState().showLoading();
        final boolean premium = RemoteConfigFlags.isPremium(prefs);
        new Thread(() -> {
            Uri saved = GalleryExporter.exportToGallery(galleryExporter, videoPath, durationMs, false, 0);
            mainHandler.post(() -> {
                uri = saved;
                Object block = saved != null
                        ? new PresenterCoroutine(premium, null, this, null, null, 2)
                        : new SuspendTaskLambda(this, shareOptions, null, 0);
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(this), null, null,
                        (kotlin.jvm.functions.Function2) block, 3);
            });
        }).start();
    }
}
