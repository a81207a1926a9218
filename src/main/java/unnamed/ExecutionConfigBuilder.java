/*
 * Collects the fields of an execution config and builds it only when execution is set and initBits
 * equals 1, the bit that marks uiOrientation as set. Otherwise it logs which required properties
 * are missing and returns null.
 */
package unnamed;

import java.util.List;

public final class ExecutionConfigBuilder {
    public byte initBits;
    public Boolean optimized;
    public List options;
    public List tags;
    public int uiOrientation;
    public List values;
    public ExecutionInfo execution;
    public ExecutionDetails details;

    public ExecutionConfig build() {
        if (this.initBits == 1 && this.execution != null) {
            return new ExecutionConfig(this.execution, this.values, this.tags, this.optimized, this.details, this.options, this.uiOrientation);
        }
        // With execution null and initBits 0, the builder holds " execution uiOrientation" before
        // the prefix is added.
        StringBuilder sb2 = new StringBuilder();
        if (this.execution == null) {
            sb2.append(" execution");
        }
        if ((this.initBits & 1) == 0) {
            sb2.append(" uiOrientation");
        }
        Logger3.error(TextUtil.prepend(sb2, "Missing required properties:"));
        return null;
    }
}
