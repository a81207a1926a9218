/*
 * A Parcelable record of three ints, a start and end time, two strings, a level and flags.
 * writeToParcel opens a header, writes each field under an id from 1 to 9 with a size of 4 for
 * ints and 8 for longs (strings use writeString), then passes the value returned by beginHeader to
 * finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelData extends SafeParcelBase {

    public final String tag;
    public final int level;
    public final long startTime;
    public final long endTime;
    public final int major;
    public final int minor;
    public final int micro;
    public final String label;
    public final int flags;

    public SafeParcelData(int major, int minor, int micro, long startTime, long endTime,
                          String label, String tag, int level, int flags) {
        // The base class is always built with 0.
        super(0);
        this.major = major;
        this.minor = minor;
        this.micro = micro;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.tag = tag;
        this.level = level;
        this.flags = flags;
    }

    /**
     * Parcelable requires this static field to read instances back; it is a shared creator built
     * with the argument 10.
     */
    public static final Parcelable.Creator<SafeParcelData> CREATOR = new ParcelableCreator(10);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids follow the constructor's parameter order, not the order the fields are
        // declared. A reader must use the same ids and sizes.
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(major);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(minor);
        ParcelWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(micro);
        ParcelWriter.writeSmallHeader(parcel, 4, 8);
        parcel.writeLong(startTime);
        ParcelWriter.writeSmallHeader(parcel, 5, 8);
        parcel.writeLong(endTime);
        ParcelWriter.writeString(parcel, 6, label);
        ParcelWriter.writeString(parcel, 7, tag);
        ParcelWriter.writeSmallHeader(parcel, 8, 4);
        parcel.writeInt(level);
        ParcelWriter.writeSmallHeader(parcel, 9, 4);
        // Uses this.flags because the method parameter flags, which is never written, shadows the
        // field.
        parcel.writeInt(this.flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
