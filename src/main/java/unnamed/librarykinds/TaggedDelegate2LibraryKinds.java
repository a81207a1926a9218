package unnamed.librarykinds;

import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.tasks.Task;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaggedDelegate2 (see README: library kinds): the Context constructor (kind 12) is the Dagger
 * component of a Play Core library (com.google.android.play, same wiring as integrity 1.4.0's component: a context
 * instance, a shared executor singleton (Constants4.pool, R8 upa), double-checked providers of a client factory and an
 * asset-pack/service registry). No project file calls it, and no TaggedDelegate2 method reads kind 12. Also the
 * MessageFactory role (getMessageFactory/hasMessageFactory): protobuf-javalite's ManifestSchemaFactory
 * CompositeMessageInfoFactory over a two-factory array; the project builds TaggedDelegate2 only as kinds 14 and 15
 * (NonNullProviderModule, ScopedGmsClient), never with such an array. Left out of the build.
 * Also moved verbatim: ComponentLookup's open/isReady with the DatabaseOpenHelper constructor (kind 3:
 * androidx.room's SupportSQLiteDriver, its in-memory and file-name checks), accept (Block Store's storeBytes
 * RemoteCall, transaction 10 of IBlockstoreService), dispatch (kind 14: play-services-base's connection-failed
 * adapter, built only by ScopedGmsClient, a library copy), get with the (float, float) constructor (kind 7:
 * compose animation-core's FloatSpringSpec per-index spec, visibility threshold 0.01; built only by
 * MultiRoleWrapperLibraryKinds), logEvent (kinds 17 and default: play-services-measurement's client-side
 * logEvent), then with the (IntegrityTokenHost, TokenPrepareRequest) constructor (kind 13: Play Integrity's
 * token request task), createProvider (kind 15: the measurement Dagger provider, built only by
 * NonNullProviderModule, a library copy) and the View constructor (kind 0: androidx.core's
 * WindowInsetsControllerCompat, the legacy helper below API 30). All served; no project file calls them.
 */
public final class TaggedDelegate2LibraryKinds implements MessageFactory, ComponentLookup, Listener2, Renderer, LifecycleCallback2, EventHandler2, Provider2, Provider3, ExecutionContext2 {
    public final int kind;
    public Object target;

    public TaggedDelegate2LibraryKinds(Context context) {
        this.kind = 12;
        // The same detector feeds both the flag provider and the operator registry.
        FaceDetector2 faceDetector2 = new FaceDetector2(context, (byte) 0);
        ScopedProvider3 of = ScopedProvider3.of(Constants4.pool);
        FlagProvider flagProvider = new FlagProvider(faceDetector2, DefaultFlags.instance);
        ScopedProvider3 of2 = ScopedProvider3.of(new OperatorRegistry(faceDetector2, of, flagProvider));
        ScopedProvider3 of3 = ScopedProvider3.of(new ContextFactory(20, of2));
        this.target = ScopedProvider3.of(new ComponentFactory(4, of2, of3));
    }

    @Override
    public MessageLayout getMessageFactory(Class cls) {
        int i = 0;
        // Only the first two factories are consulted, in order, and the first match wins.
        while (i < 2) {
            MessageFactory[] messageFactoryArr = (MessageFactory[]) this.target;
            MessageFactory messageFactory = messageFactoryArr[i];
            if (messageFactory.hasMessageFactory(cls)) {
                return messageFactoryArr[i].getMessageFactory(cls);
            }
            i++;
        }
        // The null return is reached only if throwUnsupported returns.
        MultiHelper.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean hasMessageFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (((MessageFactory[]) this.target)[i].hasMessageFactory(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public SQLiteConnection open(String name) {
        // A null name fails here, before any comparison.
        name.getClass();
        DatabaseOpenHelper openHelper = (DatabaseOpenHelper) this.target;
        String databaseName = openHelper.getDatabaseName();
        // A null database name means the helper is in-memory, so only ":memory:" is accepted.
        if (databaseName == null) {
            if (!name.equals(":memory:")) {
                ErrorReporter2.reportError(ViewAndTextUtils.concat("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(name)) {
            // Differing full names are accepted when the parts after the last '/' match. For
            // example, "/data/db/app.db" and "app.db" both give "app.db".
            if (!StringSplitter.substringAfterLast('/', databaseName, databaseName).equals(StringSplitter.substringAfterLast('/', name, name))) {
                ErrorReporter2.reportErrorParts("This driver is configured to open a database named '", openHelper.getDatabaseName(), "' but '", name, "' was requested.");
                return null;
            }
        }
        // This is reached only when the requested name matches the helper's configuration.
        return new DriverConnection(openHelper.openDatabase());
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ServiceClient serviceClient = (RequestHolder) obj;
        TaskResultHolder resultHolder = (TaskResultHolder) obj2;
        ErrorCallback3 errorCallback3 = new ErrorCallback3(0, resultHolder);
        RemoteServiceProxy2 remoteServiceProxy2 = (RemoteServiceProxy2) serviceClient.getService();
        StoreBytesData byteFlagParcel = (StoreBytesData) this.target;
        Parcel obtain = Parcel.obtain();
        // The order is fixed: interface token, callback binder, the non-null marker 1, the
        // parcelable, then transaction code 10.
        obtain.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
        int i = ParcelSupport.ready;
        obtain.writeStrongBinder(errorCallback3);
        obtain.writeInt(1);
        byteFlagParcel.writeToParcel(obtain, 0);
        remoteServiceProxy2.transactAndRead(obtain, 10);
    }

    @Override
    public void dispatch(ResultEvent resultEvent) {
        ((ResultListener4) this.target).onResult(resultEvent);
    }

    @Override
    public MotionSpec get(int i) {
        return (SessionCompleteCallback) this.target;
    }

    public void logEvent(String str, String str2, Bundle bundle) {
        switch (this.kind) {
            // Kind 17 only accepts an empty first argument, logged as "_err" with origin "auto".
            // Any other value is an illegal state.
            case 17:
                boolean empty = TextUtils.isEmpty(str);
                Context2 context2 = (Context2) this.target;
                if (empty) {
                    context2.logEventInternal("auto", "_err", bundle);
                    return;
                } else {
                    Logger3.illegalState("Unexpected call on client side");
                    return;
                }
            default:
                boolean isEmpty = TextUtils.isEmpty(str);
                ClientSession clientSession = (ClientSession) this.target;
                // With no app id, this kind only warns, and only when a measurement host exists.
                if (isEmpty) {
                    MeasurementHost measurementHost = clientSession.measurement;
                    if (measurementHost != null) {
                        MeasurementLogger logger = measurementHost.logger;
                        MeasurementHost.checkInitialized(logger);
                        logger.warnings.log(str2, "AppId not known when logging event");
                    }
                    return;
                }
                // The event is logged later on the scheduler, not in this call.
                clientSession.getScheduler().post(new EventTask(this, str, str2, bundle, 14));
                return;
        }
    }

    @Override
    public Task then(Object obj) {
        IntegrityTokenHost tokenHost = (IntegrityTokenHost) this.target;
        // The argument must be a Long, otherwise a ClassCastException is thrown. The result is an
        // already-completed task.
        long longValue = ((Long) obj).longValue();
        TokenRequestTask tokenRequestTask = new TokenRequestTask(tokenHost.client, longValue);
        return TaskResults.forValue(tokenRequestTask);
    }

    @Override
    public Object createProvider() {
        Context context = ((AppContext) ((ContextFactory) this.target).source).context;
        return new ContextClient(context);
    }

    /**
     * The request is not kept, only the host.
     */
    public TaggedDelegate2LibraryKinds(IntegrityTokenHost tokenHost, TokenPrepareRequest request) {
        this.kind = 13;
        this.target = tokenHost;
    }

    public TaggedDelegate2LibraryKinds(DatabaseOpenHelper openHelper) {
        this.kind = 3;
        // A null helper fails at construction, not on open.
        openHelper.getClass();
        this.target = openHelper;
    }

    public TaggedDelegate2LibraryKinds(View view) {
        this.kind = 0;
        // Below API 30 the legacy insets helper is used. API 30 and later use the controller-based
        // one.
        if (Build.VERSION.SDK_INT < 30) {
            this.target = new LegacyInsetsHelper(1, view);
            return;
        }
        FavoriteRemoveEvent insetsController = new FavoriteRemoveEvent(1, view);
        insetsController.view = view;
        this.target = insetsController;
    }

    public TaggedDelegate2LibraryKinds(float f, float f2) {
        this.kind = 7;
        // The last parameter is always 0.01f.
        this.target = new SessionCompleteCallback(f, f2, 0.01f);
    }
}
