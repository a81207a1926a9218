/*
 * A parcelable user attribute holding a name, timestamp, origin and a value kept in Long, Double
 * or String fields. The full constructor takes a version code and, for version 1, folds a Float
 * into the Double field. The value constructors instead fix version 2 and route the value by its
 * runtime type. getValue reads the fields back in Long, Double, String order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new ParcelCreators(3);
    public final Long longValue;
    public final String name;
    public final int versionCode;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;
    public final long timestamp;

    /**
     * For version 1, floatValue replaces any doubleValue passed in: 1.5f becomes 1.5, and a null
     * Float clears the double. Other versions ignore floatValue.
     */
    public UserAttribute(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 carried the floating-point value as a Float.
        if (versionCode == 1) {
            if (floatValue != null) {
                doubleValue = Double.valueOf(floatValue.doubleValue());
            } else {
                doubleValue = null;
            }
        }
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttribute(UserAttributeEvent event) {
        this(event.timestamp, event.value, event.name, event.origin);
    }

    /**
     * name must be non-empty. A null value leaves all three value fields null, and a type other
     * than Long, String or Double (an Integer, for instance) ends in an exception.
     */
    public UserAttribute(long timestamp, Object value, String name, String origin) {
        NullChecks.checkNotEmpty(name);
        this.versionCode = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else {
            if (!(value instanceof Double)) {
                Logger3.fail("User attribute given of un-supported type");
                throw null;
            }
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelCreators.write(this, parcel);
    }

    /**
     * The value constructors set at most one field, so the order matters only for instances built
     * with several. In that case Long wins over Double, and Double wins over String.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }
}
