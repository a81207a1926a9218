/*
 * Starts a BeautificationMaskCoroutine for a fragment when run. run() gets the coroutine scope
 * tied to the fragment's lifecycle and starts the task with launchWhenStarted, so the task only
 * runs while the fragment is at least started. The mode set by the constructor picks which
 * BeautificationMaskCoroutine constructor is used.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;

import java.util.List;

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

   /**
    * Takes the same arguments as the other constructor in a different order; that order alone
    * selects mode 1.
    */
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
      // Mode 0 and mode 1 differ only in the argument order passed to BeautificationMaskCoroutine.
      switch (mode) {
      case 0: {
         LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(fragment.getLifecycle());
         BeautificationMaskCoroutine task = new BeautificationMaskCoroutine(fragment, position, items, null);
         scope.launchWhenStarted(task);
         return;
      }
      default: {
         LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(fragment.getLifecycle());
         BeautificationMaskCoroutine task = new BeautificationMaskCoroutine(items, fragment, position, null);
         scope.launchWhenStarted(task);
         return;
      }
      }
   }
}
