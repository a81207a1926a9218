package unnamed.librarykinds;

import unnamed.*;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.Charsets;
import org.json.JSONObject;
import org.json.JSONArray;
import java.util.Map;
import java.util.HashMap;
import java.util.Arrays;
import java.nio.ByteOrder;
import java.nio.ByteBuffer;
import java.io.InputStream;
import java.io.FileInputStream;
import java.io.File;
import java.io.DataInputStream;

import android.view.View;
import com.google.android.material.internal.CheckableImageButton;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import java.util.ArrayList;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.U5;
import io.appmetrica.analytics.impl.Ue;
import io.appmetrica.analytics.impl.Ve;

/**
 * Moved verbatim from unnamed.MultiModeCallback: kind 14 is the insets listener of androidx.core's
 * SystemBarStateMonitor (OverlayController is its copy), which tracks the system bar and tappable-element
 * insets for its callbacks. Only OverlayController (a library copy) builds it; left out of the build as a
 * library copy.
 * Also moved verbatim, built by no project file (its builders are kinds 3, 12, 14, 16, 27 over other targets):
 * onImageAvailable (with sneakyThrow) is camera-camera2-pipe-integration's ZSL frame collector (log tag CXCP: keeps up
 * to 3 frames whose AF/AE/AWB have settled); execute kind 21 is datatransport SQLiteEventStore.resetClientMetrics;
 * schedule (kind 10 and default) is media3-extractor's SeiReader/UserDataReader consume step (CeaUtil); onWaitFinished
 * and a() are AppMetrica internals (U5, Ue).
 * Also moved verbatim, called by no project file: onIconChanged, material's StartCompoundLayout start-icon
 * callback (StartIconLayout is its copy, itself the only builder, kind 12).
 * Also moved verbatim, called by no project file: tokenize (the Tokenizer role), Guava's Splitter.on(char) strategy
 * (Splitter.Strategy over a CharMatcher.is matcher, SplittingIterator); its only callers are TexturePool (the Splitter
 * copy) and MappedIterable kind 1 (Splitter.split's Iterable), which nothing builds.
 * Also moved verbatim: accept, with the implements-role androidx.media3.transformer.u1.a (a minified
 * media3-transformer consumer declared nowhere in the tree): kind 13 hands a frame-processing event to an EventSink (the
 * media3 video-sink listener shape: onDataReceived(VideoFrameProcessingException), onSizeChanged, onComplete) and every
 * other kind to the minified transformer l1.c with f0; no project file builds kind 13 or hands a MultiModeCallback to u1.a.
 * Also moved verbatim: loadRuleFile, facebook-core's on-device ML ModelManager rules step (the model weights
 * file: 4-byte little-endian header length, JSON name-to-shape header, float blocks into MTensor (MatrixData); weight
 * names renamed through the version map; each "<useCase>_<versionId>_rule" file loaded or fetched with its
 * FileDownloadTask (RuleDownloadTask) callback), which the pom serves; RuleDefinitions, RuleEntry, RuleCallback,
 * RuleDownloadTask, MatrixData stand nowhere and no project file calls it or builds a MultiModeCallback over a rule
 * list. MultiModeCallback's role names FrameCallback, FragmentResultListener, ValueCallback (declared nowhere),
 * ItemListener (firebase's deferred handler, whose method onProviderAvailable is above) and ActionCallback came here
 * with it; its onFailure(Exception) stays under the served com.google.android.gms.tasks.OnFailureListener.
 * Also moved verbatim: execute's default (the RunnableTask role), transport-runtime's
 * WorkInitializer.ensureContextsScheduled critical section (active transport contexts each scheduled for upload), built
 * only by TaskDispatcher's default (kind 27), now in TaskDispatcherLibraryKinds; onComplete kinds 24 and 25 (above);
 * topic with its RemoteConfigTopicStore role (RevenueCat remote config, served).
 */
final class MultiModeCallbackLibraryKinds implements TimedCallback, ActivationBarrierCallback, Ve, ImageAvailableListener, Tokenizer, androidx.media3.transformer.u1.a, FrameCallback, FragmentResultListener, ValueCallback, ItemListener, ActionCallback, RunnableTask, com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopicStore {
    public final int kind;
    public final Object target;

    MultiModeCallbackLibraryKinds(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 13 forwards to an EventSink; every other kind forwards to the transformer target.
        switch (this.kind) {
            case 13:
                ((EventSink) this.target).deliver((SinkEvent) obj);
                return;
            default:
                ((androidx.media3.transformer.l1.c) this.target).c((androidx.media3.transformer.f0) obj);
                return;
        }
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 14: {
                OverlayController overlayController = (OverlayController) this.target;
                ArrayList arrayList = overlayController.listeners;
                WindowInsetsCompat insetsImpl2 = windowInsetsCompat;
                Insets visibleInsets = Insets.min(insetsImpl2.getInsets(519), insetsImpl2.getInsets(64));
                Insets stableInsets = Insets.min(insetsImpl2.getInsetsIgnoringVisibility(519), insetsImpl2.getInsetsIgnoringVisibility(64));
                // Listeners are touched only when the visible or stable insets actually change.
                if (!visibleInsets.equals(overlayController.currentState) || !stableInsets.equals(overlayController.targetState)) {
                    overlayController.currentState = visibleInsets;
                    overlayController.targetState = stableInsets;
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ArrayList callbacks = ((InsetsCallbackGroup) arrayList.get(size)).callbacks;
                        int last = callbacks.size() - 1;
                        if (last >= 0) {
                            throw Failures.fromElement(callbacks, last);
                        }
                    }
                }
                return windowInsetsCompat;
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final void onIconChanged() {
        CheckableImageButton checkableImageButton = ((StartIconLayout) this.target).startIconView;
        // Announces the start icon's content description for accessibility.
        AccessibilityHelper.announce(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public final void onImageAvailable(ImageReaderSource imageReader) {
        try {
            FocusedFrameCollector frameCollector = (FocusedFrameCollector) this.target;
            try {
                // No frame may be pending, in which case nothing happens.
                ImageFrame frame = imageReader.acquireLatestImage();
                if (frame != null) {
                    FrameQueue frameQueue = frameCollector.frameQueue;
                    ImageInfo imageInfo = frame.getImageInfo();
                    Object evicted = null;
                    CaptureMetadata metadata = null;
                    if (imageInfo instanceof CameraImageInfo) {
                        metadata = ((CameraImageInfo) imageInfo).captureResult;
                    }
                    // Only keep frames whose focus, exposure and white balance have settled.
                    if (metadata == null || ((metadata.getAfState() != AfState.LOCKED_FOCUSED && metadata.getAfState() != AfState.PASSIVE_FOCUSED) || metadata.getAeState() != AeState.CONVERGED || metadata.getAwbState() != AwbState.CONVERGED)) {
                        // A rejected frame is not queued, so it is closed here.
                        frame.close();
                        return;
                    }
                    // The secondary object is the lock guarding the primary deque.
                    synchronized (frameQueue.secondary) {
                        // At most 3 frames are kept; the newest goes in front and the one at the
                        // back is evicted.
                        if (((ArrayDeque) frameQueue.primary).size() >= 3) {
                            evicted = frameQueue.takeLast();
                        }
                        ((ArrayDeque) frameQueue.primary).addFirst(frame);
                    }
                    // The evicted frame is closed after the lock is released.
                    if (evicted != null) {
                        ((ImageFrame) evicted).close();
                    }
                }
            } catch (IllegalStateException unused) {
                // An IllegalStateException is logged at level 6 and the frame is dropped.
                LogUtil.log(6, "CXCP");
            }
        } catch (Throwable th) {
            // Rethrows anything else unchanged, including checked throwables.
            throw sneakyThrow(th);
        }
    }

    public final Object execute() {
        switch (this.kind) {
            // Clearing dropped-event rows and stamping the upload time share one transaction, so
            // both commit or neither does.
            case 21: {
                final Handler2 handler2 = (Handler2) ((EventStoreOwner) this.target).eventStore;
                SQLiteDatabase a = handler2.getDatabase();
                a.beginTransaction();
                try {
                    a.compileStatement("DELETE FROM log_event_dropped").execute();
                    a.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + handler2.clock.getTime()).execute();
                    a.setTransactionSuccessful();
                    return null;
                } finally {
                    // Without setTransactionSuccessful, endTransaction rolls both statements back.
                    a.endTransaction();
                }
            }
            default: {
                EditorHistoryManager editorHistoryManager = (EditorHistoryManager) this.target;
                // Schedules an upload for every transport context the query returns.
                Iterator it = ((Iterable) ((Handler2) editorHistoryManager.serializer).query(new MultiAdapter(23))).iterator();
                while (it.hasNext()) {
                    ((HairTaskFactory) editorHistoryManager.stepHistory).scheduleUpload((TransportContext) it.next(), 1, false);
                }
                return null;
            }
        }
    }

    // Also moved: onComplete kinds 24 (firebase-messaging WakeLockHolder.completeWakefulIntent; built only by
    // TaggedDispatcher2LibraryKinds) and 25 (play-services tasks, a TaskCompletionSource given a null result; built by no file).
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        switch (this.kind) {
            case 24:
                // Kind 24 completes the wakeful intent; kind 25 sets a null result; any other kind
                // cancels the future without interrupting it.
                WakefulIntentHelper.completeIntent((Intent) this.target);
                return;
            case 25:
                ((TaskCompletion) this.target).source.setResult(null);
                return;
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }

    @Override
    public final void schedule(long j, androidx.media3.common.util.ParsableByteArray data) {
        switch (this.kind) {
            case 10:
                // Kind 10 parses SEI messages; other kinds parse caption data. Both write to the
                // holder's track outputs.
                androidx.media3.extractor.CeaUtil.consume(j, data, ((CaptionTrackHolder) this.target).trackOutputs);
                return;
            default:
                androidx.media3.extractor.CeaUtil.consumeCcData(j, data, ((CaptionTrackHolder) this.target).trackOutputs);
                return;
        }
    }

    @Override
    public final void onWaitFinished() {
        U5.a((U5) this.target);
    }

    @Override
    public final boolean a() {
        return Ue.b((String[]) this.target);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; the return type lets
        // callers write throw.
        throw (T) thrown;
    }
    @Override
    public final Iterator tokenize(TexturePool texturePool, CharSequence charSequence) {
        SingleCharMatcher matcher = (SingleCharMatcher) this.target;
        return new SplitIterator(texturePool, charSequence, matcher, 0);
    }

    // Moved verbatim from MultiModeCallback, its @Override dropped: firebase-crashlytics'
    // remote-config rollouts listener registration (the deferred "firebase" remote-config
    // component's realtime handler gets the listener, then a fetch; "FirebaseCrashlytics" log
    // check), which the pom serves. Its target type, ConfigListener, stands nowhere else, and no
    // project file builds a MultiModeCallback over one.
    public final void onProviderAvailable(Provider provider5) {
        ConfigListener configListener = (ConfigListener) this.target;
        BitmapProcessor4 bitmapProcessor4 = ((ComponentProvider) provider5.get()).get("firebase").realtimeHandler;
        ((Set) bitmapProcessor4.listeners).add(configListener);
        Task task = ((ConfigFetcher) bitmapProcessor4.fetcher).fetch();
        // Completion is handled on the handler's own executor.
        task.g((Executor) bitmapProcessor4.executor, new CursorRowMapper(bitmapProcessor4, task, configListener, 7));
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    // File layout: 4-byte little-endian header length, a JSON header mapping names to shapes, then the float data.
    @Override
    public final void loadRuleFile(File file) {
        // Target must be the list of RuleEntry items; each gets rules only if the whole file
        // parses and converts.
        ArrayList ruleEntries = (ArrayList) this.target;
        HashMap definitions = RuleDefinitions.definitions;
        HashMap tensors = null;
        if (!CrashShieldHandler.isObjectCrashing(ModeDispatcher2.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // available() is taken as the file size and the whole file is read into memory at
                // once.
                int length = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[length];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Files shorter than the 4-byte length prefix yield no tensors.
                if (length >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = header.getInt();
                    // Float data starts right after the header; a header length of 20 means data
                    // begins at byte 24.
                    int offset = headerLength + 4;
                    // A header length running past the end of the file yields no tensors.
                    if (length >= offset) {
                        JSONObject jSONObject = new JSONObject(new String(bytes, 4, headerLength, Charsets.UTF_8));
                        JSONArray names = jSONObject.names();
                        if (names != null) {
                            int nameCount = names.length();
                            String[] strArr = new String[nameCount];
                            for (int i = 0; i < nameCount; i++) {
                                strArr[i] = names.getString(i);
                            }
                            // Names are sorted, so the float blocks must be stored in the file in
                            // ascending name order.
                            if (nameCount > 1) {
                                Arrays.sort(strArr);
                            }
                            HashMap parsed = new HashMap();
                            boolean truncated = false;
                            for (int i = 0; i < nameCount; i++) {
                                String str = strArr[i];
                                if (str != null) {
                                    JSONArray jSONArray = jSONObject.getJSONArray(str);
                                    int dimensions = jSONArray.length();
                                    int[] shape = new int[dimensions];
                                    // Element count is the product of the shape; [3, 4] gives 12
                                    // floats, 48 bytes. An empty shape counts as one value.
                                    int count = 1;
                                    for (int k = 0; k < dimensions; k++) {
                                        shape[k] = jSONArray.getInt(k);
                                        count *= shape[k];
                                    }
                                    int byteCount = count * 4;
                                    int end = offset + byteCount;
                                    // One block running past the end discards every tensor, not
                                    // just this one.
                                    if (end > length) {
                                        truncated = true;
                                        break;
                                    }
                                    ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                    data.order(ByteOrder.LITTLE_ENDIAN);
                                    MatrixData matrixData = new MatrixData(shape);
                                    data.asFloatBuffer().get(matrixData.values, 0, count);
                                    parsed.put(str, matrixData);
                                    offset = end;
                                }
                            }
                            if (!truncated) {
                                tensors = parsed;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, ModeDispatcher2.class);
            }
        }
        HashMap converted = null;
        if (tensors != null) {
            HashMap hashMap3 = new HashMap();
            Map convertVersions;
            if (!CrashShieldHandler.isObjectCrashing(RuleDefinitions.class)) {
                try {
                    convertVersions = RuleDefinitions.definitions;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, RuleDefinitions.class);
                    convertVersions = null;
                }
            } else {
                convertVersions = null;
            }
            boolean missingKey = false;
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String str2 = (String) entry.getKey();
                // Names found in the map are renamed and others keep their name; a name mapped to
                // null abandons the whole set.
                if (convertVersions.containsKey(entry.getKey())) {
                    str2 = (String) convertVersions.get(entry.getKey());
                    if (str2 == null) {
                        missingKey = true;
                        break;
                    }
                }
                hashMap3.put(str2, entry.getValue());
            }
            if (!missingKey) {
                converted = hashMap3;
            }
        }
        RuleDefinitions ruleDefinitions;
        // If RuleDefinitions rejects the tensors, no rule files are loaded.
        if (converted != null) {
            try {
                ruleDefinitions = new RuleDefinitions(converted);
            } catch (Exception e2) {
                ruleDefinitions = null;
            }
        } else {
            ruleDefinitions = null;
        }
        if (ruleDefinitions != null) {
            for (Object item : ruleEntries) {
                RuleEntry ruleEntry = (RuleEntry) item;
                // The local file name is built from the entry's use case and version id.
                String g = Strings2.appendAndBuild(ruleEntry.versionId, "_rule", new StringBuilder(ruleEntry.useCase).append('_'));
                String str3 = ruleEntry.assetUri;
                RuleCallback ruleCallback = new RuleCallback(21, ruleEntry, ruleDefinitions);
                File file2 = new File(ModeDispatcher2.getMlModelDirectory(), g);
                // An existing file, or an entry with no asset URI, is loaded straight from disk;
                // otherwise it is downloaded to that path first and then loaded.
                if (str3 == null || file2.exists()) {
                    ruleCallback.loadRuleFile(file2);
                } else {
                    new RuleDownloadTask(str3, file2, ruleCallback).execute(new String[0]);
                }
            }
        }
    }

    // Also moved: RevenueCat's remote-config topic lookup over its disk cache (RemoteConfigManager, minified a);
    // no project file uses a MultiModeCallback as a RemoteConfigTopicStore.
    @Override
    public final com.revenuecat.purchases.common.remoteconfig.ConfigTopic topic(com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic topic) {
        return com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager.a((com.revenuecat.purchases.common.remoteconfig.RemoteConfigDiskCache) this.target, topic);
    }
}
