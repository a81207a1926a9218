/*
 * Parcelable record of one flag override: the package and flag it applies to, the flag's value and
 * an enabled switch. It is equal to another override only when all four fields match. It renders
 * as FlagOverride(package, flag, value, enabled) through appendFields, and it writes itself to a
 * parcel as safe-parcel fields 2 to 5 inside one header block. CREATOR is its parcel factory.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagOverride extends AbstractSafeParcelable {
   public static final Parcelable.Creator<FlagOverride> CREATOR = new DimensionCreator(18);
   public final String packageName;
   public final String flagName;
   public final FlagValue value;
   public final boolean enabled;

   public FlagOverride(String packageName, String flagName, FlagValue value, boolean enabled) {
      this.packageName = packageName;
      this.flagName = flagName;
      this.value = value;
      this.enabled = enabled;
   }

   public final void appendFields(StringBuilder builder) {
      builder.append("FlagOverride(");
      builder.append(this.packageName);
      builder.append(", ");
      builder.append(this.flagName);
      builder.append(", ");
      // appendTo is called on value directly, so toString and appendFields need a non-null value.
      this.value.appendTo(builder);
      builder.append(", ");
      builder.append(this.enabled);
      builder.append(")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlagOverride)) {
         return false;
      } else {
         FlagOverride override = (FlagOverride)other;
         // Two overrides are equal only when package, flag, value and enabled all match.
         return ObjectUtils.equal(this.packageName, override.packageName) && ObjectUtils.equal(this.flagName, override.flagName) && ObjectUtils.equal(this.value, override.value) && this.enabled == override.enabled;
      }
   }

   @Override
   public final int hashCode() {
      // Leaves value out, so the result stays consistent with equals whatever FlagValue hashes to.
      int result = this.packageName == null ? 0 : this.packageName.hashCode();
      result = 31 * result + (this.flagName == null ? 0 : this.flagName.hashCode());
      // Example: both strings null and enabled true give 31 * (31 * 0 + 0) + 1 = 1.
      return 31 * result + (this.enabled ? 1 : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      this.appendFields(builder);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here goes to finishHeader at the end, which closes the block once
      // every field has been written.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, this.packageName);
      ParcelWriter.writeString(parcel, 3, this.flagName);
      ParcelWriter.writeParcelable(parcel, 4, this.value, flags);
      // The boolean is written by hand as a small header for field 5 followed by one int, 1 for
      // true and 0 for false.
      ParcelWriter.writeSmallHeader(parcel, 5, 4);
      parcel.writeInt(this.enabled ? 1 : 0);
      ParcelWriter.finishHeader(parcel, header);
   }
}
