package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements CompletionCallback {
  public final PendingContinuation continuation;

  public TaskCompletionListener(PendingContinuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void onComplete(Task task) {
    // A non-null exception takes priority. Only when it is null does m() choose between cancelling
    // and resuming with k().
    Exception e = task.j();
    PendingContinuation cont = continuation;
    if (e == null) {
      if (task.m()) {
        cont.cancel(null);
      } else {
        Outcome.Companion companion = Outcome.COMPANION;
        cont.resumeWith(task.k());
      }
    } else {
      Outcome.Companion companion = Outcome.COMPANION;
      cont.resumeWith(new OutcomeFailure(e));
    }
  }
}
