/*
 * Holds four values copied from an EditorHistoryManager and compares them by value. equals
 * compares the four fields null-safely, and its null-to-null comparisons always hold. hashCode
 * hashes a nine-element array in which the same fields sit at fixed positions.
 */
package unnamed;

import java.util.Arrays;

public final class ShareConfig {

    public final String name;

    public final ShareTarget config;

    public final String url;

    public final ShareOptions source;

    /**
     * Each cast throws ClassCastException if the builder field holds another type.
     */
    public ShareConfig(EditorHistoryManager builder) {
        this.name = (String) builder.directory;
        this.config = (ShareTarget) builder.stepHistory;
        this.url = (String) builder.serializer;
        this.source = (ShareOptions) builder.currentState;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ShareConfig)) return false;
        ShareConfig that = (ShareConfig) other;

        return ObjectsUtil.equalsNullSafe(this.name, that.name) && ObjectsUtil.equalsNullSafe(null, null) && ObjectsUtil.equalsNullSafe(this.config, that.config) && ObjectsUtil.equalsNullSafe(null, null) && ObjectsUtil.equalsNullSafe(this.url, that.url) && ObjectsUtil.equalsNullSafe(this.source, that.source) && ObjectsUtil.equalsNullSafe(null, null) && ObjectsUtil.equalsNullSafe(null, null) && ObjectsUtil.equalsNullSafe(null, null);
    }

    @Override
    public final int hashCode() {

        // The null positions hash as zero, but moving a field to another position still changes
        // the result.
        return Arrays.hashCode(new Object[]{name, null, config, null, url, source, null, null, null});
    }
}
