package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.appevents.InternalAppEventsLogger;

/**
 * Receiver of the local bolts measurement broadcasts BoltsMeasurementRegistrar registers once:
 * each event is logged as the app event "bf_" + its name, its arguments as strings under
 * cleaned-up keys.
 */
public final class MeasurementEventReceiver extends BroadcastReceiver {
    public static MeasurementEventReceiver instance;
    public final Context context;

    public MeasurementEventReceiver(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MeasurementEventReceiver getInstance() {
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        InternalAppEventsLogger logger = new InternalAppEventsLogger(context);
        String eventName = "bf_" + intent.getStringExtra("event_name");
        Bundle args = intent.getBundleExtra("event_args");
        Bundle params = new Bundle();
        if (args != null) {
            for (String key : args.keySet()) {
                String cleanKey = key.replaceAll("[^0-9a-zA-Z _-]", "-").replaceAll("^[ -]*", "").replaceAll("[ -]*$", "");
                params.putString(cleanKey, (String) args.get(key));
            }
        }
        logger.logEvent(eventName, params);
    }
}
