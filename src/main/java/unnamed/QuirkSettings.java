package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set<Class<?>> forceEnabledQuirks;
    public final Set<Class<?>> forceDisabledQuirks;

    public QuirkSettings(
            boolean enabledWhenDeviceHasQuirk,
            HashSet<Class<?>> forceEnabledQuirks,
            HashSet<Class<?>> forceDisabledQuirks) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        this.forceEnabledQuirks = forceEnabledQuirks == null ? Collections.emptySet() : new HashSet<>(
                forceEnabledQuirks);
        this.forceDisabledQuirks = forceDisabledQuirks == null ? Collections.emptySet() : new HashSet<>(
                forceDisabledQuirks);
    }

    /**
     * Determines if a Quirk is enabled.
     *
     * <p>This method will first decide based on custom overrides. If an override exists, it will
     * return whether the quirk should be enabled based on the override. If an override does not
     * exist, it will decide based on the overall setting, which is whether the device has the quirk.
     *
     * @param quirkClass            class of Quirk in question.
     * @param deviceHasQuirk        true for cases where the device has the quirk.
     * @return true for enabled
     */
    public boolean isQuirkEnabled(Class<?> quirkClass, boolean deviceHasQuirk) {
        if (forceEnabledQuirks.contains(quirkClass)) {
            return true;
        }
        if (forceDisabledQuirks.contains(quirkClass)) {
            return false;
        }
        return enabledWhenDeviceHasQuirk && deviceHasQuirk;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QuirkSettings)) {
            return false;
        }

        if (this == o) {
            return true;
        }

        QuirkSettings that = (QuirkSettings) o;
        return enabledWhenDeviceHasQuirk == that.enabledWhenDeviceHasQuirk
                && Objects.equals(forceEnabledQuirks, that.forceEnabledQuirks)
                && Objects.equals(forceDisabledQuirks, that.forceDisabledQuirks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabledWhenDeviceHasQuirk, forceEnabledQuirks, forceDisabledQuirks);
    }

    @Override
    public String toString() {
        return "QuirkSettings{"
                + "enabledWhenDeviceHasQuirk="
                + enabledWhenDeviceHasQuirk
                + ", forceEnabledQuirks="
                + forceEnabledQuirks
                + ", forceDisabledQuirks="
                + forceDisabledQuirks
                + '}';
    }
}
