package unnamed.librarykinds;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import com.google.android.gms.common.ConnectionResult;

import unnamed.*;

/**
 * Kinds of unnamed.DispatchRunnable7 that are runnables of libraries, moved here verbatim with the helpers only they
 * call: 0 Guava's Futures.addCallback listener (with its toString), 4 RecyclerView's DefaultItemAnimator add batch,
 * 5 Glide's SingleRequest resource-ready callback, 7 kotlinx's LimitedDispatcher worker, 8 an executor dispatcher's
 * undispatched resume, 6 GPUImageTwoInputFilter's second-texture upload, 11 Play asset delivery's state-listener registry, 13 play-services' SignInCoordinator,
 * 9 material SwipeDismissBehavior's settle runnable (built with its constructor only by the material
 * SwipeDismissBehavior drag-callback copy SwipeDismissDragCallback, left out), 14 Play Billing's setup timeout (built only by the left-out MultiRoleHandler's
 * onBillingSetupFinished, a BillingClient copy that no file constructs), 15 Play Billing's product-details timeout, 16 and 17 play-services tasks (continueWithTask, onComplete),
 * 18 a play-core service connection, 19-22 app measurement's service client, 23 its job service, and the
 * default Phenotype's flag snapshot loader. No project file constructs them. Left out of the build.
 */
public final class DispatchRunnable7LibraryKinds implements Runnable {

    public final int kind;
    public Object target;
    public final Object arg;

    public DispatchRunnable7LibraryKinds(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 9 re-posts this same runnable on the view every animation frame while the drag helper
     * is still settling.
     */
    public DispatchRunnable7LibraryKinds(SwipeDismissBehavior arg, View target, boolean dummy) {
        this.kind = 9;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Loops over a copy, so a listener that adds or removes listeners during onStateUpdate cannot
     * break the loop. The registry lock stays held for every call.
     */
    private void notifyListeners() {
        ServiceListenerRegistry registry = (ServiceListenerRegistry) this.target;
        com.google.android.play.core.assetpacks.bs state = (com.google.android.play.core.assetpacks.bs) this.arg;
        synchronized (registry) {
            for (Object listener : new HashSet<>(registry.listeners)) {
                ((StateListener2) listener).onStateUpdate(state);
            }
        }
    }

    /**
     * The listener is read and called under the holder's lock, so clearing it at the same time
     * either happens before the call or waits until it ends.
     */
    private void notifyTaskComplete() {
        CompletionListenerHolder holder = (CompletionListenerHolder) this.arg;
        synchronized (holder.lock) {
            TaskCompleteListener onCompleteListener = (TaskCompleteListener) holder.listener;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete((Task) this.target);
            }
        }
    }

    /**
     * A null binder, or a proxy constructor that throws, ends in fail() and leaves state
     * unchanged. Only a good proxy moves state to 2 and queues the connection task.
     */
    private void onServiceConnected() {
        IBinder binder = (IBinder) this.arg;
        ServiceConnectionState owner = (ServiceConnectionState) this.target;
        synchronized (owner) {
            if (binder != null) {
                try {
                    owner.service = new ServiceBinderProxy(binder);
                } catch (RemoteException err) {
                    owner.fail(err.getMessage());
                    return;
                }
                owner.state = 2;
                ConnectionTask task = new ConnectionTask(owner, 1);
                ((ScheduledExecutorService) owner.manager.executor).execute(task);
            } else {
                owner.fail("Null service connection");
            }
        }
    }

    /**
     * The service is installed only if the client is not yet connected. The executor is shut down
     * and nulled either way, so a repeat call skips the shutdown.
     */
    private void handleConnected() {
        MeasurementServiceConnection holder = (MeasurementServiceConnection) this.arg;
        synchronized (holder) {
            holder.connecting = false;
            MeasurementServiceClient manager = holder.client;
            if (!manager.isConnected()) {
                MeasurementLogger logger = ((MeasurementScion) manager.scion).logger;
                MeasurementScion.checkInitialized(logger);
                logger.infoLog.log("Connected to remote service");
                MeasurementService service = (MeasurementService) this.target;
                manager.checkOnWorkerThread();
                manager.service = service;
                manager.onConnected();
                manager.runPendingTasks();
            }
        }
        MeasurementServiceClient manager = ((MeasurementServiceConnection) this.arg).client;
        ExecutorService exec = manager.executor;
        if (exec != null) {
            exec.shutdownNow();
            manager.executor = null;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                com.google.common.util.concurrent.FutureCallback callback = (com.google.common.util.concurrent.FutureCallback) this.arg;
                Future future = (Future) this.target;

                // Futures that expose their failure directly give the callback the original
                // throwable without calling get.
                if (future instanceof FailureAccessFuture) {
                    Throwable th = ((FailureAccessFuture) future).tryGetFailure();
                    if (th != null) {
                        callback.onFailure(th);
                        return;
                    }
                }

                Object result;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    result = FutureUtils.getDone(future);
                } catch (ExecutionException ee) {
                    // The wrapper is removed so the callback sees the task's own failure.
                    callback.onFailure(ee.getCause());
                    return;
                } catch (Throwable t) {
                    // Cancellation and errors go to onFailure too, so onSuccess only ever gets a
                    // completed value.
                    callback.onFailure(t);
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess propagates and is
                // not turned into onFailure.
                callback.onSuccess(result);
                break;
            }

            case 4: {
                ItemFadeAnimator animator = (ItemFadeAnimator) this.arg;
                ArrayList holders = (ArrayList) this.target;
                int size = holders.size();
                // Each holder goes into addAnimations before its fade to alpha 1 starts, and all
                // fades use the same addDuration.
                for (int i = 0; i < size; i++) {
                    BaseViewHolder holder = (BaseViewHolder) holders.get(i);
                    animator.getClass();
                    android.view.View view = holder.itemView;
                    ViewPropertyAnimator vpi = view.animate();
                    animator.addAnimations.add(holder);
                    long duration = animator.addDuration;
                    vpi.alpha(1.0f)
                        .setDuration(duration)
                        .setListener(new ItemAnimatorListener(animator, holder, view, vpi))
                        .start();
                }
                // Once all fades have started, the batch is emptied and dropped from additionsList
                // so it is not started again.
                holders.clear();
                animator.additionsList.remove(holders);
                break;
            }

            case 5: {
                FullRequest request = (FullRequest) this.target;
                request.stateVerifier.verify();
                // Locks are taken request first, then job.
                synchronized (request.lock) {
                    synchronized ((ResourceJob) this.arg) {
                        CallbackList keySet = ((ResourceJob) this.arg).callbacks;
                        FullRequest sr = (FullRequest) this.target;
                        ArrayList list = keySet.entries;
                        DirectExecutor key = JobExecutors.direct;
                        // Only delivers if this request is still registered with the direct
                        // executor, and it acquires the resource before delivery. The
                        // pending-callback count is decremented whether or not delivery happens.
                        if (list.contains(new CallbackEntry(sr, key))) {
                            ((ResourceJob) this.arg).resource.acquire();
                            ResourceJob bjob = (ResourceJob) this.arg;
                            FullRequest sr2 = (FullRequest) this.target;
                            bjob.getClass();
                            try {
                                sr2.onResourceReady(bjob.resource, bjob.dataSource);
                            } catch (Throwable t) {
                                // A throwing onResourceReady leaves through here, so the
                                // removeCallback and decrement below do not run for it.
                                throw new CallbackException(t);
                            }
                            ((ResourceJob) this.arg).removeCallback((FullRequest) this.target);
                        }
                        ((ResourceJob) this.arg).decrementPendingCallbacks();
                    }
                }
                break;
            }

            case 6: {
                Bitmap bmp = (Bitmap) this.target;
                ImageBlendFilter filter = (ImageBlendFilter) this.arg;
                // textureId -1 means not uploaded yet. A null or recycled bitmap is skipped and
                // the id stays -1, so a later run can still upload.
                if (filter.textureId == -1 && bmp != null && !bmp.isRecycled()) {
                    // 33987 is GL_TEXTURE0 + 3, which selects texture unit 3.
                    GLES20.glActiveTexture(33987);
                    int id = TextureUtils.loadTexture(bmp, -1);
                    filter.textureId = id;
                }
                break;
            }

            case 7: {
                try {
                    int batch = 0;
                    // Drains the dispatcher's queue on this one worker. A task that throws is
                    // reported to the coroutine exception handler and the loop goes on.
                    while (true) {
                        try {
                            ((Runnable) this.target).run();
                        } catch (Throwable th) {
                            kotlin.coroutines.CoroutineContext ctx = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                            CoroutineExceptionReporter.handle(th, ctx);
                        }
                        Runnable next = ((BoundedDispatcher) this.arg).nextTask();
                        if (next == null) {
                            return;
                        }
                        this.target = next;
                        batch++;
                        // After 16 tasks the worker is handed back to the dispatcher so others get a turn.
                        if (batch >= 16) {
                            BoundedDispatcher tasks = (BoundedDispatcher) this.arg;
                            // If no dispatch is needed, the loop goes on. batch is never reset, so
                            // from then on this check runs after every task.
                            if (DispatcherCalls.isDispatchNeeded(tasks.dispatcher, tasks)) {
                                BoundedDispatcher disp = (BoundedDispatcher) this.arg;
                                // The worker is handed back by re-dispatching this same runnable,
                                // with target already set to the next task.
                                DispatcherCalls.dispatch(disp.dispatcher, disp, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // A throw that gets past the loop, from nextTask or dispatch, frees one
                    // running-worker slot under workerLock before it is rethrown.
                    BoundedDispatcher tasks = (BoundedDispatcher) this.arg;
                    synchronized (tasks.workerLock) {
                        BoundedDispatcher.runningWorkers.decrementAndGet(tasks);
                    }
                    throw th;
                }
            }

            case 8: {
                CancellableContinuationImpl cont = (CancellableContinuationImpl) this.arg;
                // Resumes in place with Unit, without going through a dispatcher.
                cont.resumeUndispatched((SerialExecutor) this.target, Unit.INSTANCE);
                break;
            }

            case 9: {
                DragHelper vd = ((SwipeDismissBehavior) this.arg).a;
                // Re-posting stops once settling ends or the helper is null.
                if (vd != null && vd.continueSettling()) {
                    android.view.View vv = (android.view.View) this.target;
                    vv.postOnAnimation(this);
                }
                break;
            }

            case 11: {
                notifyListeners();
                break;
            }

            case 13: {
                SignInSession state = (SignInSession) this.arg;
                ParcelableRecord result = (ParcelableRecord) this.target;
                ConnectionResult conn = result.connectionStatus;
                // A failed outer status is reported as it is. Every path ends by disconnecting the
                // sign-in client.
                if (conn.code == 0) {
                    AccountRequest acct = result.accountResponse;
                    NullChecks.checkNotNull(acct);
                    ConnectionResult other = acct.status;
                    if (other.code == 0) {
                        Pair2 sink = state.callbacks;
                        AccountAccessor accountBinder = null;
                        IBinder b = acct.accountBinder;
                        if (b != null) {
                            int m = AccountAccessorStub.stubMarker;
                            // An in-process binder returns its local object. Otherwise calls go
                            // through a proxy for the same interface name.
                            IInterface ii = b.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (ii instanceof AccountAccessor) {
                                accountBinder = (AccountAccessor) ii;
                            } else {
                                accountBinder = new AccountAccessorProxy(b, "com.google.android.gms.common.internal.IAccountAccessor", 5);
                            }
                        }
                        Set scopes = state.scopes;
                        sink.getClass();
                        // The accessor and scopes are always stored. The remote service is
                        // requested now only if the client is already connected; otherwise only
                        // the stored values remain. A missing accessor or scopes is reported as a
                        // failure instead.
                        if (accountBinder != null && scopes != null) {
                            sink.accountAccessor = accountBinder;
                            sink.requestedScopes = scopes;
                            if (sink.connected) {
                                ((RequestHolder) ((ScopedGmsClient) sink.client)).getRemoteService(accountBinder, scopes);
                            }
                        } else {
                            String msg = "GoogleApiManager";
                            String err = "Received null response from onSignInSuccess";
                            Log.wtf(msg, err, new Exception());
                            sink.reportFailure(new ConnectionResult(4, null, null));
                        }
                    } else {
                        String prefix = "Sign-in succeeded with resolve account failure: ";
                        String detail = String.valueOf(other);
                        String full =
                                new StringBuilder(prefix.length() + detail.length())
                                        .append(prefix)
                                        .append(detail)
                                        .toString();
                        Exception ex = new Exception();
                        String tag = "SignInCoordinator";
                        Log.wtf(tag, full, ex);
                        state.callbacks.reportFailure(other);
                        // Returns right after disconnecting, so the shared disconnect below is not
                        // run a second time.
                        state.signInClient.disconnect();
                        return;
                    }
                } else {
                    state.callbacks.reportFailure(conn);
                }
                state.signInClient.disconnect();
                break;
            }

            case 14: {
                RequestContext context = (RequestContext) this.target;
                Callback2 callback = (Callback2) this.arg;
                ResponseInfo info = BillingResults.failureResult;
                context.logFailure(24, 13, info);
                callback.onResult(info, null);
                break;
            }

            case 15: {
                RequestContext context = (RequestContext) this.target;
                ProductDetailsListener callback = (ProductDetailsListener) this.arg;
                ResponseInfo info = BillingResults.failureResult;
                context.logFailure(24, 7, info);
                ImmutableSeq list = ImmutableSeqs.base;
                EmptyableList e = EmptyableList.EMPTY;
                // Failure is delivered with empty lists, never null.
                callback.onProductDetailsResponse(info, new ProductDetailsResult(e, e));
                break;
            }

            case 16: {
                ContinueWithTaskListener owner = (ContinueWithTaskListener) this.arg;
                TaskResultHolder ref = owner.resultTask;
                Task intermediate;
                try {
                    // Any exception from the continuation fails the result task and ends this
                    // case. No listeners are added.
                    intermediate = (Task) owner.continuation.then((Task) this.target);
                } catch (WrappedExecutionException e) {
                    // setException only takes an Exception, so the wrapper itself is stored when
                    // its cause is not one.
                    if (e.getCause() instanceof Exception) {
                        ref.setException((Exception) e.getCause());
                    } else {
                        ref.setException(e);
                    }
                    break;
                } catch (Exception ex) {
                    ref.setException(ex);
                    break;
                }
                // A null continuation result counts as a failure, not a null result.
                if (intermediate == null) {
                    owner.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The owner is registered for all three outcomes on the direct executor, so it
                    // hears whichever one happens.
                    DirectExecutor exec = TaskRunners.direct;
                    intermediate.addOnSuccessListener(exec, owner);
                    intermediate.addOnFailureListener(exec, owner);
                    intermediate.addOnCanceledListener(exec, owner);
                }
                break;
            }

            case 17: {
                notifyTaskComplete();
                break;
            }

            case 18: {
                onServiceConnected();
                break;
            }

            case 19: {
                Context2 owner = (Context2) this.arg;
                // Must run on the worker thread and after the owner is ready.
                owner.checkOnWorkerThread();
                owner.checkReady();
                Bundle payload = (Bundle) this.target;
                String name = payload.getString("name");
                // A missing or empty property name throws here, before anything is built.
                NullChecks.checkNotEmpty(name);
                MeasurementScion service = (MeasurementScion) owner.scion;
                // While measurement is disabled, this only logs. Nothing is sent.
                if (!service.isEnabled()) {
                    MeasurementLogger logger = service.logger;
                    MeasurementScion.checkInitialized(logger);
                    logger.debugLog.log("Conditional property not cleared since app measurement is disabled");
                } else {
                    UserAttribute raw = new UserAttribute(0L, null, name, "");
                    ConditionalEvent expiredEvent;
                    try {
                        MeasurementUtils events = service.utils;
                        MeasurementScion.checkNotNull(events);
                        payload.getString("app_id");
                        String expiredName = payload.getString("expired_event_name");
                        Bundle params = payload.getBundle("expired_event_params");
                        expiredEvent =
                                events.createEvent(
                                        expiredName,
                                        params,
                                        "",
                                        payload.getLong("creation_timestamp"),
                                        0L,
                                        true
                                );
                    } catch (IllegalArgumentException unused) {
                        // If the expired event cannot be built, the clear is dropped without
                        // sending anything.
                        return;
                    }
                    ConditionalPropertyParcel cp =
                            new ConditionalPropertyParcel(
                                    payload.getString("app_id"),
                                    "",
                                    raw,
                                    payload.getLong("creation_timestamp"),
                                    payload.getBoolean("active"),
                                    payload.getString("trigger_event_name"),
                                    null,
                                    payload.getLong("trigger_timeout"),
                                    null,
                                    payload.getLong("time_to_live"),
                                    expiredEvent
                            );
                    MeasurementScion root = (MeasurementScion) owner.scion;
                    root.getServiceClient().sendConditionalProperty(cp);
                }
                break;
            }

            case 20: {
                Context2 owner = (Context2) this.arg;
                owner.setEnabled((Boolean) this.target, true);
                break;
            }

            case 21: {
                MeasurementServiceClient owner = ((MeasurementServiceConnection) this.arg).client;
                owner.onServiceDisconnected((ComponentName) this.target);
                break;
            }

            case 22: {
                handleConnected();
                break;
            }

            case 23: {
                JobServiceHolder holder = (JobServiceHolder) this.target;
                Object p = this.arg;
                ((JobEngine) ((Service) holder.service)).onJobFinished((JobParameters) p);
                break;
            }

            default: {
                DefinitionLoader owner = (DefinitionLoader) this.target;
                PendingFuture future = (PendingFuture) this.arg;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    Object raw = FutureUtils.getDone(future);
                    EventMessage message = (EventMessage) raw;
                    SlotConfig meta = new SlotConfig(6, 2, 8);
                    CacheSlot slot = new CacheSlot(message, meta);
                    // With alwaysRefresh set, existing stays null, so the new slot always replaces
                    // current and no change check runs. Without it, the first slot stored wins and
                    // later ones are only compared against it.
                    boolean isOff = owner.alwaysRefresh;
                    CacheSlot existing = null;
                    if (!isOff) {
                        existing = owner.current;
                    }
                    // current is read again under the lock, so two runs racing here cannot both
                    // install a slot.
                    if (isOff || existing == null) {
                        synchronized (owner) {
                            CacheSlot current = null;
                            if (!isOff) {
                                current = owner.current;
                            }
                            if (!isOff && current != null) {
                                existing = current;
                            } else {
                                owner.current = slot;
                                ((AtomicInteger) owner.counters.updates).incrementAndGet();
                            }
                        }
                    }
                    // A definition that differs from the stored one only notifies the listener.
                    // The flag load below is skipped.
                    if (existing != null && !EqualityChecks.same((DefinitionValue) existing.definition, (DefinitionValue) slot.definition)) {
                        Object holder = owner.components.listenerProvider.get();
                        ChangeListener cb = (ChangeListener) holder;
                        if (cb != null) {
                            cb.notifyChanged();
                        }
                        break;
                    }
                    // Only in alwaysRefresh mode is a flag load started for the event name. Any
                    // Throwable from it goes to FlagsUpdateFunction as the fallback.
                    if (owner.alwaysRefresh) {
                        FlagStore store = (FlagStore) owner.components.storeProvider.get();
                        String name = message.getEventName();
                        store.getClass();
                        // Throws NullPointerException on a null event name before the load starts.
                        name.getClass();
                        ExecutorFuture wrapped = FlagStore.wrap(store.source.load(name));
                        FlagsUpdateFunction functionStub = new FlagsUpdateFunction(0, owner);
                        BackgroundExecutor ex = owner.components.getDataStore();
                        FallbackFuture task = new FallbackFuture(wrapped, Throwable.class, functionStub);
                        wrapped.addListener(ExecutorWrappers.propagating(ex, task), task);
                    }
                } catch (ExecutionException | CancellationException e) {
                    // A failed or cancelled future leaves current as it was and notifies no one.
                    if (!(e.getCause() instanceof SecurityException)) {
                        int capacity = String.valueOf(owner.key).length() + 64;
                        new StringBuilder(capacity);
                    }
                }
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                // Only kind 0 describes its callback. Every other kind uses the default Object
                // text.
                HairTaskFactory cls = new HairTaskFactory(DispatchRunnable7.class.getSimpleName(), 13);
                com.google.common.util.concurrent.FutureCallback callback = (com.google.common.util.concurrent.FutureCallback) this.arg;
                SliderStateHolder node = new SliderStateHolder(9, false);
                ((SliderStateHolder) cls.tertiary).extra = node;
                cls.tertiary = node;
                node.source = callback;
                return cls.toString();
            }
            default:
                return super.toString();
        }
    }
}
