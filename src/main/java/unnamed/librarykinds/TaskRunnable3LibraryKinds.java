package unnamed.librarykinds;

import com.revenuecat.purchases.PurchasesOrchestrator$Companion$canMakePayments$2$1;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.VideoFrameProcessingException;
import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;
import com.appsflyer.internal.AFb1wSDK;
import com.appsflyer.internal.AFc1tSDK;
import com.google.firebase.perf.session.SessionManager;
import com.revenuecat.purchases.interfaces.Callback;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.idsync.impl.J;
import io.appmetrica.analytics.push.impl.C;
import io.appmetrica.analytics.push.internal.service.FakeService;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Kinds of unnamed.TaskRunnable3 that are lambdas of libraries, moved here verbatim: kinds 2 and 11 are work-runtime's
 * Processor (startWork's future listener and its enqueue block), kind 3 RevenueCat's PurchasesOrchestrator canMakePayments
 * runnable, kind 6 media3-transformer's (R8 name l1) listener runnable, kinds 13-14 AppsFlyer internals (AFb1wSDK,
 * AFc1tSDK), kind 15 appmetrica's io.appmetrica.analytics.impl.e0 library-adapter runnable. Also kind 4
 * (firebase-perf SessionManager), kinds 7-9 (firebase-perf TransportManager's PerfMetric senders, with the PerfMetric.Builder
 * copy PerformanceMetricsBuilder), kind 16 (appmetrica push FakeService), kind 17 (appmetrica idsync) and the default
 * (appmetrica impl.y1 activation). Also kind 0, media3-exoplayer's video sink error lambda (the listener's
 * onError(sink, VideoSinkException(cause, input format)); ShaderProgramException = VideoSink.VideoSinkException, thrown
 * otherwise only by VideoRenderer, the DefaultVideoSink copy), and kind 12, work-runtime 2.10's executeAsync runnable
 * (a CallbackToFutureAdapter completer set from the block unless the cancelled flag is up). No project file constructs
 * them (no file constructs TaskRunnable3 at all). Left out of the build.
 */
public final class TaskRunnable3LibraryKinds implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable3LibraryKinds(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int index = 0;
        boolean result = true;
        switch (kind) {
            case 0:
                SourceHolder sourceHolder = (SourceHolder) this.first;
                ResultSink resultSink = (ResultSink) this.second;
                VideoFrameProcessingException event4 = (VideoFrameProcessingException) this.third;
                resultSink.accept(new ShaderProgramException(event4, Objects.requireNonNull(sourceHolder.source)));
                return;
            case 12:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second;
                Function0 function0 = (Function0) this.third;
                // When the flag is set, neither callback is called. Otherwise any Throwable,
                // including one thrown by onSuccess itself, is passed to onFailure.
                if (!atomicBoolean.get()) {
                    try {
                        requestData.set(function0.invoke());
                        return;
                    } catch (Throwable th) {
                        requestData.setException(th);
                        return;
                    }
                }
                return;
            case 2:
                WorkTaskExecutor workTaskExecutor = (WorkTaskExecutor) this.first;
                ListenableFuture responseHolder = (ListenableFuture) this.second;
                PendingJob pendingJob = (PendingJob) this.third;
                workTaskExecutor.getClass();
                // If the future is interrupted or fails, result stays true, so listeners are still
                // told the job finished.
                try {
                    result = ((Boolean) responseHolder.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                synchronized (workTaskExecutor.lock) {
                    TaskSnapshot snapshot = CoroutineScopesKt.toSnapshot(pendingJob.key);
                    String str = snapshot.key;
                    // The job is removed only if the map still holds this same PendingJob. A newer
                    // job registered under the same key is left in place.
                    if (workTaskExecutor.findJob(str) == pendingJob) {
                        workTaskExecutor.removeJob(str);
                    }
                    AppUtils.getInstance().getClass();
                    // Listeners are notified while the lock is held. A listener that blocks here
                    // delays every other operation on this executor's lock.
                    int size = workTaskExecutor.listeners.size();
                    while (index < size) {
                        TaskListener taskListener = (TaskListener) workTaskExecutor.listeners.get(index);
                        index++;
                        taskListener.onFinished(snapshot, result);
                    }
                }
                return;
            case 3:
                PurchasesOrchestrator$Companion$canMakePayments$2$1.b((PurchaseContext) this.first, (AtomicBoolean) this.second, (Callback) this.third);
                return;
            case 6:
                androidx.media3.transformer.l1 host = (androidx.media3.transformer.l1) this.first;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.second;
                androidx.media3.transformer.f0 payload = (androidx.media3.transformer.f0) this.third;
                androidx.media3.transformer.l1.b hostListener = host.e;
                ImmutableList list = builder.build();
                androidx.media3.transformer.g hostConfig = host.d;
                hostListener.e(list, hostConfig.b, hostConfig.c, payload);
                return;
            case 11:
                KeyGenerator keyGenerator = (KeyGenerator) this.first;
                NonNullHolder nonNullHolder = (NonNullHolder) this.second;
                WorkTaskExecutor workTaskExecutor2 = (WorkTaskExecutor) keyGenerator.target;
                workTaskExecutor2.getClass();
                TaskSnapshot taskSnapshot = nonNullHolder.snapshot;
                String str2 = taskSnapshot.key;
                ArrayList arrayList = new ArrayList();
                // The transaction fills arrayList and returns the stored event for the key, or
                // null if there is none. With no event, the snapshot is dispatched through
                // DispatchRunnable5 and no job is created.
                Event2 event2 = (Event2) workTaskExecutor2.database.runInTransaction(new PresenterProvider(25, new SegmenterTaskLibraryKinds(workTaskExecutor2, arrayList, str2)));
                if (event2 == null) {
                    AppUtils appUtils = AppUtils.getInstance();
                    taskSnapshot.toString();
                    appUtils.getClass();
                    workTaskExecutor2.executors.executor.execute(new DispatchRunnable5(23, workTaskExecutor2, taskSnapshot));
                    return;
                }
                synchronized (workTaskExecutor2.lock) {
                    synchronized (workTaskExecutor2.lock) {
                        // The same monitor is already held by the enclosing block, and re-entering
                        // it is allowed. result becomes false when no job is running for this key.
                        if (workTaskExecutor2.findJob(str2) == null) {
                            result = false;
                        }
                    }
                    if (result) {
                        // This assumes that whenever a job exists for the key, its pending set is
                        // non-empty.
                        TaskSnapshot taskSnapshot2 = ((NonNullHolder) ((Set) workTaskExecutor2.pending.get(str2)).iterator().next()).snapshot;
                        // A holder with the same time as the running job joins it. A holder with a
                        // different time is dispatched instead.
                        if (taskSnapshot2.time == taskSnapshot.time) {
                            ((Set) workTaskExecutor2.pending.get(str2)).add(nonNullHolder);
                            AppUtils appUtils2 = AppUtils.getInstance();
                            taskSnapshot.toString();
                            appUtils2.getClass();
                            return;
                        } else {
                            workTaskExecutor2.executors.executor.execute(new DispatchRunnable5(23, workTaskExecutor2, taskSnapshot));
                            return;
                        }
                    }
                    // With no running job, a stored event whose time differs from the request is
                    // not started.
                    if (event2.time != taskSnapshot.time) {
                        workTaskExecutor2.executors.executor.execute(new DispatchRunnable5(23, workTaskExecutor2, taskSnapshot));
                        return;
                    }
                    ButtonBinding wrapperBuilder = new ButtonBinding(workTaskExecutor2.context, workTaskExecutor2.config, workTaskExecutor2.executors, workTaskExecutor2, workTaskExecutor2.database, event2, arrayList);
                    PendingJob pendingJob2 = new PendingJob(wrapperBuilder);
                    ContextElement2 contextElement2 = pendingJob2.taskExecutor.dispatcher;
                    TracingContext tracingContext = ContextTracer.create();
                    contextElement2.getClass();
                    ListenableFuture responseHolder2 = CallbackToFutureAdapter.getFuture(new CursorRowMapper(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(contextElement2, tracingContext), i72.DEFAULT, new ValidationCoroutine(pendingJob2, null, 1), 6));
                    // The completion listener (kind 2) also takes the lock. So even if the future
                    // completes at once, it cannot remove the job before jobs.put below has run.
                    responseHolder2.addListener(workTaskExecutor2.executors.executor, new TaskRunnable3(workTaskExecutor2, responseHolder2, pendingJob2, 2));
                    workTaskExecutor2.jobs.put(str2, pendingJob2);
                    HashSet hashSet = new HashSet();
                    hashSet.add(nonNullHolder);
                    workTaskExecutor2.pending.put(str2, hashSet);
                }
                AppUtils appUtils3 = AppUtils.getInstance();
                taskSnapshot.toString();
                appUtils3.getClass();
                return;
            case 13:
                AFb1wSDK.b((AFb1wSDK) this.first, (Context) this.second, (Intent) this.third);
                return;
            case 14:
                AFc1tSDK.b((AFc1tSDK) this.first, (Throwable) this.second, (String) this.third);
                return;
            case 15:
                io.appmetrica.analytics.impl.e0.a((io.appmetrica.analytics.impl.e0) this.first, (Context) this.second, (AppMetricaLibraryAdapterConfig) this.third);
                return;
            case 4:
                SessionManager.b((SessionManager) this.first, (Context) this.second, (SessionData) this.third);
                return;
            case 7:
                MetricsReporter metricsReporter = (MetricsReporter) this.first;
                GaugeData gaugeData = (GaugeData) this.second;
                AppState appState = (AppState) this.third;
                PerformanceMetricsBuilder metricBuilder = PerformanceMetrics.newBuilder();
                // The builder is made writable through copyOnWrite before its instance is
                // modified. The same order is used in kinds 8 and 9.
                metricBuilder.copyOnWrite();
                ((PerformanceMetrics) metricBuilder.instance).setGaugeMetric(gaugeData);
                metricsReporter.send(metricBuilder, appState);
                return;
            case 8:
                MetricsReporter metricsReporter2 = (MetricsReporter) this.first;
                TraceData traceData = (TraceData) this.second;
                AppState appState2 = (AppState) this.third;
                PerformanceMetricsBuilder metricBuilder2 = PerformanceMetrics.newBuilder();
                metricBuilder2.copyOnWrite();
                ((PerformanceMetrics) metricBuilder2.instance).setTraceMetric(traceData);
                metricsReporter2.send(metricBuilder2, appState2);
                return;
            case 9:
                MetricsReporter metricsReporter3 = (MetricsReporter) this.first;
                NetworkData networkData = (NetworkData) this.second;
                AppState appState3 = (AppState) this.third;
                metricsReporter3.getClass();
                PerformanceMetricsBuilder metricBuilder3 = PerformanceMetrics.newBuilder();
                metricBuilder3.copyOnWrite();
                ((PerformanceMetrics) metricBuilder3.instance).setNetworkRequestMetric(networkData);
                metricsReporter3.send(metricBuilder3, appState3);
                return;
            case 16:
                FakeService.b((C) this.first, (Context) this.second, (Intent) this.third);
                return;
            case 17:
                io.appmetrica.analytics.idsync.impl.q.a((J) this.first, (io.appmetrica.analytics.idsync.impl.q) this.second, (G) this.third);
                return;
            default:
                ((io.appmetrica.analytics.impl.y1) this.first).b((Context) this.second, (AppMetricaConfig) this.third);
                return;
        }
    }
}
