package unnamed;

import android.content.Context;

public final class AnalyticsManager {
    public final Context context;
    public final Preferences preferences;
    public final NotificationChannelDefaults callbacks;
    public boolean initialized;
    public final MeasurementService2 service;
    public final InAppUpdateListener eventHandler;

    public AnalyticsManager(Context context, Preferences preferences, NotificationChannelDefaults notificationChannelDefaults) {
        this.context = context;
        this.preferences = preferences;
        this.callbacks = notificationChannelDefaults;
        // The shared component is created once, under the holder's lock.
        UpdateComponent component;
        synchronized (UpdateComponentHolder.class) {
            component = UpdateComponentHolder.component;
            if (component == null) {
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred because the component outlives this object.
                // The given context is used only when getApplicationContext returns null.
                ContextModule module = new ContextModule(applicationContext != null ? applicationContext : context);
                component = UpdateComponentHolder.component = new UpdateComponent(module);
            }
        }
        this.service = (MeasurementService2) component.serviceProvider.provide();
        // The handler receives this during construction. Every field it could read is already
        // assigned above it.
        this.eventHandler = new InAppUpdateListener(this);
    }
}
