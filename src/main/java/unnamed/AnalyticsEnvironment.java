/*
 * Supplies a context, a preferences store and a JSON converter through three lazy values, fixed
 * event-source and session strings, and forwards events to the object from
 * BitmapUtils.getAdConfig(). Each lazy value is built on its first getValue call.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;

import java.util.Map;

public final class AnalyticsEnvironment implements InstanceProvider, AnalyticsTracker7 {
   public final Lazy contextProvider = LazyFactory.lazyOf(new LazyInitializers(25));
   public final Lazy preferenceProvider = LazyFactory.lazyOf(new LazyInitializers(26));
   public final Lazy analyticsProvider = LazyFactory.lazyOf(new LazyInitializers(27));

   @Override
   public final PrefsStore getPreferences() {
      // Reads analyticsProvider, the third lazy value; the cast to PrefsStore must match what
      // initializer 27 produces.
      return (PrefsStore)this.analyticsProvider.getValue();
   }

   @Override
   public final Context getContext() {
      return (Context)this.contextProvider.getValue();
   }

   @Override
   public final JsonParser3 getJsonConverter() {
      return (JsonParser3)this.preferenceProvider.getValue();
   }

   @Override
   public final String getEventSource() {
      return "persona";
   }

   @Override
   public final String getSessionId() {
      return "masks";
   }

   @Override
   public final Object get() {
      return this;
   }

   @Override
   public final void sendEvent(String name, Map params) {
      BitmapUtils.getAdConfig().logEvent(name, params);
   }
}
