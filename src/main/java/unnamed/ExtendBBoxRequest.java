package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class ExtendBBoxRequest {
    public Rect bbox;
    public Size size;
    public float headEulerAngle;

    public ExtendBBoxRequest(Rect bbox, Size size, float headEulerAngleX) {
        this.bbox = bbox;
        this.size = size;
        this.headEulerAngle = headEulerAngleX;
    }

    @Override
    public final int hashCode() {
        int hash = CommonUtils.hashInt(0, ViewAndTextUtils.hashBoolean(this.bbox.hashCode() * 31, 31, false), 31);
        hash = (this.size.hashCode() + hash) * 31;
        return Float.hashCode(this.headEulerAngle) + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExtendBBoxRequest)) {
                return false;
            }
            ExtendBBoxRequest request = (ExtendBBoxRequest) other;
            if (!this.bbox.equals(request.bbox) || !Objects2.areEqual(this.size, request.size) || Float.compare(this.headEulerAngle, request.headEulerAngle) != 0) {
                return false;
            }
        }
        return true;
    }

    public final String toString() {
        Rect rect = this.bbox;
        Size size = this.size;
        return Strings2.appendAndClose(new StringBuilder("ExtendBBoxRequest(bbox=").append(rect)
                .append(", isFlipNeeded=false, rotation=0, size=").append(size).append(", headEulerAngleX="), this.headEulerAngle, ')');
    }
}
