/*
 * Collects three offload support flags and turns them into OffloadSettings.
 */
package unnamed;

public final class OffloadCapabilities {
    public boolean primarySupported;
    public boolean secondaryFlagOne;
    public boolean secondaryFlagTwo;

    /**
     * Secondary flags without the primary are rejected: (false, true, false) logs a warning and
     * returns null, while (false, false, false) or any set with the primary true builds settings.
     */
    public final OffloadSettings build() {
        if (this.primarySupported || (!this.secondaryFlagOne && !this.secondaryFlagTwo)) {
            return new OffloadSettings(this);
        }
        Logger3.warn("Secondary offload attribute fields are true but primary isFormatSupported is false");
        return null;
    }

    public OffloadCapabilities() {
    }

    /**
     * True only when the primary flag and at least one secondary flag are set; for example (true,
     * false, true) gives true and (true, false, false) gives false.
     */
    public final boolean isOffloadSupported() {
        return (this.secondaryFlagTwo | this.secondaryFlagOne) & this.primarySupported;
    }

    public OffloadCapabilities(boolean primarySupported, boolean secondaryFlagOne, boolean secondaryFlagTwo) {
        this();
        this.primarySupported = primarySupported;
        this.secondaryFlagOne = secondaryFlagOne;
        this.secondaryFlagTwo = secondaryFlagTwo;
    }
}
