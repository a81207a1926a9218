/*
 * Holds three measurement-audience flags. The static initializer registers each one once, through
 * the registry's l, with its key string and a false default.
 */
package unnamed;

public final class AudienceFlags {
   public static final v1e refreshEventCountFiltersTimestampFlag;
   public static final v1e useBundleEndTimestampForNonSequencePropertyFiltersFlag;
   public static final v1e useBundleTimestampForEventCountFiltersFlag;

   static {
      jo9 registry = u6c.c;
      refreshEventCountFiltersTimestampFlag = registry.l("measurement.audience.refresh_event_count_filters_timestamp", false);
      useBundleEndTimestampForNonSequencePropertyFiltersFlag = registry.l("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
      useBundleTimestampForEventCountFiltersFlag = registry.l("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
   }
}
