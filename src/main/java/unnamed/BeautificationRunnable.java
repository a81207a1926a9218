package unnamed;

import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;

import java.util.List;

/**
 * mode is set only by which constructor is called, and the two constructors differ only in
 * parameter order.
 */
public final class BeautificationRunnable implements Runnable {
   public final int mode;
   public final BeautificationFragment fragment;
   public final int position;
   public final List items;

   public BeautificationRunnable(BeautificationFragment fragment, int position, List items) {
      this.mode = 0;
      this.fragment = fragment;
      this.position = position;
      this.items = items;
   }

   public BeautificationRunnable(BeautificationFragment fragment, List items, int position) {
      this.mode = 1;
      this.fragment = fragment;
      this.items = items;
      this.position = position;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      final int position = this.position;
      final List items = this.items;
      BeautificationFragment fragment = this.fragment;
      switch (mode) {
      case 0: {
         // The job is launched in the fragment's lifecycle scope, so it is bound to that
         // lifecycle.
         LifecycleJobScope scope = LifecycleScope.of(fragment.getLifecycle());
         BeautificationTask task = new BeautificationTask(fragment, position, items, null);
         CoroutineLauncher2.launch(scope, null, null, new LifecycleStateJob(scope, task, null, 1), 3);
         return;
      }
      default: {
         LifecycleJobScope scope = LifecycleScope.of(fragment.getLifecycle());
         // Same launch as mode 0, but items comes first, which selects the other
         // BeautificationTask constructor.
         BeautificationTask task = new BeautificationTask(items, fragment, position, null);
         CoroutineLauncher2.launch(scope, null, null, new LifecycleStateJob(scope, task, null, 1), 3);
         return;
      }
      }
   }
}
