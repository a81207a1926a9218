package com.norrebex.core.notifications;

import kotlin.Lazy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppComponentHolder;
import unnamed.AppScope;
import unnamed.CoroutineLauncher2;
import unnamed.DispatchHolder;
import unnamed.Event2;
import unnamed.InputData;
import unnamed.ListUtil;
import unnamed.Logger3;
import unnamed.OneTimeWorkRequest;
import unnamed.OneTimeWorkRequestBuilder;
import unnamed.PhotoPipelineCoroutine;
import unnamed.RemoteMessage;
import unnamed.SharedHandlers;
import unnamed.WorkContinuation;
import unnamed.WorkManagerImpl;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;

/**
 * Forwards tokens and pushes to AppMetrica first. Message data is then handed to
 * NotificationWorker through WorkManager.
 */
public final class MessagingService extends FirebaseMessagingService {

    public final AppMetricaMessagingService appMetricaService =
        new AppMetricaMessagingService();

    @Override
    public void onNewToken(String token) {
        appMetricaService.processToken(this, token);

        Lazy sharedLazy = SharedHandlers.lazyInstance;
        AppScope scope = AppComponentHolder.get().component.provideScope();

        // Token handling continues asynchronously in the app scope, so onNewToken returns before
        // it finishes.
        CoroutineLauncher2.launch(scope, null, null, new PhotoPipelineCoroutine(scope, token, null), 3);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Every failure is recorded to Crashlytics instead of being thrown, so a bad push cannot
        // crash the service.
        try {
            appMetricaService.processPush(this, message);
            Map<String, String> data = message.getData();
            // A message without a data payload creates no work and is only reported.
            if (!data.isEmpty()) {
                enqueueNotificationWork(new HashMap<>(data));
            } else {
                FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("[MessagingService] \"data\" not found in the notification."));
            }

        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Builds a single one-time request for NotificationWorker that carries the map as its input
     * data.
     */
    public static void enqueueNotificationWork(HashMap<String, String> map) {
        WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(NotificationWorker.class);
        DispatchHolder holder = new DispatchHolder(22);
        holder.putAllSanitized(map);
        InputData data = holder.snapshotMap();
        Event2 eventData = builder.state;
        eventData.inputData = data;
        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) builder.regenerateId();

        WorkManagerImpl workManagerImpl;
        Object object = WorkManagerImpl.LOCK;
        // The instance is read under LOCK. delegate takes precedence, and fallback is used only
        // when delegate is unset.
        synchronized (object) {
            workManagerImpl = WorkManagerImpl.delegate;
            if (workManagerImpl == null) {
                workManagerImpl = WorkManagerImpl.fallback;
            }
        }

        List list = ListUtil.listOf(oneTimeWorkRequest);

        // When neither instance is set, the request is dropped and only logged. Nothing retries
        // it.
        if (workManagerImpl != null) {
            if (!list.isEmpty()) {
                WorkContinuation continuation = new WorkContinuation(workManagerImpl, (List<? extends WorkRequest>) list);
                continuation.enqueue();
                return;
            } else {
                Logger3.warn("beginWith needs at least one OneTimeWorkRequest.");
                return;
            }
        }
        Logger3.error("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
    }
}
