package unnamed.librarykinds;

import android.os.StrictMode;
import unnamed.*;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import androidx.work.impl.WorkDatabase;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inject.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import kotlin.Lazy;

/**
 * Moved verbatim from unnamed.DispatchRunnable12: kinds 8 (camera-pipe shutdown), 9 (WorkManager CancelWorkRunnable.forId's
 * cancel(workManagerImpl, id) lambda; built only by FilterResultLibraryKinds 18), 10 (WorkManager), 11 (Facebook), 16, 17 (firebase-components), 19, 20, 21 (Crashlytics), 24 (androidx.fragment), 25, 26 (camera-core) are lambdas of those libraries.
 * Kind 22 is firebase-common's CustomThreadFactory thread body (setThreadPriority, the StrictMode policy when set,
 * then the runnable), built only by NamedThreadFactory2 (left out; it is CustomThreadFactory itself: "<prefix> Thread #n"
 * under Locale.ROOT over Executors.defaultThreadFactory(), and no file names it).
 * No project file constructs these kinds; left out of the build as a library copy.
 */
final class DispatchRunnable12LibraryKinds implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Builds the kind 21 action, which writes throwable as a non-fatal event for the holder's
     * session.
     */
    public DispatchRunnable12LibraryKinds(CrashHandlerHolder crashHandlerHolder, Throwable throwable) {
        this.kind = 21;
        Map map = Collections.EMPTY_MAP;
        this.target = crashHandlerHolder;
        this.argument = throwable;
    }

    /**
     * Teardown for kind 8. The released flag lets the preview teardown run at most once. Executor
     * shutdown, ticker quit and completing requestData happen on every call.
     */
    private final void shutdown() {
        ShutdownTarget shutdownTarget = (ShutdownTarget) this.target;
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.argument;
        PreviewViewHolder previewViewHolder = shutdownTarget.previewHolder;
        // getAndSet lets only the first caller through; later calls go straight to the executor
        // step.
        if (!((AtomicBoolean) previewViewHolder.released).getAndSet(true)) {
            ConcurrentCameraTracker tracker = (ConcurrentCameraTracker) previewViewHolder.tracker;
            // Disabled before the lock is taken; state, count and queue are then reset together
            // under it.
            tracker.enabled = false;
            synchronized (tracker.lock) {
                tracker.current = null;
                ThreadAsserts.check();
                tracker.state = IdleState.VALUE;
                tracker.count = 0;
                tracker.queue.clear();
            }
            CameraPipeline cameraPipeline = (CameraPipeline) previewViewHolder.cameraPipeline;
            // The pending job is cancelled only if inputs were still active, and the handle is
            // cleared inside that branch.
            if (((AtomicBoolean) cameraPipeline.inputs).compareAndSet(true, false)) {
                Cancellable job = (CancelJob) cameraPipeline.cancelHandle;
                if (job != null) {
                    job.cancel(null);
                }
                cameraPipeline.cancelHandle = null;
            }
            // Checked first so shutdown never creates the graph just to close it.
            if (((Lazy) previewViewHolder.lazyGraph).isInitialized()) {
                GraphHandle graph = (GraphHandle) ((Lazy) previewViewHolder.lazyGraph).getValue();
                synchronized (graph.lock) {
                    // Closing twice throws; the released flag above keeps this block to a single
                    // pass.
                    if (graph.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ((GraphCloser) ((InstanceProvider) graph.owner.closerProvider).get()).close();
                    graph.closed = true;
                }
            }
        }
        // Executor and ticker are stopped only when a ticker exists, and the executor only if it
        // is a ManagedExecutor.
        if (shutdownTarget.ticker != null) {
            Executor core = shutdownTarget.core;
            if (core instanceof ManagedExecutor) {
                ManagedExecutor managedExecutor = (ManagedExecutor) core;
                synchronized (managedExecutor.lock) {
                    // Checked under the executor's lock, so concurrent teardowns call shutdown()
                    // once.
                    if (!managedExecutor.executor.isShutdown()) {
                        managedExecutor.executor.shutdown();
                    }
                }
            }
            shutdownTarget.ticker.quit();
        }
        // Completed last, whether or not the preview teardown ran on this call.
        requestData.set(null);
    }

    /**
     * Kind 20. The value goes through StringLimits.truncate with 1024 first, so only the truncated
     * form is compared and stored.
     */
    private final void storeValue() {
        CrashHandlerHolder crashHandlerHolder = (CrashHandlerHolder) this.target;
        String value = (String) this.argument;
        ButtonBinding buttonBinding = crashHandlerHolder.sessionManager.binding;
        String truncated = StringLimits.truncate(1024, value);
        synchronized ((AtomicMarkableReference) buttonBinding.markableRef) {
            String current = (String) ((AtomicMarkableReference) buttonBinding.markableRef).getReference();
            // Null-safe equality: an unchanged value, including null replacing null, returns
            // without marking or enqueuing anything.
            if (truncated == null ? current == null : truncated.equals(current)) {
                return;
            }
            ((AtomicMarkableReference) buttonBinding.markableRef).set(truncated, true);
        }
        ((SerialExecutor2) ((DataHolder) buttonBinding.dataHolder).secondary).enqueue(new TaskDispatcher(18, buttonBinding));
    }

    /**
     * Kind 26. Creates the input SurfaceTexture on the thread's texture id, hands its Surface to
     * event, and starts listening for frames.
     */
    private final void setupSurfaceTexture() {
        Renderer2 renderer2 = (Renderer2) this.target;
        Event event = (Event) this.argument;
        renderer2.frameCount++;
        RenderThreadState renderThreadState = renderer2.threadState;
        ThreadUtils.setFlag((AtomicBoolean) renderThreadState.started, true);
        ThreadUtils.join((Thread) renderThreadState.thread);
        SurfaceTexture surfaceTexture = new SurfaceTexture(renderThreadState.textureId);
        // Set before the Surface is created, so the producer's buffers match the event's frame
        // size.
        surfaceTexture.setDefaultBufferSize(event.frameSize.getWidth(), event.frameSize.getHeight());
        Surface surface = new Surface(surfaceTexture);
        HandlerDispatcher handlerDispatcher = renderer2.dispatcher;
        FrameEventTask frameEventTask = new FrameEventTask(10, renderer2, event);
        FrameInfo frameInfo;
        // Listener and executor are installed, and any existing frameInfo is read, under one lock.
        // A frameInfo set before this point is delivered below rather than missed.
        synchronized (event.lock) {
            event.frameListener = frameEventTask;
            event.frameExecutor = handlerDispatcher;
            frameInfo = event.frameInfo;
        }
        if (frameInfo != null) {
            handlerDispatcher.execute(new DispatchTask2(frameEventTask, frameInfo, 0));
        }
        event.bind(surface, renderer2.dispatcher, new SurfaceTextureReleaser(renderer2, event, surfaceTexture, surface));
        // Registered last, after the listener is in place; frame callbacks arrive on
        // renderer2.handler.
        surfaceTexture.setOnFrameAvailableListener(renderer2, renderer2.handler);
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 8:
                shutdown();
                return;
            case 9: {
                WorkManagerImpl workManager = (WorkManagerImpl) this.target;
                String id = ((UUID) this.argument).toString();
                Objects.requireNonNull(id);
                WorkCanceller.cancelAllAndRemoveForId(workManager, id);
                return;
            }
            case 10: {
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                WorkManagerImpl workManager = (WorkManagerImpl) this.argument;
                WorkSpecQueries queries = workDatabase.B();
                Objects.requireNonNull(queries);
                // Each id returned by the query is cancelled and removed in turn.
                for (String id : (List<String>) TransactionUtilsKt.runQuery(queries.database, true, false, new IndexedFunction(16))) {
                    WorkCanceller.cancelAllAndRemoveForId(workManager, id);
                }
                return;
            }
            case 11: {
                String name = (String) this.target;
                Bundle parameters = (Bundle) this.argument;
                Class<ParamMapper2> mapperClass = ParamMapper2.class;
                // Classes in disabledClasses skip logging. Any Throwable from logging goes to
                // CrashShieldHandler and is not rethrown.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(mapperClass)) {
                    try {
                        Context context = AppContext.get();
                        new com.facebook.appevents.InternalAppEventsLogger(context, null).logEvent(name, parameters);
                    } catch (Throwable throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, mapperClass);
                    }
                }
                return;
            }
            case 16: {
                DoubleCheckedProvider provider = (DoubleCheckedProvider) this.target;
                Provider source = (Provider) this.argument;
                // provide may succeed once; a second call reaches Checks.fail. The pending handler
                // is taken and cleared under the lock but called outside it, and it must be
                // non-null.
                if (provider.delegate == DoubleCheckedProvider.EMPTY) {
                    PendingHandler pending;
                    synchronized (provider) {
                        pending = provider.pending;
                        provider.pending = null;
                        provider.delegate = source;
                    }
                    pending.onProvided(source);
                } else {
                    Checks.fail("provide() can be called only once.");
                }
                return;
            }
            case 17: {
                ProviderBuffer providerBuffer = (ProviderBuffer) this.target;
                Provider provider = (Provider) this.argument;
                synchronized (providerBuffer) {
                    // Providers are buffered until instances exist. After that, get() runs at
                    // once, still under the lock.
                    if (providerBuffer.instances == null) {
                        providerBuffer.providers.add(provider);
                    } else {
                        providerBuffer.instances.add(provider.get());
                    }
                }
                return;
            }
            case 19:
                ((CrashSessionManager) this.target).setBooleanKey((String) this.argument, Boolean.FALSE);
                return;
            case 20:
                storeValue();
                return;
            case 21: {
                CrashHandlerHolder crashHandlerHolder = (CrashHandlerHolder) this.target;
                Throwable throwable = (Throwable) this.argument;
                Map map = Collections.EMPTY_MAP;
                CrashSessionManager sessionManager = crashHandlerHolder.sessionManager;
                Thread currentThread = Thread.currentThread();
                Objects.requireNonNull(sessionManager);
                long currentTimeMillis = System.currentTimeMillis();
                ActiveSession session = sessionManager.currentSession;
                // Nothing is written while a session is in progress or when there is no session
                // id.
                if (session != null && session.inProgress.get()) {
                    return;
                }
                String sessionId = sessionManager.getSessionId();
                if (sessionId != null) {
                    // Seconds come from milliseconds by integer division: 12,345 ms becomes 12.
                    SessionMetadata metadata = new SessionMetadata(sessionId, currentTimeMillis / 1000, map);
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    sessionManager.reporter.writeEvent(throwable, currentThread, "error", metadata, false);
                    return;
                }
                return;
            }
            case 22: {
                NamedThreadFactory2 factory = (NamedThreadFactory2) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and strict-mode policy apply to the current thread before the task
                // runs; a null policy leaves the existing policy in place.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 24: {
                androidx.fragment.app.g fragmentContainer = (androidx.fragment.app.g) this.target;
                ViewGroup container = (ViewGroup) this.argument;
                Objects.requireNonNull(container);
                ArrayList records = fragmentContainer.c;
                int size = records.size();
                int index = 0;
                while (index < size) {
                    Object record = records.get(index);
                    index++;
                    androidx.fragment.app.f0 operation = ((FragmentRecord) record).operation;
                    View view = operation.c.getView();
                    // Views not yet created are skipped.
                    if (view != null) {
                        ViewAndTextUtils.applyVisibility(operation.a, view, container);
                    }
                }
                return;
            }
            case 25: {
                Renderer2 renderer2 = (Renderer2) this.target;
                SurfaceRequest2 request = (SurfaceRequest2) this.argument;
                // The surface becomes the thread's output and is remembered per request.
                Surface surface = request.createSurface(renderer2.dispatcher, new SurfaceConsumer(1, renderer2, request));
                renderer2.threadState.setOutputSurface(surface);
                renderer2.surfaces.put(request, surface);
                return;
            }
            case 26:
                setupSurfaceTexture();
                return;
        }
    }
}
