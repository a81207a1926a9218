/*
 * Runnable that passes its stored priority to ShieldedAction.dispatch, inside the
 * CrashShieldHandler guard for the ShieldedAction class. The priority is fixed at construction, so
 * each task dispatches one value.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ClassInitTask implements Runnable {
    public final int dispatchPriority;

    public ClassInitTask(int priority) {
        this.dispatchPriority = priority;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the shield has already flagged ShieldedAction as crashing, the task returns and
        // nothing is dispatched.
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ShieldedAction.class)) {
            return;
        }
        try {
            int i = this.dispatchPriority;
            // A priority of 0 never reaches dispatch: the throw lands in the catch below and goes
            // to the shield handler.
            if (i == 0) {
                throw null;
            }
            ShieldedAction.dispatch(i);
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ShieldedAction.class);
        }
    }
}
