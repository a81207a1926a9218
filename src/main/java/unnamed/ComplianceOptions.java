/*
 * Parcelable value carrying caller and data-owner product ids, a processing reason and a user-data
 * flag. equals and hashCode compare all four fields. writeToParcel writes each field under its own
 * numbered header, all nested inside one outer header. CREATOR is the declared creator used to
 * read instances back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new DimensionCreator(2);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean containsUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = containsUserData;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut. A null argument fails instanceof and returns false.
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
    }

    @Override
    public final String toString() {
        int i = this.callerProductId;
        int i2 = this.dataOwnerProductId;
        int i3 = this.processingReason;
        boolean z = this.isUserData;
        // Presizes the builder. It adds each value's printed length to the label lengths: 55 is
        // the first two labels (34 + 21), 19 is ", processingReason=", 13 is ", isUserData=" and 1
        // is "}". With values 1, 2, 3 and true, that gives 1+55+1+19+1+13+4+1 = 95 characters.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 55 + String.valueOf(i2).length() + 19 + String.valueOf(i3).length() + 13 + String.valueOf(z).length() + 1);
        CommonUtils.appendStringIntStringInt(sb, "ComplianceOptions{callerProductId=", i, ", dataOwnerProductId=", i2);
        sb.append(", processingReason=").append(i3).append(", isUserData=").append(z).append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is passed to finishHeader at the end, so every field write must
        // stay between these two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Each field gets a header with its number (1 to 4) and a size of 4 bytes before its int.
        // The boolean is written as 1 or 0.
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        ParcelWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        ParcelWriter.writeSmallHeader(parcel, 4, 4);
        parcel.writeInt(this.isUserData ? 1 : 0);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
