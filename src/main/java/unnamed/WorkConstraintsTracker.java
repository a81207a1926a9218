/*
 * Builds a work tag for WorkConstraintsTracker while the class initialises. startTracking launches
 * a MaskWorkCoroutine for a PointRotator, an Event2 and a listener in a scope built from the
 * scheduler element.
 */
package unnamed;

public abstract class WorkConstraintsTracker {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        AppUtils.workTag("WorkConstraintsTracker");
    }

    public static final ErrorHandlingContext startTracking(PointRotator pointRotator, Event2 state, ContextElement2 scheduler, ResultCallback5 listener) {
        // These calls throw NullPointerException at once for a null pointRotator, scheduler or
        // listener. state is not checked here.
        pointRotator.getClass();
        scheduler.getClass();
        listener.getClass();
        return CoroutineLauncher2.launch(CoroutineScopes.fromContext(scheduler), null, null, new MaskWorkCoroutine(pointRotator, state, listener, null, 0), 3);
    }
}
