/*
 * Future target that keeps a Task reference while pending and describes itself by that task's
 * text. It drops the reference once done, after which the description is empty.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskState2 extends FutureTarget {
    public Task task;

    @Override
    public final void afterDone() {
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        Task task2 = this.task;
        if (task2 == null) {
            return "";
        }
        return task2.toString();
    }
}
