/*
 * Copies five builder values into final fields, casting each to its boxed type. A null value
 * passes through, and a value of another type throws ClassCastException.
 */
package unnamed;

public final class ConfigSnapshot2 {
    public final Long timestamp;
    public final ConfigPayload payload;
    public final Boolean isEnabled;
    public final Boolean isVisible;
    public final Boolean isPremium;

    public ConfigSnapshot2(Builder2 builder) {
        this.timestamp = (Long) builder.timestamp;
        this.payload = (ConfigPayload) builder.payload;
        this.isEnabled = (Boolean) builder.isEnabled;
        this.isVisible = (Boolean) builder.isVisible;
        this.isPremium = (Boolean) builder.isPremium;
    }
}
