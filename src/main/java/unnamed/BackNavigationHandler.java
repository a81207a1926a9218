/*
 * Routes back-navigation callbacks to whichever dispatcher is present. A NavigationEventDispatcher
 * takes the callback directly; otherwise the inner event dispatcher of an OnBackPressedDispatcher
 * receives it through a forwarding observer. The IntOperation passed in carries one callback for
 * each path, and only the one matching the chosen dispatcher is used.
 */
package unnamed;

public final class BackNavigationHandler {
    public final NavigationEventDispatcher navigationDispatcher;
    public final OnBackPressedDispatcher backPressedDispatcher;

    public BackNavigationHandler(NavigationEventDispatcher navEventDispatcher, OnBackPressedDispatcher backPressedDispatcher) {
        this.navigationDispatcher = navEventDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // The ternary yields the first non-null dispatcher, so only both being null fails; throw
        // null then raises a NullPointerException if logging returns.
        if ((navEventDispatcher == null ? backPressedDispatcher : navEventDispatcher) == null) {
            Logger2.logError("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    /**
     * navigationDispatcher wins when both exist, and removeCallback follows the same preference,
     * so a callback is removed through the dispatcher it was added to.
     */
    public final void addCallback(final IntOperation intOperation) {
        if (navigationDispatcher != null) {
            NavigationEventDispatcher.addCallback(navigationDispatcher, (NavigationBackCallback) intOperation.navigationCallback);
        } else if (backPressedDispatcher != null) {
            final BackPressedCallback backPressedCallback = (BackPressedCallback) intOperation.backPressedCallback;
            // getClass() fails with a NullPointerException when intOperation carries no
            // back-pressed callback.
            backPressedCallback.getClass();

            CallbackHandle offeredCallback = new CallbackHandle(null, backPressedCallback);

            ForwardingObserver observer = new ForwardingObserver(backPressedCallback, offeredCallback);

            // The observer goes into the callback's own list before it is registered on the
            // wrapped event dispatcher.
            backPressedCallback.callbacks.add(observer);
            NavigationEventDispatcher.addCallback(backPressedDispatcher.getEventDispatcher().eventDispatcher, observer);

        } else {
            Logger2.logFatal("Unreachable");
        }

    }

    public final void removeCallback(IntOperation intOperation) {
        if (navigationDispatcher != null) {
            ((NavigationBackCallback) intOperation.navigationCallback).remove();
        } else if (backPressedDispatcher != null) {
            ((BackPressedCallback) intOperation.backPressedCallback).remove();
        } else {
            Logger2.logFatal("Unreachable");
        }

    }
}
