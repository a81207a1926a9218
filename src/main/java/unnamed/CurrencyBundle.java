/*
 * Wraps a Bundle as a parcelable value. getDoubleValue and getCurrency read the "value" and
 * "currency" keys, iteration goes through CurrencyIterator, and writeToParcel stores a copy of the
 * bundle as field 2 inside a header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class CurrencyBundle extends AbstractSafeParcelable implements Iterable {
    public static final Parcelable.Creator<CurrencyBundle> CREATOR = new ParcelableCreator(28);
    public final Bundle bundle;

    public CurrencyBundle(Bundle bundle2) {
        this.bundle = bundle2;
    }

    public final Object get(String key) {
        return this.bundle.get(key);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final Iterator iterator() {
        return new CurrencyIterator(this);
    }

    /**
     * Bundle.getDouble yields 0.0 for a missing key, so the result is never null.
     */
    public final Double getDoubleValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    /**
     * The Bundle copy constructor copies the mapping shallowly, so the values themselves are
     * shared.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginHeader = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 2, copyBundle());
        ParcelWriter.finishHeader(dest, beginHeader);
    }
}
