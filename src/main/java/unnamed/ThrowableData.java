/*
 * Immutable value describing one exception: its type, optional reason, stack frames, optional
 * cause and an overflow count. It has field-by-field equality, hashing and a readable toString.
 */
package unnamed;

import java.util.List;

public final class ThrowableData extends ExceptionInfo {
    public final String type;
    public final String reason;
    public final List frames;
    public final ExceptionInfo causedBy;
    public final int overflowCount;

    public ThrowableData(String type, String reason, List frames, ExceptionInfo causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ExceptionInfo) {
            final ThrowableData other = (ThrowableData) (ExceptionInfo) object;
            // reason and causedBy may be null and are compared null-safely, while type and frames
            // are dereferenced directly.
            if (!this.type.equals(other.type) || (
                    this.reason == null ? other.reason != null : !this.reason.equals(other.reason)) || !this.frames.equals(other.frames) || (
                            this.causedBy == null ? other.causedBy != null : !this.causedBy.equals(other.causedBy)) || this.overflowCount != other.overflowCount) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n;
        int hash = type.hashCode();
        
        // 0xF4243 equals the multiplier 1000003. Each field is XORed into the running value, which
        // is then multiplied by 1000003, in the order type, reason, frames, causedBy,
        // overflowCount. Null fields count as 0, and int overflow wraps silently.
        n = 1000003 * (hash ^ 0xF4243);
        int hashCode = reason == null ? 0 : reason.hashCode();
        n = 1000003 * (hashCode ^ n) ^ this.frames.hashCode();
        n *= 1000003;
        hashCode = causedBy == null ? 0 : causedBy.hashCode();

        return 1000003 * (n ^ hashCode) ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Exception{type=").append(type).append(", reason=").append(reason)
                .append(", frames=").append(frames).append(", causedBy=").append(causedBy).append(", overflowCount=");
        return StringBuilderUtil.appendAndBuild(overflowCount, "}", builder);
    }


}
