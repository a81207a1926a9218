/*
 * Lazy factory that builds one of two objects for the host activity, chosen by kind. Every invoke
 * creates a new instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory2 implements Function0 {
    public final int kind;
    public final HostActivity owner;

    public LazyFactory2(HostActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final Object invoke() {
        int programState = this.kind;
        HostActivity activity = this.owner;

        switch (programState) {
            // Kind 0 creates a NavigationEventSource and hands it to the activity's navigation
            // dispatcher before returning it.
            case 0:
                NavigationEventSource event = new NavigationEventSource();
                activity.getNavigationEventDispatcher().b(event);
                return event;

            default:
                // Any other kind yields an ActionDispatcher that wraps a TaskRunner2 built with 1
                // and the activity.
                ActionDispatcher updateCheck = new ActionDispatcher(new TaskRunner2(1, activity));
                return updateCheck;
        }
    }
}
