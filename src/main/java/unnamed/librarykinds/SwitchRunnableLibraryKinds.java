package unnamed.librarykinds;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

import unnamed.*;

/**
 * Kinds of unnamed.SwitchRunnable that are lambdas of libraries, moved here verbatim: kind 7 is
 * firebase-messaging's ProxyNotificationInitializer body (the "proxy_notification_initialized" flag and
 * the notification delegate set to or cleared from com.google.android.gms, then the TaskCompletionSource
 * completed), the default branch appmetrica's io.appmetrica.analytics.impl.jc location-observer runnable.
 * No project file constructs SwitchRunnable with them (project files build kinds 0, 1, 2, 8 and 9).
 * Left out of the build.
 */
public final class SwitchRunnableLibraryKinds implements Runnable {
    public final Object owner;
    public final Object payload;
    public final boolean flag;
    public final int type;

    @Override
    public void run() {
        boolean visible = false;
        switch (this.type) {
            case 7:
                Context context = (Context) this.owner;
                visible = this.flag;
                com.google.android.gms.tasks.TaskCompletionSource callback = (com.google.android.gms.tasks.TaskCompletionSource) this.payload;
                boolean isSameUid = false;
                try {
                    int callingUid = Binder.getCallingUid();
                    if (callingUid == context.getApplicationInfo().uid) {
                        isSameUid = true;
                    }

                    if (!isSameUid) {
                        context.getPackageName();
                    } else {
                        SharedPreferences.Editor editor = ProxyNotificationPrefs.getPreferences(context).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        Object notificationManager = context.getSystemService(NotificationManager.class);
                        if (visible) {
                            ((NotificationManager) notificationManager).setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(((NotificationManager) notificationManager).getNotificationDelegate())) {
                            ((NotificationManager) notificationManager).setNotificationDelegate((String) null);
                        }
                    }
                } finally {
                    callback.setResult((Object) null);
                }
                break;
            default:
                io.appmetrica.analytics.impl.jc.a((io.appmetrica.analytics.impl.jc) this.owner,
                        (LocationControllerObserver) this.payload, this.flag);
        }

    }

    public SwitchRunnableLibraryKinds(Object obj, Object obj2, boolean z, int i2) {
        this.type = i2;
        this.owner = obj;
        this.flag = z;
        this.payload = obj2;
    }
}
