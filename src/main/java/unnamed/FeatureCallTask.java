/*
 * Runs one queued API call whose outcome is reported through a TaskCompletionSource. run passes
 * the connection's client and that source to the registration's write method, and turns remote or
 * runtime failures into failures of the same source. attach records the source in the tracker's
 * secondary map with the given flag and adds a completion listener to its task. The features,
 * auto-resolve flag and method key that the queue asks for are all read from the registration.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureCallTask extends QueuedApiCall {
    public final TaskCompletionSource completionSource;
    public final ElementBuilder registration;
    public final AppUtils listener;

    /**
     * The int goes to QueuedApiCall unchanged; only the pairing of 2 with a registration whose
     * copyOnWrite is set is refused here.
     */
    public FeatureCallTask(int i, ElementBuilder featuredElement, TaskCompletionSource completionSource2, AppUtils callExecutor) {
        super(i);
        this.completionSource = completionSource2;
        this.registration = featuredElement;
        this.listener = callExecutor;
        if (i == 2 && featuredElement.copyOnWrite) {
            Logger3.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            // Should Logger3.fail return, throw null still raises a NullPointerException, so
            // construction never completes for that pairing.
            throw null;
        }
    }

    @Override
    public final void reportFailure(Status status) {
        // getClass throws a NullPointerException here if listener is null, before the task is
        // touched.
        this.listener.getClass();
        // trySetException only acts while the task is incomplete, so a failure reported after
        // write already finished the task is dropped.
        this.completionSource.trySetException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status));
    }

    @Override
    public final void reportException(Exception exc) {
        this.completionSource.trySetException(exc);
    }

    @Override
    public final void attach(PendingCallTracker tracker, boolean z) {
        ((Map) tracker.secondary).put(this.completionSource, Boolean.valueOf(z));
        TaskCompletionSource completionSource2 = this.completionSource;
        completionSource2.getTask().addOnCompleteListener(new TaggedDelegate(tracker, completionSource2));
    }

    @Override
    public final void run(ClientConnection connection) {
        try {
            try {
                // lets the checked RemoteException be caught although write() does not declare it
                if (false) {
                    throw (DeadObjectException) null;
                }
                this.registration.write(connection.client, this.completionSource);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e2) {
                reportFailure(StatusHelper.fromRemoteException(e2));
            } catch (RuntimeException e3) {
                reportException(e3);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final RolloutRecord[] getFeatures(ClientConnection connection) {
        return (RolloutRecord[]) this.registration.elements;
    }

    @Override
    public final boolean shouldAutoResolveFeatures(ClientConnection connection) {
        return this.registration.copyOnWrite;
    }

    @Override
    public final int getMethodKey(ClientConnection connection) {
        return this.registration.size;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
