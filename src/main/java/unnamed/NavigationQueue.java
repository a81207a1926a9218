package unnamed;

import com.norrebex.persona.ui.MainActivity;

import java.util.ArrayList;

/**
 * Carries NavigationEvents from the screens to the MainActivity on screen. send posts the event to
 * the main thread (TaskDispatcher kind 0), which hands it to every attached activity that knows
 * the event's kind; an event that no activity took waits in pending until an activity attaches.
 */
public final class NavigationQueue {
   public static final ArrayList activities = new ArrayList();
   public static final ArrayList pending = new ArrayList();

   private NavigationQueue() {
   }

   public static void send(NavigationEvent event) {
      MainThread.handler.post(new TaskDispatcher(0, event));
   }

   // The activity takes events while it is resumed; the ones sent in between are replayed in order.
   public static void attach(MainActivity activity) {
      if (!activities.contains(activity)) {
         activities.add(activity);
      }
      ArrayList waiting = new ArrayList(pending);
      pending.clear();
      for (Object event : waiting) {
         if (MainActivity.isHandledEvent((NavigationEvent) event)) {
            activity.handleNavigation((NavigationEvent) event);
         }
      }
   }

   public static void detach(MainActivity activity) {
      activities.remove(activity);
   }
}
