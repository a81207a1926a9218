package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class InAppUpdateChecker {
    public static final int REQUEST_CODE = 1021;
    public final Context context;
    public final NotificationFactory preferences;
    public final NotificationChannelDefaults callbacks;
    public boolean initialized;
    public final AppUpdateManager service;
    public final InAppUpdateListener eventHandler;

    public InAppUpdateChecker(Context context, NotificationFactory preferences, NotificationChannelDefaults notificationChannelDefaults) {
        this.context = context;
        this.preferences = preferences;
        this.callbacks = notificationChannelDefaults;
        // The update manager is shared by the process and built from the application context.
        this.service = AppUpdateManagerFactory.create(context);
        // The handler receives this during construction. Every field it could read is already
        // assigned above it.
        this.eventHandler = new InAppUpdateListener(this);
    }

    /**
     * An available update that may be installed in the background starts downloading; the
     * listener reports its progress and unregisters once it ends.
     */
    public final void onUpdateInfo(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            service.registerListener(eventHandler);
            service.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), REQUEST_CODE);
        }
    }
}
