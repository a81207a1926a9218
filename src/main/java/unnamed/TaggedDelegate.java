/*
 * One class standing in for many small callbacks: supplier, task listener, continuation, remote
 * call, option setter and telemetry throttle. The kind fixed at construction picks the branch in
 * get, onComplete and then, and primary and secondary hold that branch's operands. The operands
 * are cast on each call, so calling a method on an instance built for another kind fails at a cast
 * or on a null field. Most constructors fix the kind themselves, while the three-argument one
 * takes any kind with raw operands. accept, setOption and refreshIfStale ignore kind and read the
 * fields directly.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class TaggedDelegate implements TaskCallback, ResultSource, TaskCompleteListener, Encodable, com.google.android.gms.tasks.Continuation, com.google.android.gms.common.api.internal.RemoteCall {

    // Selects which behaviour the shared callback methods perform.
    public final int kind;
    /**
     * Operands for the chosen kind; primary is the only field that is not final.
     */
    public final Object secondary;
    public Object primary;

    /**
     * Kind 4. The arguments are stored crossed: the callback goes into primary and the
     * PendingCallTracker into secondary, as the default branch of onComplete expects.
     */
    public TaggedDelegate(PendingCallTracker primary, TaskCompletionSource secondary) {
        this.kind = 4;
        this.primary = secondary;
        Objects.requireNonNull(primary);
        this.secondary = primary;
    }

    /**
     * Kind 11: secondary starts at -1, which refreshIfStale treats as no earlier send, and primary
     * is a telemetry client for the mlkit:vision API.
     */
    public TaggedDelegate(Context context) {
        this.kind = 11;
        this.secondary = new AtomicLong(-1L);
        TelemetryLoggingOptions tag = TelemetryLoggingOptions.builder().setApi("mlkit:vision").build();
        this.primary = TelemetryLogging.getClient(context, tag);
    }

    /**
     * Kind 6: keeps the SessionStore in secondary, registers a ListenerAdapter wrapping this
     * instance with the measurement SDK, then sets primary to an empty HashSet.
     */
    public TaggedDelegate(AppMeasurementSdk request, SessionStore callback) {
        this.kind = 6;
        this.secondary = callback;
        ListenerAdapter listener = new ListenerAdapter(0, this);
        request.registerOnMeasurementEventListener(listener);
        this.primary = new HashSet();
    }

    /**
     * Kind 9 keeps only the ConnectionSource; primary stays null.
     */
    public TaggedDelegate(ConnectionSource connectionSource) {
        this.kind = 9;
        this.secondary = connectionSource;
    }

    /**
     * Kind 0, for get: primary is the detector and secondary the provider; flagProvider is not
     * stored.
     */
    public TaggedDelegate(FaceDetector2 faceDetector2, ScopedProvider3 scopedProvider3, FlagProvider flagProvider) {
        this.kind = 0;
        this.primary = faceDetector2;
        this.secondary = scopedProvider3;
    }

    /**
     * Any kind; the caller must pass operands of the types that kind's branches cast to.
     */
    public TaggedDelegate(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object secondary = this.secondary;
        switch (kind) {
            case 0:
                Context context = ((FaceDetector2) primary).context;
                // Builds a ContextConfig from the detector's context, a fresh value from the
                // provider and ClientConfig(2).
                ScopedProvider scoped = (ScopedProvider) ((ScopedProvider3) secondary).get();
                ClientConfig clientConfig = new ClientConfig(2);
                return new ContextConfig(context, scoped, clientConfig);
            case 1:
                ExtractorSessionStore sessions = (ExtractorSessionStore) primary;
                List found = (List) secondary;
                HashMap map = new HashMap();
                // Keeps the highest version per requested key.
                for (CacheEntry2 next : (Collection<CacheEntry2>) sessions.sessions.values()) {
                    String key = next.key.name;
                    if (!found.contains(key)) {
                        continue;
                    }
                    CacheEntry2 durableCacheInfo = (CacheEntry2) map.get(key);
                    // A key not yet in the map counts as version -1, so its first matching entry
                    // is stored; later entries replace it only with a strictly higher version.
                    // Versions 3, 5, 5 therefore keep the first 5. Keys not in the list are
                    // skipped, and a requested key with no entry is absent from the result.
                    int version = durableCacheInfo == null ? -1 : durableCacheInfo.version;
                    if (version < next.version) {
                        map.put(key, next);
                    }
                }
                return map;
            default:
                // Default: calls primary's get before secondary's and pairs the two results.
                TaskCallback scheduledExecutorSupplier = (TaskCallback) primary;
                TaskCallback backgroundExecutorSupplier = (TaskCallback) secondary;
                Object numCores = scheduledExecutorSupplier.get();
                Object computeNumThreadNum = backgroundExecutorSupplier.get();
                return new PairHolder2((ValueOne) numCores, (AppVersionCache) computeNumThreadNum);
        }
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object secondary = this.secondary;
        switch (kind) {
            case 3:
                ListenerRegistry2 listenerRegistry = (ListenerRegistry2) primary;
                TaskCompletionSource listener = (TaskCompletionSource) secondary;
                // Kind 3: removes the source from the registry's listeners while holding the
                // registry lock.
                synchronized (listenerRegistry.lock) {
                    listenerRegistry.listeners.remove(listener);
                }
                break;
            default:
                // Default, used by kind 4: drops the callback from the map held in the tracker's
                // secondary field, whatever the task's outcome.
                PendingCallTracker wakeLockDelegate = (PendingCallTracker) secondary;
                Map map = (Map) wakeLockDelegate.secondary;
                TaskCompletionSource callback = (TaskCompletionSource) primary;
                map.remove(callback);
                break;
        }
    }

    @Override
    public final Object then(Task task) {
        int kind = this.kind;
        Object secondary = this.secondary;
        switch (kind) {
            case 7:
                // Kind 7: a SuccessMarker exception, or an ErrorWrapper with status code 29514,
                // leads to a fresh search by the wrapper's name; any other outcome returns the
                // original task unchanged.
                boolean isSuccessful = task.getException() instanceof SuccessMarker;
                SearchService searchService = (SearchService) primary;
                ProtoMessageWrapper messageWrapper = (ProtoMessageWrapper) secondary;
                if (isSuccessful) {
                    return searchService.search(messageWrapper.getName());
                }
                if (task.getException() instanceof ErrorWrapper) {
                    ErrorWrapper errorWrapper = (ErrorWrapper) task.getException();
                    errorWrapper.getClass();
                    if (errorWrapper.status.code == 29514) {
                        return searchService.search(messageWrapper.getName());
                    }
                }
                return task;
            default:
                BundleTaskChainer bundleTaskChainer = (BundleTaskChainer) primary;
                Bundle bundle = (Bundle) secondary;
                bundleTaskChainer.getClass();
                // A second request is chained with the original bundle only when the task succeeded
                // and the Bundle result has google.messenger. Otherwise the same task is returned.
                if (task.isSuccessful()) {
                    Bundle result = (Bundle) task.getResult();
                    if (result != null && result.containsKey("google.messenger")) {
                        task = bundleTaskChainer.chain(bundle).onSuccessTask(ThreadDispatcher.calledExecutor, FlagProvider.KIND_3);
                    }
                }
                return task;
        }
    }

    /**
     * Kind 10: an IMessenger binder goes into primary as a Messenger and an IMessengerCompat
     * binder into secondary as a MessengerWrapper, so exactly one field is non-null. Any other
     * descriptor, null included, throws RemoteException.
     */
    public TaggedDelegate(IBinder binder) throws RemoteException {
        this.kind = 10;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
            return;
        }
        if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            String message = "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor));
            throw new RemoteException();
        }
        this.secondary = new MessengerWrapper(binder);
        this.primary = null;
    }

    @Override
    public final void accept(Object request, Object callback)
    {
        RequestParams params;
        // primary is used as the ClientHelper and secondary as the RequestParams. Their appVersion
        // is overwritten with the app's version code, or 0 when the package lookup fails.
        ClientHelper helper = (ClientHelper) this.primary;
        TaskCompletionSource listener = (TaskCompletionSource) callback;
        RequestHolder incomingRequest = (RequestHolder) request;
        BinderStub4 reply = new BinderStub4(helper, listener);
        int versionCode = 0;
        Object object = this.secondary;
        Context context = helper.context;
        try {
            versionCode = AppSingleton.getHelper(context).getPackageInfoFor(0, context.getPackageName()).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays 0
        }
        params = (RequestParams) object;
        params.appVersion = versionCode;
        ServiceProxy proxy = (ServiceProxy) incomingRequest.getService();
        Parcelable.Creator<ApiMetadata> creator = ApiMetadata.CREATOR;
        ComplianceOptions options = ComplianceOptions.newBuilder().setCallerProductId(-1).setDataOwnerProductId(-1).setProcessingReason(0).setIsUserData(true).build();
        ApiMetadata enriched = ApiMetadata.newBuilder().setComplianceOptions(options).setCallbackSupportEnabled(true).build();
        Parcel arg = Parcel.obtain();
        Parcel parcel = arg;
        // Parcel layout: interface token, reply binder, then each Parcelable preceded by 1 as its
        // non-null marker, params first and ApiMetadata second; the service must read them in this
        // order.
        parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        int random = TokenHolder.value;
        parcel.writeStrongBinder(reply);
        parcel.writeInt(1);
        params.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        enriched.writeToParcel(parcel, 0);
        Parcel data = Parcel.obtain();
        try {
            try {
                // Transaction code 1 with flags 0, a synchronous call; readException rethrows any
                // exception the service wrote into the reply. Both parcels are recycled whether or
                // not this throws.
                proxy.binder.transact(1, parcel, data, 0);
                data.readException();
            } finally {
                parcel.recycle();
                data.recycle();
            }
        } catch (Throwable throwable) {
            // rethrow lets checked throwables such as RemoteException leave accept without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public final EditorHistoryManager setOption(JsValue other) {
        EditorHistoryManager constraint = (EditorHistoryManager) primary;
        // Returns a child of primary in which the secondary key is defined to the given value and
        // also flagged TRUE in the child's currentState map.
        EditorHistoryManager copy = constraint.createChild();
        String key = (String) secondary;
        copy.define(key, other);
        ((HashMap) copy.currentState).put(key, Boolean.TRUE);
        return copy;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable arg) throws T
    {
        // T is erased, so the throwable is thrown as it is, checked or not; the declared return
        // type only lets callers write throw rethrow(...).
        throw (T) arg;
    }

    // Sends at most one report per 30 minutes of elapsed realtime.
    public synchronized void refreshIfStale(long congressionalDistrict, long stateRegionId, int demographicId) {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        long longValue = ((AtomicLong) secondary).get();
        // -1 always proceeds; otherwise a gap of exactly 1800000 ms still returns. With a stored
        // 1000, a current time of 1801000 returns and 1801001 logs.
        if (longValue != -1L && currentTimeMillis - ((AtomicLong) secondary).get() <= 1800000L) {
            return;
        }
        TelemetryLoggingClient clientHelper = (TelemetryLoggingClient) primary;
        // Logs a single MethodInvocation built from the arguments, with 25503 as its first
        // argument; a failure listener receives this instance and the time read above.
        MethodInvocation record = new MethodInvocation(25503, demographicId, 0, congressionalDistrict, stateRegionId, null, null, 0, -1);
        clientHelper.log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{record}))).addOnFailureListener(new RankedBitSet(this, currentTimeMillis, 14));
    }
}
