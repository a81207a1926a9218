/*
 * Holds data-collection settings tied to the application context, plus an optional time window.
 * Collection is enabled by default. When a config is given, its enabled flag, timestamp and token
 * are copied, along with a default-enabled flag read from its extras.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionState {
   /**
    * Stays true unless a non-null config supplies its own value.
    */
   public boolean collectionEnabled = true;
   public final Context appContext;
   public String dataCollectionToken;
   public final Long endTimestampMilliseconds;
   public final Long startTimestampMilliseconds;
   public InitParams config;
   public Boolean dataCollectionDefaultEnabled;
   public long configTimestamp;

   public DataCollectionState(Context context, InitParams config, Long startTimestamp, Long endTimestamp) {
      ArgChecks.checkNotNull(context);
      // Keeps the application context rather than the given context.
      Context applicationContext = context.getApplicationContext();
      ArgChecks.checkNotNull(applicationContext);
      this.appContext = applicationContext;
      this.startTimestampMilliseconds = startTimestamp;
      this.endTimestampMilliseconds = endTimestamp;
      // With a null config, config, token and dataCollectionDefaultEnabled stay null and
      // configTimestamp stays 0.
      if (config != null) {
         this.config = config;
         this.collectionEnabled = config.collectionEnabled;
         this.configTimestamp = config.timestamp;
         this.dataCollectionToken = config.token;
         BaseBundle extras = config.extras;
         if (extras != null) {
            // A missing key reads as true; if extras is null, this field stays null.
            this.dataCollectionDefaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }

   }
}
