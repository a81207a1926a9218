/*
 * A Play services task-completion callback that redeclares onComplete for a raw Task.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener extends OnCompleteListener {
    void onComplete(Task task);
}
