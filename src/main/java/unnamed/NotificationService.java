package unnamed;

import android.content.Context;

/**
 * The local notification service (BitmapUtils.uploadSettings): the app context, the notification
 * channel defaults, the preferences and the analytics that the notification work uses.
 * PurchaseManager2 cancels that work through the app context once a plan is active.
 */
public final class NotificationService {
    public final Context appContext;
    public final NotificationChannelDefaults channelDefaults;
    public final Preferences preferences;
    public final PrefsStore prefsStore;
    public final AnalyticsTracker4 analytics;

    public NotificationService(Context appContext, NotificationChannelDefaults channelDefaults, Preferences preferences, PrefsStore prefsStore, AnalyticsTracker4 analytics) {
        this.appContext = appContext;
        this.channelDefaults = channelDefaults;
        this.preferences = preferences;
        this.prefsStore = prefsStore;
        this.analytics = analytics;
    }
}
