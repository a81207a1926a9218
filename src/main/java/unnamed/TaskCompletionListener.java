package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class TaskCompletionListener implements OnCompleteListener {
  public final CancellableContinuation continuation;

  public TaskCompletionListener(CancellableContinuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void onComplete(Task task) {
    // A non-null exception takes priority. Only when it is null does isCanceled() choose between
    // cancelling and resuming with getResult().
    Exception e = task.getException();
    CancellableContinuation cont = continuation;
    if (e == null) {
      if (task.isCanceled()) {
        cont.cancel(null);
      } else {
        cont.resumeWith(task.getResult());
      }
    } else {
      cont.resumeWith(ResultKt.createFailure(e));
    }
  }
}
