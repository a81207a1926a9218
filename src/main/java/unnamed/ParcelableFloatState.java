/*
 * Holds a float in versioned FloatKeyframe records and writes it to a Parcel. Reads resolve the
 * record through FlowDefaults.readRecord. Writes compare against the latest record, skip equal
 * values, update a writable record under FlowDefaults.lock, and notify after the lock is released.
 * select resolves conflicting changes by keeping the current record only when its value equals the
 * applied one; otherwise it returns null. The generic getValue and setValue box the value through
 * Float and Number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends FlagSet2 implements Parcelable, MergeableState, RecordHolder, LaunchKey {

    public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new ParcelCreator(19);

    /**
     * Head of the record chain. setTarget replaces it with whatever record it is given.
     */
    public FloatKeyframe state;

    public ParcelableFloatState(float initialValue) {
        SnapshotHandle snapshot = FlowDefaults.currentSnapshot();
        FloatKeyframe snapshotMutableState = new FloatKeyframe(snapshot.getId(), initialValue);
        // When created inside a non-root snapshot, a second record with id 1 and the same value is
        // chained after the first.
        if (!(snapshot instanceof RootSnapshot)) {
            snapshotMutableState.next = new FloatKeyframe(1L, initialValue);
        }
        this.state = snapshotMutableState;
    }

    @Override // unnamed.MergeableState
    public final MutationPolicy getPolicy() {
        return ScopedKey.equalityPolicy;
    }

    @Override // unnamed.RecordHolder
    public final void setTarget(SnapshotRecord record) {
        this.state = (FloatKeyframe) record;
    }

    @Override // unnamed.RecordHolder
    public final SnapshotRecord getTarget() {
        return this.state;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.MergeableState
    public final SnapshotRecord select(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Float == comparison: a NaN value never equals itself, so NaN on both sides still returns
        // null.
        if (((FloatKeyframe) current).value == ((FloatKeyframe) applied).value) {
            return current;
        }
        return null;
    }

    public final float getFloat() {
        FloatKeyframe record = (FloatKeyframe) FlowDefaults.readRecord(this.state, this);
        return record.value;
    }

    @Override // unnamed.LaunchKey
    public final Object getValue() {
        return Float.valueOf(getFloat());
    }

    public final void setFloat(float f) {
        FloatKeyframe floatStateAtPreviousSnapshot = (FloatKeyframe) FlowDefaults.latestRecord(this.state);
        // An equal value returns early, so no writable record is created and no write is notified.
        if (floatStateAtPreviousSnapshot.value == f) {
            return;
        }
        FloatKeyframe record = this.state;
        SnapshotHandle snapshot;
        synchronized (FlowDefaults.lock) {
            snapshot = FlowDefaults.currentSnapshot();
            ((FloatKeyframe) FlowDefaults.writableRecord(record, this, snapshot, floatStateAtPreviousSnapshot)).value = f;
        }
        // Notification runs outside the synchronized block, using the snapshot captured inside it.
        FlowDefaults.notifyWrite(snapshot, this);
    }

    @Override // unnamed.LaunchKey
    public final void setValue(Object obj) {
        // A value that is not a Number throws ClassCastException.
        setFloat(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatKeyframe) FlowDefaults.latestRecord(this.state)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the float read through getFloat is written; the record chain is not.
        parcel.writeFloat(getFloat());
    }
}
