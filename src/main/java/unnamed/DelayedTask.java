package unnamed;

/**
 * Posted by the paywall 2000 ms after its source is bound (and dropped in onDestroyView): kind 3
 * marks the paywall ready and calls its shown hook.
 */
public final class DelayedTask implements Runnable {
   public final int kind;
   public final BaseSubscriptionFragment fragment;

   public DelayedTask(int kind, BaseSubscriptionFragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      BaseSubscriptionFragment fragment = this.fragment;
      fragment.isReady = true;
      fragment.onPaywallShown();
   }
}
