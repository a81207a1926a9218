package unnamed;

import android.content.Context;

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

    public AnalyticsDependencies(Context context, Function0 sessionId, Function0 userId, Function0 subscribed, Function0 installationId, Function0 deviceId, Function0 timeOffsetSeconds) {
        this.context = context;
        this.sessionId = sessionId;
        this.userId = userId;
        this.subscribed = subscribed;
        this.installationId = installationId;
        this.deviceId = deviceId;
        this.timeOffsetSeconds = timeOffsetSeconds;
    }
}
