/*
 * Records one activity instance as an immutable, parcelable value: an id taken from the activity's
 * hashCode, its canonical class name and its launch intent. fromActivity builds it from a live
 * Activity, equals compares all three values, and writeToParcel writes them as SafeParcelable
 * fields 1 to 3. CREATOR is the creator Android looks up to rebuild an instance from a Parcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityState extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ActivityState> CREATOR = new DimensionCreator(7);
    public final int activityId;
    public final String className;
    public final Intent intent;

    public ActivityState(int activityId, String className, Intent intent) {
        this.activityId = activityId;
        this.className = className;
        this.intent = intent;
    }

    public static ActivityState fromActivity(Activity activity) {
        // Unless the Activity subclass overrides hashCode, the id is identity-based, so two
        // instances of the same activity class get different ids; getCanonicalName yields null for
        // anonymous and local classes.
        return new ActivityState(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivityState)) return false;
        ActivityState o = (ActivityState) other;
        if (this.activityId != o.activityId) return false;
        if (!Objects.equals(this.className, o.className)) return false;
        if (!Objects.equals(this.intent, o.intent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only activityId is hashed, which stays consistent with equals because equal states
        // always share it.
        return this.activityId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Header of field 1: its size (4 bytes) in the high half, its number in the low half.
        out.writeInt(4 << 16 | 1);
        out.writeInt(this.activityId);
        // Fields 2 and 3 pass false, so a null class name or intent is left out of the parcel
        // rather than written as an explicit null; finishObjectHeader then fills in the total
        // length measured from start.
        SafeParcelWriter.writeString(out, 2, this.className, false);
        SafeParcelWriter.writeParcelable(out, 3, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

}
