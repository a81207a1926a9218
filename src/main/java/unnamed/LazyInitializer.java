/*
 * Nothing is cached here: each invoke reads the holder's component afresh and returns its field
 * for kinds 15 to 18, so the result reflects that moment's component.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one app-wide object from the AppComponent, chosen by kind; NotificationWorker's lazy
 * dependencies (kinds 15 to 18).
 */
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // This is read on every call, before the kind is checked, so an unknown kind still touches
        // the holder first.
        AppComponent component = AppComponentHolder.get().component;
        switch (this.kind) {
            case 15:
                return component.notificationFactory;
            case 16:
                return component.preferences;
            case 17:
                return component.analytics;
            case 18:
                return component.channelDefaults;
            default:
                throw new IllegalArgumentException("LazyInitializer kind " + this.kind);
        }
    }
}
