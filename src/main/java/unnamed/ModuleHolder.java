package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.projects.model.VideoFaceScanFace;
import com.norrebex.gradient.photo.projects.model.VideoFaceScanFile;
import com.norrebex.gradient.photo.projects.model.VideoFaceScanFrame;
import com.norrebex.gradient.photo.projects.model.VideoFaceScanPerson;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds two values whose types depend on kind. Each interface method casts them to what its own
 * kind stores, so calling a method meant for another kind throws ClassCastException.
 */
public class ModuleHolder implements SliderChangeListener, ViewBinding, EntryHandle, PagedDataSource, com.google.common.util.concurrent.FutureCallback, MarkerSource, TaskCallback2, TaskContinuation, ActivityResultListener {
    public final Object primary;
    public Object secondary;
    public final int kind;

    /**
     * Types 8, 10, 11, 17 and 26 get fresh containers; any other type gets a KeyframeArgs and a
     * null secondary.
     */
    public ModuleHolder(int type) {
        kind = type;
        switch (type) {
            case 8:
                primary = new AtomicReference<>();
                secondary = new androidx.collection.ArrayMap(0);
                return;
            case 10:
                primary = new ValueBuffer();
                secondary = new ValueBuffer();
                return;
            case 11:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                return;
            case 17:
                primary = new LinkedHashMap<>();
                secondary = new LinkedHashMap<>();
                return;
            case 26:
                primary = new RecordArrayMap(0);
                secondary = new LongKeyArray(null);
                return;
            default:
                primary = new KeyframeArgs(0);
                secondary = null;
                return;
        }
    }

    /**
     * Capacity is the tag length plus the six characters of the "|S|cre" suffix.
     */
    public static String buildKey(String tag2) {
        return ViewAndTextUtils.appendTwo(tag2, "|S|cre", new StringBuilder(tag2.length() + 6));
    }

    /**
     * Joins the parts as str|T|str2|str3, so "a", "b", "c" becomes "a|T|b|c". The extra 4 in the
     * capacity covers the separators. A null str2 is written as "null", while str and str3 must be
     * non-null.
     */
    public static String buildTaggedKey(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str.length() + 4 + String.valueOf(str2).length() + str3.length());
        sb.append(str);
        sb.append("|T|");
        sb.append(str2);
        sb.append("|");
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Persists a finished scan: one JPEG per person first, then scan.json last. Incomplete results
     * are not written. Any failure is reported to Crashlytics and swallowed, which can leave
     * thumbnails without a scan.json.
     */
    public void saveScan(PlaybackClock result) {
        File dir = (File) this.secondary;
        ArrayList people = (ArrayList) result.people;
        if (!result.complete) {
            return;
        }
        try {
            dir.mkdirs();
            for (Object entry : people) {
                ScanPerson person = (ScanPerson) entry;
                FileOutputStream closer = new FileOutputStream(new File(dir, "person_" + person.id + ".jpg"));
                // If compress throws, the stream is closed through closeFinally with that
                // throwable, which is then rethrown; otherwise the stream is closed after compress
                // returns.
                try {
                    person.thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, closer);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        Closer.closeFinally(closer, th);
                        throw th2;
                    }
                }
                closer.close();
            }
            long durationUs = result.durationUs;
            ArrayList<VideoFaceScanPerson> peoplePayload = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(people, 10));
            for (Object obj : people) {
                ScanPerson person2 = (ScanPerson) obj;
                peoplePayload.add(new VideoFaceScanPerson(person2.id, person2.screenTimeMs, person2.firstMs, BitArrays.toList(person2.centroid)));
            }
            ArrayList frames = (ArrayList) result.frames;
            ArrayList<VideoFaceScanFrame> framesPayload = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(frames, 10));
            for (Object frameEntry : frames) {
                FrameResult frame2 = (FrameResult) frameEntry;
                long timeUs = frame2.timeUs;
                ArrayList subtracts = frame2.faces;
                ArrayList<VideoFaceScanFace> facesList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(subtracts, 10));
                for (Object faceEntry : subtracts) {
                    CropBounds face = (CropBounds) faceEntry;
                    RectF box = face.box;
                    // Boxes are stored as [left, top, right, bottom]; loadScan reads indices 0 to
                    // 3 back in that order.
                    facesList.add(new VideoFaceScanFace(face.track, face.person, ArrayUtils.listOf(new Float[]{box.left, box.top, box.right, box.bottom})));
                }
                framesPayload.add(new VideoFaceScanFrame(timeUs, facesList));
            }
            // Format version 14 must match the check in loadScan; a file saved under any other
            // version is not loaded.
            VideoFaceScanFile file = new VideoFaceScanFile(14, durationUs, peoplePayload, framesPayload);
            String json = ((JsonParser3) this.primary).toJson(VideoFaceScanFile.class, file);
            // Writing to a temporary file and then renaming it means a successful rename replaces
            // scan.json in one step, without a half-written file.
            File tmp = new File(dir, "scan.json.tmp");
            kotlin.io.FilesKt.writeText(tmp, json, kotlin.text.Charsets.UTF_8);
            // Fall back to writing in place when the rename fails.
            if (!tmp.renameTo(new File(dir, "scan.json"))) {
                kotlin.io.FilesKt.writeText(new File(dir, "scan.json"), json, kotlin.text.Charsets.UTF_8);
                tmp.delete();
            }
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    @Override
    public Object invoke(InvocationScope scope, Object obj) {
        return ((Function2) this.primary).invoke(scope, obj);
    }

    /**
     * Detaches any entry already registered for this key before opening a new one, so the old and
     * new entries are not both attached.
     */
    @Override
    public EntryResult apply() {
        EntryRegistry registry = (EntryRegistry) this.primary;
        RegistryEntry entry = findCurrentTask();
        if (entry != null) {
            registry.detach(entry, false);
        }
        return registry.open(this.secondary);
    }

    /**
     * Only the loader's current request is reported; callbacks for a request it has since replaced
     * are ignored.
     */
    @Override
    public void onFailure2(Exception exception) {
        SourceLoader loader = (SourceLoader) this.secondary;
        LoadRequest request = (LoadRequest) this.primary;
        if (loader.loadingRequest != null && loader.loadingRequest == request) {
            Fetcher fetcher = request.fetcher;
            loader.callback.onFetchFailed(loader.originalKey, exception, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * No entry or no continuation counts as done.
     */
    @Override
    public boolean isDone() {
        RegistryEntry entry = findCurrentTask();
        PendingContinuation continuation = entry != null ? entry.continuation : null;
        return continuation != null ? continuation.isCompleted() : true;
    }

    /**
     * Cancels only when a continuation is pending; otherwise nothing happens.
     */
    @Override
    public void cancel() {
        RegistryEntry entry = findCurrentTask();
        if ((entry != null ? entry.continuation : null) != null) {
            ((EntryRegistry) this.primary).cancel(this.secondary);
        }
    }

    /**
     * Returns true without resuming when no continuation is pending or it has already completed.
     * The read observer is captured before entering, and restore runs in finally so the previous
     * snapshot is reinstated even if tryResume throws.
     */
    @Override
    public boolean runGuarded(ResumeValue tryComplete) {
        RegistryEntry entry = findCurrentTask();
        PendingContinuation continuation = entry != null ? entry.continuation : null;
        if (continuation == null || continuation.isCompleted()) {
            return true;
        }
        SnapshotState previous = SnapshotScope.current();
        Function1 readObserver = previous == null ? null : previous.readObserver();
        SnapshotState entered = SnapshotScope.enter(previous);
        try {
            return continuation.tryResume(tryComplete);
        } finally {
            SnapshotScope.restore(previous, entered, readObserver);
        }
    }

    /**
     * Items from primary are always fetched with null. A negative cursor position means no extra
     * page; otherwise the slice from position to its page end is appended.
     */
    @Override
    public List getItems(Integer num) {
        List items = ((PagedDataSource) this.primary).getItems(null);
        PageCursor cursor = (PageCursor) this.secondary;
        int position = cursor.position;
        if (position < 0) {
            return items;
        }
        Collection page = (Collection) PageSlices.slice(cursor, num, position, cursor.pageEnd(position, cursor.pageSize));
        return ListUtils.plus((Iterable) items, page);
    }

    @Override
    public boolean hasMore() {
        return ((PagedDataSource) this.primary).hasMore();
    }

    @Override
    public Object transform(Object obj) {
        return ((Function1) this.secondary).invoke(obj);
    }

    @Override
    public Object get() {
        final MarkerValue provider = (MarkerValue) ((MarkerSource) this.primary).get();
        final MarkerValue provider2 = (MarkerValue) ((MarkerSource) this.secondary).get();
        return new MarkerPair(provider, provider2);
    }

    /**
     * Kind 2 holds a TextView root; every other kind holds a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        switch (kind) {
            case 1:
                return (ConstraintLayout) primary;
            case 2:
                return (TextView) primary;
            default:
                return (ConstraintLayout) primary;
        }
    }

    @Override
    public void onResult(Bundle savedStateHandle, com.facebook.FacebookException callback) {
        StateRestorer restorer = (StateRestorerImpl) this.primary;
        StateOwner owner = (StateOwner) this.secondary;
        restorer.restore(owner, savedStateHandle, callback);
    }

    /**
     * Records come from the pool on first use. Flag 8 is the bit takeCallback reads as postInfo;
     * existing bits and preInfo are kept.
     */
    public void putCallback(ItemHolder descriptor, HolderBounds deserializer) {
        RecordArrayMap records = (RecordArrayMap) this.primary;
        RecordInfo activeCallbacks = (RecordInfo) records.get(descriptor);
        if (activeCallbacks == null) {
            activeCallbacks = RecordInfo.obtain();
            records.put(descriptor, activeCallbacks);
        }
        activeCallbacks.postInfo = deserializer;
        activeCallbacks.flags |= 8;
    }

    /**
     * Uses the same current-request guard as onFailure2. Non-null data from a cacheable source is
     * kept in cachedData, and the decode task is rescheduled with runReason 2. Anything else goes
     * straight to onFetchReady.
     */
    @Override
    public void onSuccess2(Object obj) {
        final SourceLoader loader = (SourceLoader) this.secondary;
        final LoadRequest request = (LoadRequest) this.primary;
        if (loader.loadingRequest != null && loader.loadingRequest == request) {
            CacheStrategy strategy = loader.helper.cacheStrategy;
            if (obj != null && strategy.isDataCacheable(request.fetcher.getDataSource())) {
                loader.cachedData = obj;
                final DecodeTask decodeTask = loader.callback;
                decodeTask.runReason = 2;
                final JobCallback job = decodeTask.executors;
                (job.useUnlimitedPool ? job.unlimitedExecutor : job.sourceExecutor).execute(decodeTask);
                return;
            }
            loader.callback.onFetchReady(request.sourceKey, obj, request.fetcher, request.fetcher.getDataSource(), loader.originalKey);
        }
    }

    /**
     * Synchronized with recordTimestamp so the cache and the preferences are cleared together;
     * commit writes synchronously.
     */
    public synchronized void clearAll() {
        ((androidx.collection.ArrayMap) this.secondary).clear();
        ((SharedPreferences) this.primary).edit().clear().commit();
    }

    /**
     * Locks on secondary, the plain Object created alongside the deque. ArrayDeque.removeLast
     * throws NoSuchElementException when the deque is empty.
     */
    public Object takeLast() {
        synchronized (this.secondary) {
            return ((ArrayDeque) this.primary).removeLast();
        }
    }

    /**
     * Anything other than a session cancellation fails the check. Result code 1 marks this failure
     * path, and 0 marks the success path below.
     */
    @Override
    public void onFailure(Throwable th) {
        Checks.checkState(th instanceof SessionCancelledException, "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th);
        ResultConsumer consumer = (ResultConsumer) this.primary;
        Surface surface = (Surface) this.secondary;
        consumer.accept(new SurfaceResult(1, surface));
    }

    @Override
    public void onSuccess(Object obj) {
        ResultConsumer consumer = (ResultConsumer) this.primary;
        Surface surface = (Surface) this.secondary;
        consumer.accept(new SurfaceResult(0, surface));
    }

    /**
     * Null when either the key or its entry is not registered.
     */
    public RegistryEntry findCurrentTask() {
        EntryRegistry registry = (EntryRegistry) this.primary;
        EntryKey key = (EntryKey) registry.keys.lookup(this.secondary);
        if (key != null) {
            return (RegistryEntry) registry.entries.lookup(key);
        }
        return null;
    }

    /**
     * The args are ignored; the value source itself is returned.
     */
    public Object getValue(KeyframeArgs args) {
        return (ValueSource) this.secondary;
    }

    /**
     * One KeyframeArgs instance is reused for every call, so each call overwrites the previous
     * values and callers must not keep it.
     */
    public Object setValues(float x, float y, Object startValue, Object endValue, float controlX, float controlY, float fraction) {
        KeyframeArgs evaluator = (KeyframeArgs) this.primary;
        evaluator.x = x;
        evaluator.y = y;
        evaluator.startValue = startValue;
        evaluator.endValue = endValue;
        evaluator.controlX = controlX;
        evaluator.controlY = controlY;
        evaluator.fraction = fraction;
        return getValue(evaluator);
    }

    /**
     * Flag 4 selects preInfo and 8 selects postInfo. Returns null when there is no record or the
     * bit is not set. The bit is cleared on every hit. Once neither bit remains (flags & 12 is 0),
     * the record is removed, emptied and returned to the pool.
     */
    public HolderBounds takeCallback(ItemHolder descriptor, int flag) {
        RecordArrayMap callbacks = (RecordArrayMap) this.primary;
        int index = callbacks.indexOfKey(descriptor);
        if (index < 0) {
            return null;
        }
        RecordInfo record = (RecordInfo) callbacks.valueAt(index);
        if (record == null || (record.flags & flag) == 0) {
            return null;
        }
        int updated = record.flags = record.flags & ~flag;
        HolderBounds bounds;
        if (flag == 4) {
            bounds = record.preInfo;
        } else if (flag == 8) {
            bounds = record.postInfo;
        } else {
            Logger2.failState("Must provide flag PRE or POST");
            return null;
        }
        if ((updated & 12) == 0) {
            callbacks.removeAt(index);
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            RecordInfo.POOL.release(record);
        }
        return bounds;
    }

    /**
     * Returns null when scan.json is absent, its version is not 14, any person's thumbnail cannot
     * be decoded, or anything throws (reported to Crashlytics). The stored duration is passed for
     * both duration arguments.
     */
    public PlaybackClock loadScan() {
        File loadedPeopleFiles = (File) this.secondary;
        File scanFile = new File(loadedPeopleFiles, "scan.json");
        boolean isSuccess = true;
        try {
            if (scanFile.isFile()) {
                VideoFaceScanFile result = (VideoFaceScanFile) ((JsonParser3) this.primary).fromJson(VideoFaceScanFile.class, kotlin.io.FilesKt.readText(scanFile, kotlin.text.Charsets.UTF_8));
                if (result.getVersion() == 14) {
                    Iterable<VideoFaceScanPerson> people = (Iterable) result.getPeople();
                    ArrayList loadedPeople = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(people, 10));
                    for (VideoFaceScanPerson person : people) {
                        // Thumbnail names must match the person_<id>.jpg files written by
                        // saveScan.
                        Bitmap thumb = BitmapFactory.decodeFile(new File(loadedPeopleFiles, "person_" + person.getId() + ".jpg").getAbsolutePath());
                        if (thumb == null) {
                            return null;
                        }
                        loadedPeople.add(new ScanPerson(person.getId(), thumb, ListUtils.toFloatArray((Collection) person.getCentroid()), person.getScreenTimeMs(), person.getFirstMs()));
                    }
                    Iterable<VideoFaceScanFrame> frames = (Iterable) result.getFrames();
                    ArrayList frames2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(frames, 10));
                    for (VideoFaceScanFrame frame : frames) {
                        long timeUs = frame.getTimeUs();
                        Iterable<VideoFaceScanFace> frameFaces = (Iterable) frame.getFaces();
                        ArrayList faces = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(frameFaces, 10));
                        for (VideoFaceScanFace face : frameFaces) {
                            faces.add(new CropBounds(new RectF(((Number) face.getBox().get(0)).floatValue(), ((Number) face.getBox().get(1)).floatValue(), ((Number) face.getBox().get(2)).floatValue(), ((Number) face.getBox().get(3)).floatValue()), face.getTrack(), face.getPerson()));
                        }
                        frames2.add(new FrameResult(timeUs, faces));
                    }
                    return new PlaybackClock(loadedPeople, frames2, result.getDurationUs(), result.getDurationUs(), isSuccess);
                }
            }
            return null;
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            return null;
        }
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView sender, int value, int displayValue, boolean slide) {
        switch (kind) {
            // Kind selects which view and secondary value this listener serves: 0 an adjustment,
            // 14 a filter, any other kind a liquify preset.
            case 0: {
                AdjustmentView presenter = (AdjustmentView) primary;
                ((TextView) presenter.getBinding().sliderRow.titleView).setText((String) this.secondary);
                // Positive display values get a "+" prefix, and zero and negatives are shown as
                // they are: 5 becomes "+5", -3 stays "-3".
                String valueText = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) presenter.getBinding().sliderRow.valueView).setText(valueText);
                ((AdjustmentPresenter) presenter.controller).onValueChanged(value, slide);
                return;
            }
            case 14: {
                FilterToolView presenter2 = (FilterToolView) primary;
                FilterToolPresenter presenter3 = presenter2.presenter;
                ((TextView) presenter2.getBinding().sliderRow.titleView).setText(((FilterItem) this.secondary).title);
                String str = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) presenter2.getBinding().sliderRow.valueView).setText(str);
                HashSet<String> set = presenter3.adjustedFilters;
                FilterAnalytics analyticsManager = presenter3.analytics;
                UserState appUser = (UserState) presenter3.user;
                Map<String, String> map = presenter3.sessionIds;
                if (!map.containsKey(presenter3.currentFilter.name())) {
                    String newEditSessionId = CommonUtils.newSessionId();
                    String column = presenter3.currentFilter.name();
                    Locale locale = Locale.US;
                    String columnMapEntry = column.toLowerCase(locale);
                    map.put(columnMapEntry, newEditSessionId);
                    EventTracker tracker = presenter3.eventTracker;
                    String name = presenter3.currentFilter.name();
                    PaidTools.ensureLoaded(appUser);
                    tracker.track(new EditSessionEvent(name, newEditSessionId));
                }
                presenter3.hasChanges = true;
                // 50 is the neutral slider value. Leaving it while sliding logs a change once per
                // filter; returning to it logs a reset for a filter that was changed.
                if (value != 50) {
                    if (slide) {
                        if (!set.contains(presenter3.currentFilter.name())) {
                            analyticsManager.logFilterChanged(presenter3.currentFilter.name(), appUser, presenter3.filterChangeLogged, true);
                            presenter3.filterChangeLogged = true;
                        }
                        set.add(presenter3.currentFilter.name());
                    }
                } else if (slide) {
                    if (set.contains(presenter3.currentFilter.name())) {
                        analyticsManager.logFilterReset(presenter3.currentFilter.name(), appUser, ChangeReason.SWITCH_FILTER, true);
                    }
                    set.remove(presenter3.currentFilter.name());
                }
                presenter3.filterValues.put(presenter3.currentFilter, Integer.valueOf(value));
                ss6 ss6Var = new ss6(25);
                // Within 300 ms of the last update, only relaunch when the previous job has finished.
                boolean launch = true;
                if (System.currentTimeMillis() - presenter3.lastUpdateTime <= 300L) {
                    JobHandle job = presenter3.updateJob;
                    if (job == null || job.isActive()) {
                        launch = false;
                    }
                }
                if (launch) {
                    presenter3.lastUpdateTime = System.currentTimeMillis();
                    presenter3.updateJob = CoroutineLauncher2.launch(presenter3, null, null, new wf7(presenter3, value, ss6Var, null, 5), 3);
                }
                if (slide) {
                    FilterAnalytics analytics = presenter3.analytics;
                    EditorMode mode = EditorMode.VIDEO;
                    int previousDelta = presenter3.lastDelta;
                    // The delta is measured from 50, so a value of 70 logs 20 together with the
                    // previous delta.
                    int delta = value - 50;
                    AccessLevel accessLevel = PaidTools.accessLevelFor((UserState) presenter3.user);
                    analytics.logEvent(new SliderAdjustEvent(mode, previousDelta, delta, 0, accessLevel));
                    presenter3.lastDelta = delta;
                }
                return;
            }
            default: {
                LiquifyExpertView liquifyExpertPreset = (LiquifyExpertView) primary;
                ((TextView) liquifyExpertPreset.getBinding().sliderRow.titleView).setText(((ToolPreset) this.secondary).title);
                String str3 = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) liquifyExpertPreset.getBinding().sliderRow.valueView).setText(str3);
                LiquifyToolPresenter liquifyToolPresenter = (LiquifyToolPresenter) liquifyExpertPreset.presenter;
                // Strength is the offset from 50 divided by 300: a value of 80 gives 0.1, and 20
                // gives -0.1. The warp receives it negated.
                float strength = (value - 50) / 300.0F;
                HashSet usedTools = liquifyToolPresenter.usedTools;
                // Nothing happens while processing, or before the transform and view exist.
                if (!liquifyToolPresenter.isProcessing) {
                    ImageTransform transform = liquifyToolPresenter.transform;
                    if (transform != null) {
                        LiquifyExpertView view = liquifyToolPresenter.view;
                        if (view != null) {
                            Bitmap bitmap = liquifyToolPresenter.bitmap;
                            int width = view.getBinding().canvas.getWidth();
                            int height = view.getBinding().canvas.getHeight();
                            Rect rect = new Rect(0, 0, width, height);
                            WarpParams warp = null;
                            // A canvas without size yields no warp, and nothing is applied.
                            if (rect.width() > 0 && rect.height() > 0) {
                                float bitmapWidth = bitmap.getWidth();
                                float bitmapHeight = bitmap.getHeight();
                                // The scale maps canvas points to bitmap pixels. A 2000-pixel-wide
                                // bitmap on a 500-pixel canvas gives 4, so a center x of 250
                                // becomes 1000.
                                float scaleX = bitmapWidth / rect.width();
                                float scaleY = bitmapHeight / rect.height();
                                LiquifyExpertView currentView = liquifyToolPresenter.view;
                                if (currentView == null) {
                                    Lateinit.throwUninitialized("view");
                                    throw null;
                                }
                                PointF center = currentView.getBinding().canvas.getCenter();
                                float centerX = (center.x - rect.left) * scaleX;
                                float centerY = (center.y - rect.top) * scaleY;
                                float scale = transform.scale;
                                float warpWidth = bitmapWidth * scale * transform.scaleX;
                                float warpHeight = bitmapHeight * scale * transform.scaleY;
                                float rotation = -transform.rotation;
                                PointF pivot = new PointF(centerX, centerY);
                                warp = new WarpParams(warpWidth, warpHeight, rotation, -centerX, -centerY, pivot, -strength);
                            }
                            if (warp != null) {
                                liquifyToolPresenter.dirty = false;
                                liquifyToolPresenter.pendingWarp = warp;
                                WarpRenderer renderer = liquifyToolPresenter.renderer;
                                if (renderer != null) {
                                    LiquifyToolPresenter.applyWarp(renderer, warp);
                                    ((ViewState) liquifyToolPresenter.viewState).refresh();
                                    // Only positive strengths count as using waist_manual, which
                                    // is logged once per tool name.
                                    if (strength > 0.0F) {
                                        if (!usedTools.contains("waist_manual")) {
                                            liquifyToolPresenter.analytics.logToolUsed("waist_manual", (UserProfile) liquifyToolPresenter.user, liquifyToolPresenter.toolUsageLogged);
                                            liquifyToolPresenter.toolUsageLogged = true;
                                        }
                                        usedTools.add("waist_manual");
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * -2 is ~1, so only bit 1 is cleared. The record stays in the map even when no flags remain.
     */
    public void clearFlag(ItemHolder descriptor) {
        RecordInfo activeFlags = (RecordInfo) ((RecordArrayMap) this.primary).get(descriptor);
        if (activeFlags != null) {
            activeFlags.flags &= -2;
        }
    }

    /**
     * Old holders are searched from the end by identity. Only the first match is marked REMOVED
     * and left for later compaction instead of being shifted out. Any record for the holder is
     * then dropped and recycled.
     */
    public void removeCallback(ItemHolder descriptor) {
        LongKeyArray oldHolders = (LongKeyArray) this.secondary;
        int descriptorIndex = oldHolders.size() - 1;
        while (true) {
            if (descriptorIndex < 0) {
                break;
            }
            if (descriptor != oldHolders.valueAt(descriptorIndex)) {
                descriptorIndex--;
            } else {
                Object[] values = oldHolders.values;
                if (!(values[descriptorIndex] == SparseMarkers.REMOVED)) {
                    values[descriptorIndex] = SparseMarkers.REMOVED;
                    oldHolders.needsCompaction = true;
                }
                break;
            }
        }
        RecordInfo activeFlagsAndCallbacks = (RecordInfo) ((RecordArrayMap) this.primary).remove(descriptor);
        if (activeFlagsAndCallbacks != null) {
            activeFlagsAndCallbacks.flags = 0;
            activeFlagsAndCallbacks.preInfo = null;
            activeFlagsAndCallbacks.postInfo = null;
            RecordInfo.POOL.release(activeFlagsAndCallbacks);
        }
    }

    /**
     * The first call for a tag stores the current time, and later calls keep the stored value, so
     * the cached time is the earliest one recorded. A missing or unparseable stored value yields
     * 0. The cache is keyed by the raw tag, the preferences by buildKey(tag).
     */
    public synchronized void recordTimestamp(String str) {
        long currentTimestamp = System.currentTimeMillis();
        String str2 = buildKey(str);
        SharedPreferences prefs = (SharedPreferences) this.primary;
        if (!prefs.contains(str2)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(buildKey(str), String.valueOf(currentTimestamp));
            editor.commit();
        } else {
            String string = prefs.getString(buildKey(str), null);
            if (string != null) {
                try {
                    currentTimestamp = Long.parseLong(string);
                } catch (NumberFormatException e) {
                    currentTimestamp = 0;
                }
            } else {
                currentTimestamp = 0;
            }
        }
        ((androidx.collection.ArrayMap) this.secondary).put(str, currentTimestamp);
    }

    public ModuleHolder(int i, Object obj, Object obj2) {
        kind = i;
        primary = obj;
        secondary = obj2;
    }

    /**
     * Files in the no-backup directory are not restored with app data, so a missing marker means a
     * fresh install or a restore. Preferences found then are treated as restored and cleared. Only
     * a successful createNewFile triggers this, and an IOException leaves the preferences as they
     * are.
     */
    public ModuleHolder(Context context) {
        kind = 21;
        secondary = new androidx.collection.ArrayMap(0);
        primary = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupDir = context.getNoBackupFilesDir();
        File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!markerFile.exists()) {
            try {
                if (markerFile.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = ((SharedPreferences) this.primary).getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        clearAll();
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    String message = String.valueOf(e.getMessage());
                    if (message.length() != 0) {
                        "Error creating file in no backup dir: ".concat(message);
                    }
                }
            }
        }
    }

    public ModuleHolder(BackendContext context) {
        kind = 15;
        primary = context;
    }

    public ModuleHolder(int i, Object obj) {
        kind = i;
        secondary = null;
        primary = obj;
    }

    public ModuleHolder(ValueSource propertyA) {
        kind = 6;
        primary = new KeyframeArgs(0);
        secondary = propertyA;
    }

    /**
     * The config is not used. secondary is the lock for takeLast, and 3 is only the deque's
     * initial capacity.
     */
    public ModuleHolder(FramePoolConfig config) {
        kind = 29;
        secondary = new Object();
        primary = new ArrayDeque(3);
    }

    public ModuleHolder(ValueProvider values) {
        kind = 13;
        secondary = Collections.synchronizedMap(new HashMap());
        primary = values;
    }

    /**
     * Scans live in a faces subdirectory of the given file.
     */
    public ModuleHolder(File file, JsonParser3 parser) {
        kind = 25;
        primary = parser;
        secondary = new File(file, "faces");
    }

    /**
     * The loader goes to secondary and the request to primary, matching the casts in onSuccess2
     * and onFailure2.
     */
    public ModuleHolder(SourceLoader loadable, LoadRequest loaderAttrs) {
        kind = 20;
        secondary = loadable;
        primary = loaderAttrs;
    }
}
