/*
 * Immutable pair of an integer status and the frame metadata that goes with it, with value-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class CaptureResult2 {

    public final int status;
    public final FrameMetadata frameMetadata;

    public CaptureResult2(int status, FrameMetadata frameMetadata) {
        this.status = status;
        this.frameMetadata = frameMetadata;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CaptureResult2) {
            CaptureResult2 captureResult2 = (CaptureResult2)object;
            // Two instances are equal only when both the status and the metadata match.
            if (this.status == captureResult2.status && Objects2.areEqual(this.frameMetadata, captureResult2.frameMetadata)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the status times 31 plus the metadata hash, or plus 0 when the metadata is
        // null: status 2 with null metadata gives 62.
        int n = Integer.hashCode(this.status) * 31;
        FrameMetadata frameMetadata = this.frameMetadata;
        return n + (frameMetadata == null ? 0 : frameMetadata.hashCode());
    }

    @Override
    public final String toString() {
        // The text begins with "Result3A(" and wraps the status as "Status(value=...)", so status
        // 2 prints as "Result3A(status=Status(value=2), frameMetadata=...)".
        StringBuilder stringBuilder = new StringBuilder("Result3A(status=");
        stringBuilder.append("Status(value=" + this.status + ")");
        stringBuilder.append(", frameMetadata=");
        stringBuilder.append(this.frameMetadata);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
