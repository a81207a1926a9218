package unnamed;

public final class LifecycleBinding2 {
   public final LifecycleOwner2 lifecycle;
   public final LifecycleState state;
   public final Subscription subscription;
   public final LifecycleAction observer;

   /**
    * If the lifecycle is already DESTROYED, the job is cancelled at once and nothing stays
    * registered. Otherwise the observer waits for later changes. The cast requires a
    * LifecycleRegistry.
    */
   public LifecycleBinding2(LifecycleOwner2 lifecycle, LifecycleState state, Subscription subscription, kotlinx.coroutines.Job job) {
      this.lifecycle = lifecycle;
      this.state = state;
      this.subscription = subscription;
      this.observer = new LifecycleAction(1, this, job);
      if (((LifecycleRegistry)lifecycle).currentState == LifecycleState.DESTROYED) {
         job.cancel((java.util.concurrent.CancellationException) null);
         this.dispose();
      } else {
         lifecycle.addObserver(this.observer);
      }
   }

   /**
    * The subscription is flagged cancelled before cancel() runs.
    */
   public final void dispose() {
      this.lifecycle.removeObserver(this.observer);
      Subscription subscription = this.subscription;
      subscription.cancelled = true;
      subscription.cancel();
   }
}
