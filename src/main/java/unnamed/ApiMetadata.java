/*
 * Parcelable wrapper pairing a ComplianceOptions value with a boolean flag. writeToParcel either
 * writes nothing or writes a marker int and then a headered object. When omitted is set it rolls
 * the parcel back over an int written just before the call. Otherwise the object holds the options
 * as field 1 and the flag as a four-byte field 2. equals and hashCode both cover
 * complianceOptions, omitted and optionFlag, while toString shows only the options.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreators.apiMetadata;
    /**
     * Shared instance with null options, a false flag and omitted cleared, built once in the
     * static block.
     */
    public static final ApiMetadata DEFAULT;
    public final ComplianceOptions complianceOptions;
    public final boolean optionFlag;
    /**
     * Not final and not set by the constructor, so it starts false and can only be switched on
     * after construction.
     */
    public boolean omitted;

    public ApiMetadata(ComplianceOptions complianceOptions, boolean z) {
        this.complianceOptions = complianceOptions;
        this.optionFlag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ApiMetadata) {
            ApiMetadata apiMetadata = (ApiMetadata) obj;
            if (java.util.Objects.equals(this.complianceOptions, apiMetadata.complianceOptions) && this.omitted == apiMetadata.omitted && this.optionFlag == apiMetadata.optionFlag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.complianceOptions, Boolean.valueOf(this.omitted), Boolean.valueOf(this.optionFlag)});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.complianceOptions);
        // Capacity 31 is the fixed text length: 30 characters of "ApiMetadata(complianceOptions="
        // plus the closing parenthesis.
        return GlHelper.appendAll(new StringBuilder(valueOf.length() + 31), "ApiMetadata(complianceOptions=", valueOf, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // When omitted, the header int written before this call is rolled back
        if (this.omitted) {
            // Four bytes is the size of one int, so position and size both move back by exactly
            // one int.
            dest.setDataPosition(dest.dataPosition() - 4);
            dest.setDataSize(dest.dataSize() - 4);
            return;
        }
        dest.writeInt(-204102970);
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.complianceOptions, i);
        // Field 2 is declared four bytes long, matching the single int written for the flag on the
        // next line.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.optionFlag ? 1 : 0);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    static {
        ApiMetadata apiMetadata = new ApiMetadata(null, false);
        apiMetadata.omitted = false;
        DEFAULT = apiMetadata;
    }
}
