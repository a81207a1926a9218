/*
 * A result value meaning a feature resolved to a ServiceBinder group; two instances are equal only
 * when they hold the very same group object.
 */
package unnamed;

public final class SupportedFeature implements FeatureResolution {
    public final ServiceBinder featureGroup;

    public SupportedFeature(ServiceBinder featureGroup) {
        this.featureGroup = featureGroup;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportedFeature)) {
            return false;
        }
        return this.featureGroup == ((SupportedFeature) obj).featureGroup;
    }

    public final int hashCode() {
        // A null featureGroup makes this throw NullPointerException, while equals still works.
        return this.featureGroup.hashCode();
    }

    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + this.featureGroup + ")";
    }
}
