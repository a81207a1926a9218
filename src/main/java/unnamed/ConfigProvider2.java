/*
 * Exposes a ConfigData; getIntOption unboxes the raw INT_OPTION value, so a missing or non-Integer
 * value throws.
 */
package unnamed;

public final class ConfigProvider2 implements ConfigSource, ConfigAccess, ConfigDelegate {
   public final ConfigData config;

   public ConfigProvider2(ConfigData config) {
      this.config = config;
   }

   @Override
   public final int getIntOption() {
      return ((Integer)this.getRawValue(ConfigKeys.INT_OPTION)).intValue();
   }

   @Override
   public final MergeableProperties getConfig() {
      return this.config;
   }
}
