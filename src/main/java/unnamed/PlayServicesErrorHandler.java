/*
 * Shows a Play services error notification when a message with what 1 arrives. It checks
 * availability against a minimum version. For the four resolvable statuses, it wraps the
 * resolution intent in a ConnectionResult for the checker to display. Messages with any other code
 * never reach the checker.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.common.ConnectionResult;

public final class PlayServicesErrorHandler extends ServicesHandler {

    public final PlayServicesAvailability errorChecker;
    public final Context appContext;

    public PlayServicesErrorHandler(PlayServicesAvailability errorChecker, Context context) {
        // Runs on the calling thread's looper, or on the main looper when that thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.errorChecker = errorChecker;
        // Keeps the application context rather than the one passed in, so messages handled later
        // do not hold a shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            int length = String.valueOf(i).length();
            new StringBuilder(length + 39);
        } else {
            int minVersion = PlayServicesConstants.versionCode;
            PlayServicesAvailability errorChecker = this.errorChecker;
            Context context = this.appContext;
            int status = errorChecker.checkAvailability(context, minVersion);
            AtomicBoolean atomicBoolean = GooglePlayServicesUtilLight.a;
            // Only 1, 2, 3 and 9 continue: SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED,
            // SERVICE_DISABLED and SERVICE_INVALID. Success and every other code return without a
            // notification.
            if (status != 1 && status != 2 && status != 3 && status != 9) {
                return;
            }
            Intent resolution = errorChecker.getErrorResolutionIntent(context, status, "n");
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
            PendingIntent pendingIntent = resolution == null ? null : PendingIntent.getActivity(context, 0, resolution, 201326592);
            ConnectionResult connectionStatus = new ConnectionResult(status, pendingIntent, null);
            errorChecker.showErrorNotification(context, connectionStatus);
        }
    }
}
