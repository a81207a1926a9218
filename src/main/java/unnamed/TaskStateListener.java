/*
 * Completes a task source from responses whose status is 3, 4 or 5 and declines everything else.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStateListener implements ResultCallback8 {
    public final TaskCompletionSource listener;
    public TaskStateListener(final TaskCompletionSource listener) {
        this.listener = listener;
    }

    @Override
    public final boolean handleException(final Exception exception) {
        // Exceptions are never taken; false is returned for every one.
        return false;
    }

    @Override
    public final boolean handleResponse(final ResponseData response) {
        final int status = response.status;
        if (status == 3 || status == 4 || status == 5) {
            // True comes back only after delivering data for one of those three statuses.
            this.listener.deliver(response.data);
            return true;
        }
        return false;
    }
}
