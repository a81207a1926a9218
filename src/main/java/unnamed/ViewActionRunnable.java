/*
 * Logs one player analytics event when run. Action 0 logs event 1015 for the current session with
 * a SessionEvent. Any other action logs event 1020 for the session of the playing period with a
 * CropWindowListener, and then clears the player's activeFormat.
 */
package unnamed;

public final class ViewActionRunnable implements Runnable {
   // selects which event is logged
   public final int action;
   public final ResultDispatcher dispatcher;
   public final Callback3 callback;

   public ViewActionRunnable(ResultDispatcher dispatcher, Callback3 callback, int action) {
      this.action = action;
      this.dispatcher = dispatcher;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0: {
         ScreenComponent component = (ScreenComponent)this.dispatcher.secondary;
         AnalyticsLogger logger = component.player.analyticsLogger;
         LogSession session = logger.currentSession();
         logger.log(session, 1015, new SessionEvent(session, this.callback));
         return;
      }
      default: {
         Callback3 callback = this.callback;
         // makes pending writes to the callback visible before it is used
         synchronized (callback) {}
         ScreenComponent component = (ScreenComponent)this.dispatcher.secondary;
         PlayerCore player = component.player;
         AnalyticsLogger logger = player.analyticsLogger;
         // This event is tied to the session of the period now playing, not to the logger's
         // current session.
         LogSession session = logger.sessionFor((PeriodKey)logger.periodQueue.playingPeriod);
         logger.log(session, 1020, new CropWindowListener(session, callback, 22));
         // Only the non-zero actions clear activeFormat.
         player.activeFormat = null;
         return;
      }
      }

   }
}
