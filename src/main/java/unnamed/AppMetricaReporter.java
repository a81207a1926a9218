/*
 * Sends analytics through AppMetrica. logEvent adds a fixed set of device, app and session values
 * to each event's own parameters; these come from PrefsStore, PackageInfo, Build and the telephony
 * and connectivity services. When the event name passes a prefix check, logEvent also appends the
 * event as one JSON line to a local file before reporting it. reportError and setUserProperties
 * also forward to AppMetrica, and each AppMetrica call sends its failure to Crashlytics instead of
 * throwing it to the caller. toJsonValue converts nested maps and iterables for the file copy.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.profile.Attribute;
import io.appmetrica.analytics.profile.StringAttribute;
import io.appmetrica.analytics.profile.UserProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppMetricaReporter implements EventLogger, AnalyticsSink {
    /**
     * Static, so appends from every instance in the process are serialized on the single events
     * file.
     */
    public static final Object fileLock = new Object();
    public final Context context;
    public final PrefsStore storage;
    public final PackageInfo packageInfo;
    public final DateTimeFormatter dateFormatter;
    public final TelephonyManager telephonyManager;
    public final ConnectivityManager connectivityManager;

    public AppMetricaReporter(Context context, PrefsStore storage, PackageInfo packageInfo, DateTimeFormatter dateFormatter, TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        this.context = context;
        this.storage = storage;
        this.packageInfo = packageInfo;
        this.dateFormatter = dateFormatter;
        this.telephonyManager = telephonyManager;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final void logEvent(String eventName, Map event) {
        String tier = PrefsStore.getString(this.storage, "", "basic", 4);
        // Rebuilt on every call, so the formatted times, connection type and preference values
        // reflect the moment of logging. device_locale holds the Locale object itself, which the
        // file copy turns into its toString text, e.g. en_US.
        Map autoParams = MapFactory.mapOf(new Pair[]{new Pair("user_id", PrefsStore.getString(this.storage, "user_uuid", (String)null, 6)),
                new Pair("session_id", PrefsStore.getString(this.storage, "session_uuid", (String)null, 6)),
                new Pair("app_version", this.packageInfo.versionName),
                new Pair("os_version", Build.VERSION.RELEASE),
                new Pair("device_model", ViewAndTextUtils.concatStrings(Build.MANUFACTURER, " ", Build.MODEL)),
                new Pair("session_number", PrefsStore.getInt(this.storage, "NUMBER_OF_LAUNCHES", 0, 6)),
                new Pair("device_datetime", OffsetDateTime.now().format(this.dateFormatter)),
                new Pair("event_name", eventName),
                new Pair("ntp_datetime", OffsetDateTime.now().format(this.dateFormatter)),
                new Pair("appmetrica_device_id", PrefsStore.getString(this.storage, "app_device_id", (String)null, 6)),
                new Pair("device_locale", Locale.getDefault()),
                new Pair("operator_name", this.telephonyManager.getNetworkOperatorName()),
                new Pair("connection_type", AppMetricaReporter.getConnectionType(AppMetricaReporter.this.connectivityManager)),
                new Pair("app_build_number", this.packageInfo.getLongVersionCode()),
                new Pair("app_package_name", this.packageInfo.packageName),
                new Pair("app_version_name", this.packageInfo.versionName),
                new Pair("installation_id", PrefsStore.getString(this.storage, "installation_id", (String)null, 6)),
                new Pair("", tier == null ? "basic" : tier)});

        // Any exception in this block is swallowed, including a JSONException from toJsonValue or
        // an I/O error, so the AppMetrica report below still runs.
        if (StringUtils.startsWith(eventName, "", false)) {
            try {
                JSONObject json = new JSONObject();

                for(Object item : event.entrySet()) {
                    Map.Entry entry = (Map.Entry)item;

                    // A non-String key throws ClassCastException here, and only the file copy is
                    // lost.
                    String k = (String)entry.getKey();
                    json.put(k, toJsonValue(entry.getValue()));
                }

                JSONObject auto = new JSONObject();

                for(Object item : autoParams.entrySet()) {
                    Map.Entry autoEntry = (Map.Entry)item;

                    String k = (String)autoEntry.getKey();
                    auto.put(k, toJsonValue(autoEntry.getValue()));
                }

                // The caller's parameters and the injected values are kept under separate keys
                // here, unlike the merged map sent to AppMetrica.
                JSONObject entry = new JSONObject();
                entry.put("timestamp", System.currentTimeMillis());
                entry.put("event_name", eventName);
                entry.put("parameters", json);
                entry.put("auto_injected", auto);
                // getExternalFilesDir returns null when shared storage is unavailable, and then
                // the internal files directory is used.
                File extDir = this.context.getExternalFilesDir(null);
                if (extDir == null) {
                    extDir = this.context.getFilesDir();
                }

                File eventsFile = new File(extDir, "analytics_events.json");
                Object msg = fileLock;
                synchronized(msg) {
                    String logEntry = entry.toString();
                    String line = logEntry + "\n";
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    // Opened in append mode, so with the trailing newline each call adds one JSON
                    // record per line.
                    FileOutputStream file = new FileOutputStream(eventsFile, true);

                    try {
                        file.write(line.getBytes(charset));
                    } catch (Throwable writeError) {
                        // On a failed write the stream is closed with the error attached and the
                        // error is rethrown, and the outer catch then drops it.
                        ResourceUtils2.closeFinally(file, writeError);
                        throw writeError;
                    }
                    file.close();

                }
            } catch (Throwable ignored) {
            }
        }

        try {
            // Runs whether or not the file copy was made, sending event parameters and injected
            // values as one merged map.
            AppMetrica.reportEvent(eventName, MapFactory.plus(event, autoParams));
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public final void reportError(String identifier, String message, Exception e) {
        try {
            AppMetrica.reportError(identifier, message, e);
        } catch (Throwable e2) {
            FirebaseCrashlytics.getInstance().recordException(e2);
        }

    }

    @Override
    public final void setUserProperties(Map properties) {
        try {
            UserProfile.Builder builder = UserProfile.newBuilder();

            // Every key and value is cast to String. A non-String entry throws into the catch
            // below, and then no profile is reported at all, because the report only follows the
            // complete loop.
            for(Object item : properties.entrySet()) {
                Map.Entry entry = (Map.Entry)item;
                StringAttribute propertyKey = Attribute.customString((String)entry.getKey());
                builder.apply(propertyKey.withValue((String)entry.getValue()));
            }

            AppMetrica.reportUserProfile(builder.build());
            properties.toString();
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.getMessage();
        }

    }

    /**
     * Transports are checked in a fixed order, so a network with both Wi-Fi and cellular yields
     * wifi. No active network, no capabilities or any other transport gives unknown.
     */
    private static String getConnectionType(ConnectivityManager connectivityManager) {
        Network network = connectivityManager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                if (capabilities.hasTransport(1)) {
                    return "wifi";
                }

                if (capabilities.hasTransport(0)) {
                    return "cell";
                }

                if (capabilities.hasTransport(3)) {
                    return "ethernet";
                }
            }
        }

        return "unknown";
    }

    /**
     * Strings, Integer, Long, Double, Float and Boolean pass through unchanged, and null becomes
     * JSONObject.NULL. Maps and iterables are rebuilt recursively. Any other type becomes its
     * toString text, e.g. a Short 5 becomes "5".
     */
    public static Object toJsonValue(Object value) throws JSONException {
        if (value == null) {
            value = JSONObject.NULL;
        } else if (value instanceof String) {
        } else if (value instanceof Integer) {
        } else if (value instanceof Long) {
        } else if (value instanceof Double) {
        } else if (value instanceof Float) {
        } else if (value instanceof Boolean) {
        } else if (value instanceof Map) {
            JSONObject json = new JSONObject();

            for(Object item : ((Map)value).entrySet()) {
                Map.Entry entry = (Map.Entry)item;
                Object key = entry.getKey();
                Object val = entry.getValue();
                // String.valueOf turns a null key into "null". Keys with the same text collapse
                // into one entry, and the later one wins.
                String keyText = String.valueOf(key);
                json.put(keyText, toJsonValue(val));
            }

            value = json;
        } else if (value instanceof Iterable) {
            JSONArray array = new JSONArray();

            for(Object element : (Iterable)value) {
                array.put(toJsonValue(element));
            }

            value = array;
        } else {
            String text = value.toString();
            value = text;
        }

        return value;
    }
}
