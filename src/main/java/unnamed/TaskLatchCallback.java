/*
 * Links a Play services Task to a CountDownLatch. then() counts the latch down and returns null,
 * while onComplete passes the latch and the task to an AppMetrica push helper.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class TaskLatchCallback implements TaskContinuation, TaskCompleteListener {
   public final CountDownLatch latch;

   public TaskLatchCallback(CountDownLatch latch) {
      this.latch = latch;
   }

   @Override
   public void onComplete(Task task) {
      io.appmetrica.analytics.push.provider.firebase.impl.f.a(this.latch, task);
   }

   @Override
   public Object then(Task task) {
      this.latch.countDown();
      return null;
   }
}
