package unnamed;

/**
 * The deferred start work StartupTask 8 and 9 run (OnboardingFragment2 launches 9 on the network
 * dispatcher each time its view is created). Nothing in the tree shows its body, so run() does
 * nothing.
 */
public final class DeferredInit {
    private DeferredInit() {
    }

    public static void run() {
    }
}
