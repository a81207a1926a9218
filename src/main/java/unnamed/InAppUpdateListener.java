/*
 * Receives Play Core install-state updates for an InAppUpdateChecker, logs each status and reacts
 * to it. The first downloading update shows a toast once per checker. A finished download
 * unregisters the listener and posts a local notification on a channel it creates. Status 0 and
 * the end statuses only unregister. Any other status leaves the listener registered.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.Map;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.Pair;

public final class InAppUpdateListener implements InstallStateUpdatedListener {
    public final InAppUpdateChecker manager;

    public InAppUpdateListener(InAppUpdateChecker inAppUpdateChecker) {
        this.manager = inAppUpdateChecker;
    }

    // Install status 2: downloading, 11: downloaded, 0, 5 and 6: unknown, failed, canceled.
    @Override
    public final void onStateUpdate(InstallState installState) {
        InAppUpdateChecker inAppUpdateChecker = this.manager;
        Context context = inAppUpdateChecker.context;
        AppUpdateManager measurementService2 = inAppUpdateChecker.service;
        int installStatus = installState.installStatus();
        ChannelUtils.logInfo("InAppUpdateManager", "installState.installStatus() = " + installStatus);
        // Status 0 skips every check below and goes straight to unregistering, the same as 5 and
        // 6.
        if (installStatus != 0) {
            if (installStatus == 2) {
                // initialized lives on the checker, so repeated downloading updates show the toast
                // only the first time.
                if (!this.manager.initialized) {
                    Toast.makeText(context, context.getString(StringResourceIds.dialog_app_updated_starting_popup), 1).show();
                    this.manager.initialized = true;
                }
                return;
            }
            if (installStatus == 11) {
                // Unregistered before building the notification, so later state updates no longer
                // reach this listener.
                measurementService2.unregisterListener(this);
                Pair[] pairArr = new Pair[4];
                pairArr[0] = new Pair("title", context.getString(StringResourceIds.dialog_app_updated_title));
                pairArr[1] = new Pair("message", context.getString(StringResourceIds.dialog_app_updated_description));
                pairArr[2] = new Pair("local_type", "LOCAL_INSTALL");
                pairArr[3] = new Pair("play_sound", "true");
                Map mapOf = MapFactory.mapOf(pairArr);
                NotificationChannelDefaults notificationChannelDefaults = this.manager.callbacks;
                String defaultChannelId = notificationChannelDefaults.getDefaultChannelId();
                String str = "";
                // A null channel id becomes an empty string. The same id is then used both for
                // building the notification and for the channel created below.
                if (defaultChannelId == null) {
                    defaultChannelId = "";
                }
                // When the factory returns null, no notification is shown, but the listener stays
                // unregistered.
                Notification buildNotification = NotificationFactory.create(this.manager.preferences, mapOf, defaultChannelId, true, 4);
                if (buildNotification != null) {
                    Object systemService = context.getSystemService("notification");
                    NotificationManager notificationManager = (NotificationManager) systemService;
                    String defaultChannelName = notificationChannelDefaults.getDefaultChannelName();
                    // Importance 4 is NotificationManager.IMPORTANCE_HIGH. A null channel name
                    // falls back to the empty string.
                    notificationManager.createNotificationChannel(new NotificationChannel(defaultChannelId, defaultChannelName != null ? defaultChannelName : str, 4));
                    // Uptime in milliseconds gives each install notification a new id rather than
                    // replacing an earlier one. Past Integer.MAX_VALUE ms, about 24.8 days of
                    // uptime, the int cast wraps to negative values.
                    notificationManager.notify((int) SystemClock.uptimeMillis(), buildNotification);
                }
                return;
            }
            // Any status other than 0, 2, 11, 5 and 6 returns here and keeps the listener
            // registered.
            if (installStatus != 5 && installStatus != 6) {
                return;
            }
        }
        measurementService2.unregisterListener(this);
    }
}
