package com.norrebex.gradient.photo.share.presenter;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import moxy.MvpPresenter;
import moxy.PresenterScopeKt;

import unnamed.Analytics;
import unnamed.AnalyticsTracker2;
import unnamed.AppGraph;
import unnamed.AnalyticsTracker6;
import unnamed.Arguments3;
import unnamed.BitmapCache;
import unnamed.BitmapLoader2;
import unnamed.CropScope;
import unnamed.EventBus;
import unnamed.GalleryExporter;
import unnamed.JsonParser3;
import unnamed.PhotoEditorView;
import unnamed.PrefsStore;
import unnamed.ResourceHolder3;
import unnamed.PreviewViewHolder;
import unnamed.ShareNotifier;
import unnamed.ShareRequest;
import unnamed.StringResources;
import unnamed.TaskQueue;

/**
 * The photo editor's share/export screen presenter (bound to ElreLioShareFragment through
 * FragmentPresenterField, screen type 3). Written from its callers: the constructor is the one
 * FragmentPresenterField calls, the fields are what its actions, callbacks and coroutines read and
 * write.
 */
public final class ElreLioSharePresenter extends MvpPresenter<PhotoEditorView> implements CoroutineScope {
    // Constructor arguments, in FragmentPresenterField's order.
    public final Context context;
    public final Arguments3 currentArgument;
    public final StringResources strings;
    public final BitmapLoader2 bitmapLoader;
    public final Analytics appAnalytics;
    public final BitmapCache bitmapCache;
    public final GalleryExporter galleryExporter;
    public final AnalyticsTracker2 analytics;
    public final ShareNotifier shareNotifier;
    public final EventBus eventBus;
    public final PrefsStore prefs;
    public final CropScope cropScope;
    public final ShareRequest[] shareRequests;
    public final String source;
    public final String name;
    public final String mediaUuid;
    public final boolean withoutWatermark;
    public final boolean isDemo;
    public final PreviewViewHolder previewViewHolder;
    public final boolean isPreset;
    public final AnalyticsTracker6 analyticsTracker;
    public final JsonParser3 jsonParser;
    public final String shareId;
    public final AnalyticsTracker2 exportEditEventTracker;
    public final String cameraSessionId;
    public final int faceCount;

    // State the callers read and write.
    /** Whether the user may share without the paywall (set by ElreLioShareCallback). */
    public boolean premium;
    /** The finished export; null until it succeeds. */
    public Object shareResult;
    /** The GIFs saved so far, by transition type. */
    public final LinkedHashMap savedGifs = new LinkedHashMap();
    public TaskQueue taskQueue;
    public Analytics sessionStore;
    public String screenName;
    public String effectId;
    public String effectName;
    public String shareSource;
    public String shareTarget;
    public String shareContext;
    /** The first saved photo's location; PhotoSaveCoroutine clears it per run and sets it from the save. */
    public Uri savedUri;
    /** Set by PhotoSaveCoroutine once the export-completed event is sent. */
    public boolean exportEventSent;
    /** The app's dispatchers, as the editor presenters hold them; PhotoSaveCoroutine reads primaryDispatcher for onPhotosSaved. */
    public final ResourceHolder3 dispatchers = AppGraph.dispatchers();
    /** Read by PhotoSaveCoroutine (the editor-open event after a save); nothing in the tree sets it. */
    public boolean trackEditorOpen;

    public ElreLioSharePresenter(Context context, Arguments3 currentArgument, StringResources strings,
            BitmapLoader2 bitmapLoader, Analytics analytics, BitmapCache bitmapCache,
            GalleryExporter galleryExporter, AnalyticsTracker2 eventTracker, ShareNotifier shareNotifier,
            EventBus eventBus, PrefsStore preferenceStorage, CropScope cropScope, ShareRequest[] requests,
            String source, String name, String mediaUuid, boolean withoutWatermark, boolean isDemo,
            PreviewViewHolder previewViewHolder, boolean isPreset, AnalyticsTracker6 analyticsTracker,
            JsonParser3 gson, String sessionId, AnalyticsTracker2 exportEditEventTracker,
            String cameraSessionId, int faceCount) {
        this.context = context;
        this.currentArgument = currentArgument;
        this.strings = strings;
        this.bitmapLoader = bitmapLoader;
        this.appAnalytics = analytics;
        this.bitmapCache = bitmapCache;
        this.galleryExporter = galleryExporter;
        this.analytics = eventTracker;
        this.shareNotifier = shareNotifier;
        this.eventBus = eventBus;
        this.prefs = preferenceStorage;
        this.cropScope = cropScope;
        this.shareRequests = requests;
        this.source = source;
        this.name = name;
        this.mediaUuid = mediaUuid;
        this.withoutWatermark = withoutWatermark;
        this.isDemo = isDemo;
        this.previewViewHolder = previewViewHolder;
        this.isPreset = isPreset;
        this.analyticsTracker = analyticsTracker;
        this.jsonParser = gson;
        this.shareId = sessionId;
        this.exportEditEventTracker = exportEditEventTracker;
        this.cameraSessionId = cameraSessionId;
        this.faceCount = faceCount;
    }

    /** Coroutines the presenter launches end with it (Moxy's presenterScope). */
    @Override
    public CoroutineContext getCoroutineContext() {
        return PresenterScopeKt.getPresenterScope(this).getCoroutineContext();
    }
}
