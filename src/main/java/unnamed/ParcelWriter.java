/*
 * Static helpers that write fields in a tagged parcel layout: each field starts with an int
 * holding the field id in the low 16 bits and a size marker in the high 16 bits. beginHeader
 * writes a header with the 0xFFFF marker and an int placeholder, the caller writes the payload,
 * and finishHeader goes back to patch the payload length into that placeholder, so the two must be
 * called in pairs. Every write helper skips a null value entirely, leaving that field out of the
 * parcel. writeSmallHeader instead puts a known size straight into the high half.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {
    public static final byte[] versionA;
    public static final byte[] versionB;
    public static final byte[] versionC;
    public static final byte[] versionD;
    public static final byte[] versionE;
    public static final byte[] versionF;
    public static final byte[] versionG;

    public static void writeBundle(final Parcel parcel, final int fieldId, final Bundle bundle) {
        if (bundle == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishHeader(parcel, beginHeader);
    }

    public static void writeByteArray(final Parcel parcel, final int fieldId, final byte[] array) {
        if (array == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        parcel.writeByteArray(array);
        finishHeader(parcel, beginHeader);
    }

    public static void writeByteArrayArray(final Parcel parcel, final int fieldId, final byte[][] array) {
        if (array == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        // The element count goes first, then each array through Parcel.writeByteArray, which
        // records its own length.
        final int length = array.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; ++i) {
            parcel.writeByteArray(array[i]);
        }
        finishHeader(parcel, beginHeader);
    }

    public static void writeBinder(final Parcel parcel, final int fieldId, final IBinder binder) {
        if (binder == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, beginHeader);
    }

    public static void writeIntArray(final Parcel parcel, final int fieldId, final int[] array) {
        if (array == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        parcel.writeIntArray(array);
        finishHeader(parcel, beginHeader);
    }

    public static void writeParcelable(final Parcel parcel, final int fieldId, final Parcelable parcelable, final int flags) {
        if (parcelable == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, beginHeader);
    }

    public static void writeString(final Parcel parcel, final int fieldId, final String s) {
        if (s == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        parcel.writeString(s);
        finishHeader(parcel, beginHeader);
    }

    public static void writeStringList(final Parcel parcel, final int fieldId, final List list) {
        if (list == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        parcel.writeStringList(list);
        finishHeader(parcel, beginHeader);
    }

    public static void writeParcelableArray(final Parcel parcel, final int fieldId, final Parcelable[] array, final int flags) {
        if (array == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        final int length = array.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; ++i) {
            final Parcelable parcelable = array[i];
            // Each element gets an int slot: 0 for null, otherwise a placeholder 1 that is
            // overwritten below with the element's byte length.
            if (parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                final int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                final int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                final int dataPosition3 = parcel.dataPosition();
                // Jump back to the slot, store the written size, then return to the end so later
                // writes append; a slot at 40 with payload from 44 to 60 gets 16.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishHeader(parcel, beginHeader);
    }

    public static void writeParcelableList(final Parcel parcel, final int fieldId, final List list) {
        if (list == null) {
            return;
        }
        final int beginHeader = beginHeader(parcel, fieldId);
        final int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            final Parcelable parcelable = (Parcelable)list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                final int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                final int dataPosition2 = parcel.dataPosition();
                // Same per-element layout as writeParcelableArray, but elements are written with
                // flags 0 rather than a caller value, and a non-Parcelable element fails the cast
                // with ClassCastException.
                parcelable.writeToParcel(parcel, 0);
                final int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishHeader(parcel, beginHeader);
    }

    public static void writeSmallHeader(final Parcel parcel, final int fieldId, final int size) {
        // The size goes in the high 16 bits and the id in the low 16, so field 1 of size 4 gives
        // 0x00040001; only sizes up to 0xFFFF fit.
        parcel.writeInt(fieldId | size << 16);
    }

    public static int beginHeader(final Parcel parcel, final int fieldId) {
        // The 0xFFFF high half marks that the real length follows in the next int; the returned
        // position is just past that placeholder, where the payload begins.
        parcel.writeInt(fieldId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(final Parcel parcel, final int payloadStart) {
        final int dataPosition = parcel.dataPosition();
        // payloadStart - 4 is the placeholder from beginHeader; a payload from 108 to 120 writes
        // 12 at 104, then the position goes back to 120.
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(dataPosition - payloadStart);
        parcel.setDataPosition(dataPosition);
    }

    static {
        versionA = new byte[] { 48, 49, 53, 0 };
        versionB = new byte[] { 48, 49, 48, 0 };
        versionC = new byte[] { 48, 48, 57, 0 };
        versionD = new byte[] { 48, 48, 53, 0 };
        versionE = new byte[] { 48, 48, 49, 0 };
        versionF = new byte[] { 48, 48, 49, 0 };
        versionG = new byte[] { 48, 48, 50, 0 };
    }
}
