package unnamed.librarykinds;

import unnamed.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The Retrofit role of unnamed.TaggedDispatcher2: the callback that retrofit2's (package-private)
 * ExecutorCallbackCall hands to the delegate call, re-posting onResponse/onFailure on the callback
 * executor (DispatchTask kinds 9/10, moved to DispatchTaskLibraryKinds). No project file builds a
 * TaggedDispatcher2 with an executor call in secondary: moved here verbatim; left out of the build
 * as a library copy.
 */
public final class TaggedDispatcher2LibraryKinds implements DispatchListener {
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaggedDispatcher2LibraryKinds(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void dispatchResult(TaskHandle handle, ResultWrapper result) {
        // The result is delivered on the executor held in secondary, not on the calling thread.
        Executor executor = ((ExecutorHolder) this.secondary).executor;
        ResultCallback callback = (ResultCallback) this.primary;
        executor.execute(new DispatchTask(this, callback, result, 9));
    }

    @Override
    public void dispatchError(TaskHandle handle, Throwable error) {
        // Errors are delivered on the same executor as results, so callbacks keep one threading
        // rule.
        Executor executor = ((ExecutorHolder) this.secondary).executor;
        ResultCallback callback = (ResultCallback) this.primary;
        executor.execute(new DispatchTask(this, callback, error));
    }

    // Moved verbatim from unnamed.TaggedDispatcher2: the Firebase Messaging / InstanceId role
    // (kind 1 constructor, dispatchIntent, getInstance, hasNetworkPermission/hasWakeLockPermission, handleIntent),
    // the Firebase Sessions role (kind 13 constructor, SessionCreator), media3 CryptoInfo pattern holder (kind 15),
    // firebase-encoders FieldDescriptor.Builder (toOptions/putAnnotation) and androidx.core font request callback
    // (applyTypeface). No project file builds or calls them.
    public static TaggedDispatcher2 instance;
    public static TaskStore taskStore;
    public static final Object lock = new Object();

    /**
     * The same LinkedHashSet is kept in primary and handed to SessionCreator. Entries added
     * through either side are seen by both, in insertion order.
     */
    public TaggedDispatcher2LibraryKinds(ReceiverRegistration registration, Registrar registrar, FrontVideoPageBinding pageBinding, CacheClient cacheClient, Context context, String namespace, MetadataClient metadataClient, ScheduledExecutorService executorService) {
        this.kind = 13;
        LinkedHashSet listeners = new LinkedHashSet<>();
        this.primary = listeners;
        this.secondary = new SessionCreator(registration, registrar, pageBinding, cacheClient, context, namespace, listeners, metadataClient, executorService);
    }

    public TaggedDispatcher2LibraryKinds(Context context) {
        this.kind = 1;
        this.primary = context;
        // The scheduler in secondary runs intent handling in handleIntent and dispatchIntent.
        this.secondary = new TaskScheduler(2);
    }

    public TaggedDispatcher2LibraryKinds(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 15;
        this.primary = cryptoInfo;
        // The pattern starts as 0 encrypted and 0 skipped blocks.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static Task dispatchIntent(Context context, Intent intent, boolean wakeful) {
        Log.isLoggable("FirebaseMessaging", 3);
        TaskStore store;
        // The store is created lazily under the static lock, so concurrent first calls share one
        // TaskStore.
        synchronized (lock) {
            store = TaggedDispatcher2.taskStore;
            if (store == null) {
                store = new TaskStore(context);
                TaggedDispatcher2.taskStore = store;
            }
        }

        if (wakeful) {
            // Without the wake lock permission, the intent is still dispatched, just with no wake
            // lock held.
            if (EditorHub.getInstance().hasWakeLockPermission(context)) {
                synchronized (WakeLockHolder.lock) {
                    WakeLockHolder.init(context);
                    // The wakeful extra marks an intent whose wake lock is already held. The extra
                    // is read before it is set, so dispatching the same intent again does not
                    // acquire the lock a second time.
                    boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!alreadyWakeful) {
                        WakeLockHolder.wakeLock.acquire();
                    }
                    store.dispatch(intent).b(new MultiModeCallback(24, intent));
                }
            } else {
                store.dispatch(intent);
            }
            // The wakeful path does not wait for the dispatch. It returns an already-completed
            // task holding -1.
            return TaskUtils.forResult(-1);
        }

        return store.dispatch(intent).h(new TaskScheduler(2), new ResultContinuation(2));
    }

    public static TaggedDispatcher2 getInstance() {
        synchronized (TaggedDispatcher2.class) {
            if (TaggedDispatcher2.instance == null) {
                // The shared instance is created lazily under the class lock with kind 0. Both
                // fields start null, so permission checks that cache in primary query on first
                // use.
                TaggedDispatcher2.instance = new TaggedDispatcher2(0, false);
                TaggedDispatcher2.instance.primary = null;
                TaggedDispatcher2.instance.secondary = null;
            }

            return TaggedDispatcher2.instance;
        }
    }

    public FieldDescriptor toOptions() {
        // The map is copied and wrapped unmodifiable, so annotations added afterwards do not
        // change the returned descriptor. A null map yields the empty map.
        return new FieldDescriptor(((String) this.primary), (((HashMap) this.secondary) == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap(((HashMap) this.secondary)))));
    }

    public boolean hasNetworkPermission(Context context) {
        if (this.secondary == null) {
            boolean granted = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
            this.secondary = Boolean.valueOf(granted);
        }

        // primary must already hold a non-null Boolean here, or the unboxing throws. The
        // permission result itself is cached in secondary, and a value of 0 means
        // PERMISSION_GRANTED.
        if (!((Boolean) this.primary).booleanValue()) {
            Log.isLoggable("FirebaseInstanceId", 3);
        }

        return ((Boolean) this.secondary).booleanValue();
    }

    public boolean hasWakeLockPermission(Context context) {
        Boolean granted = (Boolean) this.primary;
        // The WAKE_LOCK check runs once per instance, and the Boolean is then cached in primary.
        if (granted == null) {
            granted = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
            this.primary = granted;
        }

        if (!granted.booleanValue()) {
            Log.isLoggable("FirebaseInstanceId", 3);
        }

        return ((Boolean) this.primary).booleanValue();
    }

    public void applyTypeface(TypefaceResult result) {
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        MultiRoleWrapper target = (MultiRoleWrapper) this.primary;
        int status = result.status;
        // Status 0 delivers the loaded typeface. Any other status is forwarded as an int to the
        // same target. Both go through the executor in secondary.
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TypefaceTask(1, target, typeface));
            return;
        }
        executor.execute(new IntTask(status, 0, target));
    }

    public Task handleIntent(Intent intent) {
        String rawData = intent.getStringExtra("gcm.rawData64");
        if (rawData != null) {
            // The Base64 payload replaces the string extra with decoded bytes under "rawData".
            // Flag 0 is Base64.DEFAULT. The original extra is removed so the raw payload is not
            // carried twice.
            intent.putExtra("rawData", Base64.decode(rawData, 0));
            intent.removeExtra("gcm.rawData64");
        }

        Context context = (Context) this.primary;
        TaskScheduler scheduler = (TaskScheduler) this.secondary;
        boolean targetsO = context.getApplicationInfo().targetSdkVersion >= 26;
        // FLAG_RECEIVER_FOREGROUND
        boolean foreground = (intent.getFlags() & 0x10000000) != 0;
        // This branch is taken only when foreground is false, so dispatchIntent always runs its
        // non-wakeful path here. Apps targeting API 26 or higher go through the shared store for
        // non-foreground intents. Every other intent first runs IntentHandler on the scheduler,
        // then IntentDispatch as its continuation.
        return targetsO && !foreground ? TaggedDispatcher2.dispatchIntent(context, intent, foreground) : TaskUtils.submit(scheduler, new IntentHandler(2, context, intent)).i(scheduler, new IntentDispatch(context, intent, foreground));
    }

    public void putAnnotation(Annotation annotation) {
        Map annotations = (HashMap) this.secondary;
        if (annotations == null) {
            annotations = new HashMap<>();
            this.secondary = annotations;
        }

        // The map is keyed by annotation type, so a second annotation of the same type replaces
        // the first.
        annotations.put(annotation.annotationType(), annotation);
    }

    // Moved verbatim from unnamed.TaggedDispatcher2: media3's analytics collector
    // (posts TaskRunnable4LibraryKinds kind 12, which sends analytics event 1013 through the player's analytics logger, on its
    // handler). No project file calls it.
    public void postToHandler(Callback3 callback) {
        // Entering and leaving the callback's monitor waits for any thread currently holding it
        // before the callback is posted.
        synchronized (callback) {
        }
        Handler handler = (Handler) this.primary;
        // With no Handler in primary, the callback is dropped and never posted.
        if (handler != null) {
            handler.post(new TaskRunnable4LibraryKinds(12, this, callback));
        }
    }

    // TaggedDispatcher2 declared this FutureCallback role as "ResultCallback" (a name clash with the
    // project's loader callback, whose only method is onResult); the hub no longer declares it.
    // Moved verbatim from unnamed.TaggedDispatcher2: onFailure/onSuccess, camera-core
    // DualSurfaceProcessorNode's FutureCallback for a downstream surface output (primary = the output config with
    // its targets, secondary = the node, whose processDualSurfaces is in DownloadRequestLibraryKinds). No project
    // builder of TaggedDispatcher2 passes such a primary/secondary (kinds 7 and 17 hold a PipelineProfiler/Activity).
    @Override
    public void onFailure(Throwable error) {
        int targets = ((ErrorInfo) this.primary).targets;
        // A cancellation when targets is 2 is logged and treated as expected. Every other failure
        // goes through joinCaptureFlags first.
        if (targets == 2 && (error instanceof CancellationException)) {
            LogUtil.log(3, "DualSurfaceProcessorNode");
            return;
        }

        CaptureFlags.joinCaptureFlags(targets);
        LogUtil.log(5, "DualSurfaceProcessorNode");
    }

    @Override
    public void onSuccess(Object value) {
        ResultValue result = (ResultValue) value;
        // This null check makes a null result fail here, before it reaches the consumer.
        result.getClass();
        ((ResultConsumer) ((DownloadRequest) this.secondary).primaryRef).accept(result);
    }

    // The hub also declared this provider role as ExecutorProvider (standing nowhere; only the
    // library copies DiskCacheTask and BandwidthEstimator name it); the hub no longer declares it.
    /**
     * Moved verbatim from TaggedDispatcher2.get(): Firebase Sessions' provider of the
     * session-configs data store (ContextFactoryFunction kind 1 gives
     * "firebaseSessions/sessionConfigsDataStore.data"; TaggedDispatcher.createCounterStore is
     * androidx.datastore's factory), which the pom serves. No project file builds a
     * TaggedDispatcher2 with a ContextHolder in primary.
     */
    public Object get() {
        Context context = (Context) ((ContextHolder) this.primary).context;
        kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) ((MarkerSource) this.secondary).get();
        // These dereferences fail fast on a null context or coroutine context before the store is
        // built.
        context.getClass();
        coroutineContext.getClass();
        return TaggedDispatcherLibraryKinds.createCounterStore(TaggedDispatcher.FOUR, new ListenerHolder(new FadeListener(7)), CoroutineUtils.createScope(coroutineContext), new ContextFactoryFunction(context, 1));
    }
}
