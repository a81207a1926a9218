/*
 * Config entry for the background sessions memory capture frequency. getKey returns the full
 * dotted key and getSubtitle returns the short snake_case name.
 */
package unnamed;

public final class SessionsMemoryCaptureConfig extends ConfigEntry {
   public static SessionsMemoryCaptureConfig INSTANCE;

   @Override
   public final String getKey() {
      return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
   }

   @Override
   public final String getSubtitle() {
      return "sessions_memory_capture_frequency_bg_ms";
   }
}
