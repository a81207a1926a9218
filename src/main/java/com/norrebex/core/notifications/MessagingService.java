/*
 * Handles Firebase Cloud Messaging callbacks by passing their work on. A new token goes to the
 * AppMetrica push service and to a coroutine launched on the application scope. An incoming
 * message is forwarded to AppMetrica, and its data payload is queued as a one-time WorkManager job
 * run by NotificationWorker, so the notification is built outside this callback. Failures while
 * handling a message are recorded in Crashlytics rather than thrown.
 */
package com.norrebex.core.notifications;

import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AppComponentHolder;
import unnamed.AppScope;
import unnamed.PhotoPipelineCoroutine;

public final class MessagingService extends FirebaseMessagingService {

    /**
     * A single instance serves both token and push forwarding for this service.
     */
    public final AppMetricaMessagingService appMetricaService =
        new AppMetricaMessagingService();

    @Override
    public void onNewToken(String token) {
        appMetricaService.processToken(this, token);

        AppScope scope = AppComponentHolder.get().component.provideScope();

        // launch returns at once without waiting; the coroutine receives the token and the same
        // scope it runs on.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoPipelineCoroutine(scope, token, null));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        try {
            appMetricaService.processPush(this, message);
            Map<String, String> data = message.getData();
            // A message with no data entries enqueues nothing and is reported to Crashlytics as an
            // IllegalArgumentException.
            if (!data.isEmpty()) {
                enqueueNotificationWork(new HashMap<>(data));
            } else {
                FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("[MessagingService] \"data\" not found in the notification."));
            }

        } catch (Throwable throwable) {
            // Catching Throwable keeps any failure, including one from AppMetrica, out of the
            // messaging callback, where it is only recorded.
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    public static void enqueueNotificationWork(HashMap<String, String> map) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
        Data.Builder holder = new Data.Builder();
        // Each payload entry becomes a String value in the worker's input Data, which
        // NotificationWorker reads back as a map.
        holder.putAll((Map) map);
        Data data = holder.build();
        builder.setInputData(data);
        OneTimeWorkRequest oneTimeWorkRequest = builder.build();

        // The instance is read under WorkManager's lock. A delegate set for tests takes
        // precedence, and the default instance is used only when no delegate is set.
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance();

        List list = Collections.singletonList(oneTimeWorkRequest);

        // A null instance means WorkManager was never initialized, so the request is dropped and
        // only an error is logged.
        if (workManagerImpl != null) {
            if (!list.isEmpty()) {
                WorkContinuationImpl continuation = new WorkContinuationImpl(workManagerImpl, (List<? extends WorkRequest>) list);
                continuation.enqueue();
                return;
            } else {
                Log.w("MessagingService", "beginWith needs at least one OneTimeWorkRequest.");
                return;
            }
        }
        Log.e("MessagingService", "WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
    }
}
