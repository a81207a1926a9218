package unnamed;

import java.util.Set;

/**
 * Every call forwards to getConfig(), which implementers supply. It is called again on each
 * access, so each call sees whatever it returns at that moment.
 */
public interface ConfigDelegate extends MergeableProperties {
    @Override
    default Object getValue(PropertyKey key, Object defaultValue) {
        return getConfig().getValue(key, defaultValue);
    }

    @Override
    default Set keys() {
        return getConfig().keys();
    }

    @Override
    default Set getAllValues(PropertyKey key) {
        return getConfig().getAllValues(key);
    }

    @Override
    default boolean contains(PropertyKey key) {
        return getConfig().contains(key);
    }

    @Override
    default OverridePolicy getMetadata(PropertyKey key) {
        return getConfig().getMetadata(key);
    }

    @Override
    default Object getRawValue(PropertyKey key) {
        return getConfig().getRawValue(key);
    }

    @Override
    default Object getValueWithPolicy(PropertyKey key, OverridePolicy policy) {
        return getConfig().getValueWithPolicy(key, policy);
    }

    @Override
    default void applyTo(ApplyTarget builder) {
        getConfig().applyTo(builder);
    }

    MergeableProperties getConfig();
}
