/*
 * Builds the push and local-notification objects once, in the constructor, from the context, scope
 * and preferences it is given. It hands out the scope, the local push scheduler and the app's own
 * package info.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * App-wide objects of the push and local notification code, built once at application start.
 */
public final class AppComponent {
    public final Context context;
    public final AppScope scope;
    public final PrefsStore preferences;
    public final NotificationFactory notificationFactory;
    public final NotificationChannelDefaults channelDefaults;
    public final AnalyticsHolder analytics;
    public final LocalPushScheduler notificationScheduler;

    /**
     * Every field is filled here, so no getter can return null. The context is shared by the
     * factory, the channel defaults and the scheduler, and the scheduler reads the same
     * preferences that are kept in this.preferences.
     */
    public AppComponent(Context context, AppScope scope, PrefsStore preferences) {
        this.context = context;
        this.scope = scope;
        this.preferences = preferences;
        this.notificationFactory = new NotificationFactory(context);
        this.channelDefaults = new NotificationChannelDefaults(context, new LazyContextProvider(context));
        this.analytics = new AnalyticsHolder(new PushEventTracker());
        this.notificationScheduler = new LocalPushScheduler(context, preferences);
    }

    public final AppScope provideScope() {
        return scope;
    }

    public final LocalPushScheduler notificationScheduler() {
        return notificationScheduler;
    }

    /** The installed app's package info (its version name and code). */
    public final PackageInfo appInfo() {
        try {
            // The flags value 0 asks for no extra data, only the basic fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so the checked exception is
            // wrapped as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
