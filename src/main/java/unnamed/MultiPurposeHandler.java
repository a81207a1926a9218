/*
 * Holds a kind number and two untyped slots, first and second, whose contents depend on which
 * constructor built the instance. Each interface method casts the slots to the types it needs.
 * Only get2 and toString branch on kind, so any other method works only on an instance whose slots
 * were filled to match it. Some builds share state: kind 15 shares a process-wide registry, and
 * kind 7 keeps two weak maps that notifyResults reads. updateWakeLock fills second lazily and
 * reuses it on later calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MultiPurposeHandler implements TaskCallback, ValueProvider2, ResultSource, Encodable, Releasable2, TaskCompleteListener {

    /**
     * Picks the branch in get2 and toString, and in two constructors picks what the slots start
     * with.
     */
    public final int kind;

    /**
     * Its type depends on the constructor used, for example a Context, Handler, Map or String.
     */
    public Object first;

    public Object second;

    public MultiPurposeHandler(final Context context, final int kind) {
        this.kind = kind;
        // Kind 15 builds a client plus the shared registry. Any other kind just keeps the context
        // in first and leaves second null.
        switch (kind) {
            case 15: {
                ClientOptions options = ClientOptions.DEFAULT;
                this.first = new ApiClient(context, options);
                // shared registry, created once per process
                ClientRegistry registry;
                // Locking on the class means concurrent constructors create the registry only
                // once. It keeps the application context rather than the caller's context.
                synchronized (ClientRegistry.class) {
                    registry = ClientRegistry.instance;
                    if (registry == null) {
                        registry = new ClientRegistry(context.getApplicationContext(), 0);
                        ClientRegistry.instance = registry;
                    }
                }
                this.second = registry;
                return;
            }
            default:
                this.first = context;
                return;
        }
    }

    public MultiPurposeHandler(final Handler handler, final ScreenComponent listener) {
        this.kind = 0;
        Handler handler2 = handler;
        // The handler is kept only when a listener is given. getClass() then throws on a null
        // handler. With a null listener first stays null, so postCallback posts nothing.
        if (listener != null) {
            handler.getClass();
        } else {
            handler2 = null;
        }
        this.first = handler2;
        this.second = listener;
    }

    /**
     * Kind 3 stores the lower and upper bounds, which toString prints.
     */
    public MultiPurposeHandler(final WindowInsetsAnimation.Bounds bounds) {
        this.kind = 3;
        this.first = BoundsUtil.lower(bounds);
        this.second = BoundsUtil.upper(bounds);
    }

    /**
     * Builds a kind 16 instance through the NoOpSource constructor.
     */
    public static MultiPurposeHandler createDefault() {
        return new MultiPurposeHandler(new NoOpSource());
    }

    @Override
    public EditorHistoryManager withRequest(final JsValue request) {
        // Expects first to be the manager and second the name. The request is defined under that
        // name on a new child, and the child is returned.
        EditorHistoryManager child = ((EditorHistoryManager) this.first).createChild();
        child.define((String) this.second, request);
        return child;
    }


    public MultiPurposeHandler(final NoOpSource environment) {
        // Keyboard.initialize() runs again on every construction of this kind.
        this.kind = 16;
        this.second = new Config(8, false);
        this.first = environment;
        Keyboard.initialize();
    }

    public MultiPurposeHandler(final ViewHost noOpSource) {
        this.kind = 10;
        // A main-looper handler, so work posted to it runs on the main thread.
        this.first = new Handler(Looper.getMainLooper());
        this.second = noOpSource;
    }

    /**
     * Needs first to be a String and second a String array. Fields are written in a fixed order:
     * callback binder, string, int 0, string array, null byte array. The receiving service reads
     * them in that order, so reordering breaks the call.
     */
    @Override
    public void accept(Object api, final Object taskCompletionSource) {
        v9a completionSource = (v9a) taskCompletionSource;
        BaseServiceClient client = (PhenotypeServiceClient) api;
        int apiVersion = ServiceConstants.apiVersion;
        ServiceCallback each = new ServiceCallback(completionSource);
        BaseBinderProxy onConfigureHandler = (ServiceCallbackStub) client.getService();
        String[] str2 = (String[]) second;
        String str = (String) first;
        // The parcel is sent as transaction code 1.
        Parcel parcel = onConfigureHandler.createKindedParcel();
        ParcelWriter.writeBinder(parcel, each);
        parcel.writeString(str);
        parcel.writeInt(0);
        parcel.writeStringArray(str2);
        parcel.writeByteArray(null);
        onConfigureHandler.transactVoidRethrowing(parcel, 1);
    }

    /**
     * first must be a Context. The wake lock is created on the first call with isAdvancingPlayback
     * true, provided permission is granted and a PowerManager exists; otherwise a later call tries
     * again. The lock is held only while both flags are true. For example, (true, false) releases
     * it, and any call before a lock exists with isAdvancingPlayback false does nothing.
     */
    public synchronized void updateWakeLock(boolean isAdvancingPlayback, final boolean isPlaying) {
        if (isAdvancingPlayback && this.second == null) {
            if (((Context) first).checkSelfPermission("android.permission.WAKE_LOCK") != PackageManager.PERMISSION_GRANTED) {
                AppLog.logWarning("WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
            final PowerManager powerManager = (PowerManager) ((Context) this.first).getSystemService("power");
            if (powerManager == null) {
                AppLog.logWarning("PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            // Flag 1 is PowerManager.PARTIAL_WAKE_LOCK.
            final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            this.second = wakeLock;
            // Without reference counting, repeated acquire calls are undone by a single release.
            wakeLock.setReferenceCounted(false);
        }
        if (this.second != null) {
            isAdvancingPlayback = (isAdvancingPlayback && isPlaying);
            if (isAdvancingPlayback) {
                ((PowerManager.WakeLock) this.second).acquire();
            }
            else {
                ((PowerManager.WakeLock) this.second).release();
            }
        }
    }

    public void postCallback(final bbb event) {
        final Handler handler = (Handler) this.first;
        // first is null when the kind 0 constructor got no listener, and then the event is
        // dropped.
        if (handler != null) {
            handler.post(new DeferredTask(15, this, (Object) event));
        }
    }

    /**
     * Expects first and second to be the kind 7 synchronized maps. Each map is copied while
     * holding its own lock, which is the lock a synchronized map uses, so the callbacks run
     * outside the lock. When includeAll is false, only entries whose Boolean value is true are
     * notified.
     */
    public void notifyResults(final boolean includeAll, final Status status) {
        HashMap hashMap;
        final Map map = (Map) this.first;
        synchronized (map) {
            hashMap = new HashMap(map);
        }
        HashMap hashMap2;
        final Map map2 = (Map) this.second;
        synchronized (map2) {
            hashMap2 = new HashMap(map2);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (!includeAll && !(boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).c(status);
        }
        for (final Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (!includeAll && !(boolean) entry2.getValue()) {
                continue;
            }
            ((v9a) entry2.getKey()).c(new StatusException(status));
        }
    }

    @Override
    public void onComplete(final Task task) {
        final TaskQueue taskQueue = (TaskQueue) this.first;
        final v9a taskCompletionSource = (v9a) this.second;
        // Removal happens under the queue's own lock, since other code changes pendingSources
        // under that lock.
        synchronized (taskQueue.lock) {
            taskQueue.pendingSources.remove(taskCompletionSource);
        }
    }

    @Override
    public Object get2() {
        // Kind 4 combines two provided values, kind 5 applies a session bundle and returns a
        // Boolean, and every other kind builds a ValueBundle.
        switch (this.kind) {
            case 4: {
                return new CombinedProvider((ProviderA) ((InstanceProvider) first).get(), (ProviderB) ((InstanceProvider) second).get());
            }
            case 5:
                final ExtractorSessionStore extractorSessionStore = (ExtractorSessionStore) first;
                final Bundle bundle = (Bundle) second;
                int key = bundle.getInt("session_id");
                // A session id of 0 is ignored, and the call returns false.
                if (key == 0) {
                    return false;
                }
                if (extractorSessionStore.sessions.containsKey(key)) {
                    final SessionInfo sessionInfo = extractorSessionStore.getSession(key).sessionInfo;
                    final String packName = sessionInfo.packName;
                    final int int1 = bundle.getInt(KeyBuilder.key("status", packName));
                    final int status = sessionInfo.status;
                    // For a known session, isConflicting compares the stored status with the
                    // bundle's status. When it reports a conflict, the update is not applied;
                    // stored statuses 4, 5 and 6 are re-sent to the state handler.
                    if (FlowUtils2.isConflicting(status, int1)) {
                        ExtractorSessionStore.LOG.info("Found stale update for session %s with status %d.", key, status);
                        final int status2 = sessionInfo.status;
                        if (status2 == 4) {
                            ((SessionStateHandler) extractorSessionStore.sessionCache.get()).setOption(key, packName);
                        }
                        else if (status2 == 5) {
                            ((SessionStateHandler) extractorSessionStore.sessionCache.get()).setMode(key);
                        }
                        else if (status2 == 6) {
                            ((SessionStateHandler) extractorSessionStore.sessionCache.get()).flushItems(Arrays.asList(packName));
                        }
                    }
                    else {
                        // Statuses 4, 5 and 6 remove the pack through runLocked and sessionView.
                        // Any other status marks chunk flags.
                        sessionInfo.status = int1;
                        if (int1 != 5 && int1 != 6 && int1 != 4) {
                            final Iterator<ChunkInfo> iterator3 = sessionInfo.chunks.iterator();
                            while (iterator3.hasNext()) {
                                final ChunkInfo chunkInfo = iterator3.next();
                                final List parcelableArrayList = bundle.getParcelableArrayList(KeyBuilder.sliceKey("chunk_intents", packName, chunkInfo.id));
                                if (parcelableArrayList != null) {
                                    // Intent i maps to flag i, so chunkInfo.flags needs at least
                                    // as many entries as the intent list.
                                    for (int i = 0; i < parcelableArrayList.size(); ++i) {
                                        if (parcelableArrayList.get(i) != null) {
                                            if (((Intent) parcelableArrayList.get(i)).getData() != null) {
                                                ((FlagHolder) chunkInfo.flags.get(i)).enabled = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            extractorSessionStore.runLocked(new CameraHolder(key, 24, extractorSessionStore));
                            extractorSessionStore.sessionView.removePack(packName);
                        }
                    }
                }
                else {
                    // For an unknown session only the first pack name is used. A missing or empty
                    // pack list throws.
                    final List stringArrayList = bundle.getStringArrayList("pack_names");
                    if (stringArrayList != null && !stringArrayList.isEmpty()) {
                        final String s = (String) stringArrayList.get(0);
                        final long long1 = bundle.getLong(KeyBuilder.key("pack_version", s));
                        final String string = bundle.getString(KeyBuilder.key("pack_version_tag", s), "");
                        final int int2 = bundle.getInt(KeyBuilder.key("status", s));
                        final long long2 = bundle.getLong(KeyBuilder.key("total_bytes_to_download", s));
                        List<String> stringArrayList2 = bundle.getStringArrayList(KeyBuilder.key("slice_ids", s));
                        if (stringArrayList2 == null) {
                            // Missing slice ids or intent lists are treated as empty, so the
                            // session may end up with no chunks.
                            stringArrayList2 = Collections.EMPTY_LIST;
                        }
                        final ArrayList<ChunkInfo> list = new ArrayList<ChunkInfo>();
                        for (final String str : stringArrayList2) {
                            final List parcelableArrayList2 = bundle.getParcelableArrayList(KeyBuilder.sliceKey("chunk_intents", s, str));
                            final ArrayList list2 = new ArrayList<FlagHolder>();
                            Iterable<Intent> iterable3;
                            if (parcelableArrayList2 == null) {
                                iterable3 = Collections.EMPTY_LIST;
                            }
                            else {
                                iterable3 = parcelableArrayList2;
                            }
                            for (final Intent value : iterable3) {
                                final FlagHolder e = new FlagHolder();
                                // A flag starts enabled only when its intent slot is non-null.
                                e.enabled = (value != null);
                                list2.add(e);
                            }
                            final String string2 = bundle.getString(KeyBuilder.sliceKey("uncompressed_hash_sha256", s, str));
                            final long long3 = bundle.getLong(KeyBuilder.sliceKey("uncompressed_size", s, str));
                            final int int3 = bundle.getInt(KeyBuilder.sliceKey("patch_format", s, str), 0);
                            ChunkInfo chunkInfo2;
                            // A non-zero patch format passes compression 0. Otherwise
                            // compression_format, default 0, is read and patch 0 is passed. For
                            // example, patch_format 2 gives (…, 0, 2).
                            if (int3 != 0) {
                                chunkInfo2 = new ChunkInfo(str, string2, long3, list2, 0, int3);
                            }
                            else {
                                chunkInfo2 = new ChunkInfo(str, string2, long3, list2, bundle.getInt(KeyBuilder.sliceKey("compression_format", s, str), 0), 0);
                            }
                            list.add(chunkInfo2);
                        }

                        // The new session is stored under its session id together with the
                        // bundle's app version code.
                        extractorSessionStore.sessions.put(key, new CacheEntry2(key, bundle.getInt("app_version_code"), new SessionInfo(s, long1, int2, long2, list, string)));
                    }
                    else {
                        throw new SessionException("Session without pack received.");
                    }
                }
                // Reached for every known session, and for a new one once it is stored.
                return true;
            default:
                return new ValueBundle((ProvidedService) ((ValueSupplier4) this.first).get(), new ValueSupplier4(new TaggedWrapper(15, (Object) this.second)));
        }
    }

    @Override
    public String toString() {
        // Only kind 3 has a custom text; every other kind uses Object's default.
        switch (this.kind) {
            case 3: {
                return "Bounds{lower=" + this.first + " upper=" + this.second + "}";
            }
            default: {
                return super.toString();
            }
        }
    }


    /**
     * The boolean is ignored and both slots stay null.
     */
    public MultiPurposeHandler(final int kind, final boolean b) {
        this.kind = kind;
    }

    public MultiPurposeHandler(final ViewModelHolder holder, final String name) {
        this.kind = 11;
        this.first = name;
        this.second = holder;
    }

    public MultiPurposeHandler(final int kind) {
        this.kind = kind;
        // Kind 7 gets two synchronized WeakHashMaps, so entries disappear once their keys are
        // garbage-collected. Any other kind gets a Paint with flag 2 in second and null in first.
        switch (kind) {
            default: {
                this.second = new Paint(2);
                this.first = null;
                break;
            }
            case 7: {
                this.first = Collections.synchronizedMap(new WeakHashMap<Object, Object>());
                this.second = Collections.synchronizedMap(new WeakHashMap<Object, Object>());
                break;
            }
        }
    }

    public MultiPurposeHandler(final int kind, final Object o, final Object b) {
        this.kind = kind;
        this.first = o;
        this.second = b;
    }

}
