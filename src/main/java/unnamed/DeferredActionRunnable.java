/*
 * Runnable that carries one of three deferred measurement jobs, chosen by kind, and casts payload
 * to the type that job expects. Kind 0 records the current elapsed time on a tracker and on the
 * runtime's TimeRecorder. Kind 1 starts an upload. Any other kind sends one pending trigger
 * notification and then moves the session on to the next one. A payload of the wrong type for its
 * kind fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Objects;

public final class DeferredActionRunnable extends HandlerTask {
    public final int kind;
    public final Object payload;


    /**
     * The payload must match the kind: Allocation2 for 0, Uploader for 1, ClientSession for any
     * other value.
     */
    public DeferredActionRunnable(Object object, AppComponent appComponent, int kind) {
        super(appComponent);
        this.kind = kind;
        this.payload = object;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = payload;
        switch (i) {
            case 0:
                Allocation2 tracker = (Allocation2) obj;
                final ConnectionSource source = (ConnectionSource) tracker.connection;
                source.ensureReady();
                MeasurementRuntime runtime = (MeasurementRuntime) source.service;
                // getClass here serves only as a null check on clock, and throws
                // NullPointerException if none is set.
                runtime.clock.getClass();
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // The tracker and the recorder each read SystemClock separately, so the two stored
                // times can differ slightly.
                tracker.recordTime(elapsedRealtime, false, false);
                TimeRecorder recorder = runtime.timeRecorder;
                MeasurementRuntime.checkReady(recorder);
                runtime.clock.getClass();
                recorder.record(SystemClock.elapsedRealtime());
                return;
            case 1:
                Uploader uploader = (Uploader) obj;
                uploader.prepare();

                LogSink log = ((MeasurementRuntime) uploader.runtime).logSink;
                MeasurementRuntime.checkLogReady(log);
                log.debug.write("Starting upload from DelayedRunnable");
                uploader.uploadManager.startUpload();
                return;
            default:
                ClientSession session = (ClientSession) obj;
                // The thread check comes before the queue is polled, so the queue is only touched
                // on the worker's thread.
                session.worker().checkOnThread();
                String str = (String) session.pendingTriggers.pollFirst();
                // A null poll means nothing is queued. The session still advances so that
                // dispatching continues.
                if (str == null) {
                    session.dispatchNext();
                    return;
                }

                Objects.requireNonNull(session.clock());
                session.lastTriggerTime = SystemClock.elapsedRealtime();
                LogSink log2 = session.logSink();
                log2.debug.writeWith(str, "Sending trigger URI notification to app");
                Intent intent = new Intent();
                intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                // Setting the package limits the broadcast to the app that registered the trigger.
                intent.setPackage(str);

                Context context = session.environment.context;
                ClientSession.sendBroadcast(context, intent);

                // dispatchNext runs after every notification, so the queue drains one entry per
                // run.
                session.dispatchNext();
                return;
        }
    }
}
