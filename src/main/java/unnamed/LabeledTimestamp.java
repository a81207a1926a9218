/*
 * Immutable holder that pairs a timestamp with a label and an enabled flag.
 */
package unnamed;

public final class LabeledTimestamp {
   public final String label;
   public final boolean enabled;
   public final long timestamp;

   public LabeledTimestamp(long timestamp, String label, boolean enabled) {
      this.label = label;
      this.enabled = enabled;
      this.timestamp = timestamp;
   }
}
