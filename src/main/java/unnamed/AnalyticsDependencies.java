package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

/**
 * What the analytics tracker stamps on every stored event. The values are read through their
 * suppliers each time, so a changed preference shows in the next event.
 */
public final class AnalyticsDependencies {
    public final Context context;
    public final Function0 sessionId;
    public final Function0 userId;
    public final Function0 subscribed;
    public final Function0 installationId;
    public final Function0 deviceId;
    /** Server time minus device time in seconds. */
    public final Function0 timeOffsetSeconds;
    /** Event timestamps: ISO 8601 with the zone offset, as the app's other analytics reporter writes them. */
    public final Lazy<SimpleDateFormat> dateFormat = LazyKt.lazy(() -> new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US));
    /**
     * This session's number: the count MainActivity stores as "app_session_count" when a session
     * starts (in the default preferences, the app's settings store), the same number the
     * tracker's v1_session_started event reports.
     */
    public final Function0 sessionNumber;
    /** The stored "billing_country_code" (the store country the startup saves), or null before it is known. */
    public final Function0 country;
    /** This app's package info (version name and code), or null if the package manager can't give it. */
    public final Lazy<PackageInfo> packageInfo;

    public AnalyticsDependencies(Context context, Function0 sessionId, Function0 userId, Function0 subscribed, Function0 installationId, Function0 deviceId, Function0 timeOffsetSeconds) {
        this.context = context;
        this.sessionId = sessionId;
        this.userId = userId;
        this.subscribed = subscribed;
        this.installationId = installationId;
        this.deviceId = deviceId;
        this.timeOffsetSeconds = timeOffsetSeconds;
        this.sessionNumber = () -> PreferenceManager.getDefaultSharedPreferences(context).getInt("app_session_count", 0);
        this.country = () -> PreferenceManager.getDefaultSharedPreferences(context).getString("billing_country_code", null);
        this.packageInfo = LazyKt.lazy(() -> {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        });
    }
}
