/*
 * A snapshot-aware mutable value that can also be written to a Parcel. The value lives in a chain
 * of ValueRecords starting at first. Reads go through FlowDefaults.readable. A write first
 * compares the new value with the first readable record using the policy. Only if they differ does
 * it take FlowDefaults.lock, get a writable record for the current snapshot and store the value
 * there, then report the write after the lock is released. select merges conflicting writes by
 * keeping current when the current and applied values are equivalent, and returning null
 * otherwise.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends FlagSet2 implements Parcelable, MutableStateHolder {

    public final MutationPolicy policy;

    public ValueRecord first;

    public ParcelableMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        SnapshotHandle snapshotHandle = FlowDefaults.currentSnapshot();
        // The first record is tagged with the id of the snapshot that creates the state; outside a
        // GlobalSnapshot, a second record with id 1 and the same value is linked behind it.
        ValueRecord firstStateRecord = new ValueRecord(snapshotHandle.getId(), value);
        if (!(snapshotHandle instanceof GlobalSnapshot)) {
            firstStateRecord.next = new ValueRecord(1L, value);
        }
        this.first = firstStateRecord;
    }

    @Override
    public MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public void setTarget(StateRecord value) {
        this.first = (ValueRecord) value;
    }

    @Override
    public StateRecord getTarget() {
        return this.first;
    }

    @Override
    public StateRecord select(StateRecord committed, StateRecord current, StateRecord applied) {
        ValueRecord committedRecord = (ValueRecord) committed;
        ValueRecord currentRecord = (ValueRecord) current;
        ValueRecord appliedRecord = (ValueRecord) applied;
        Object currentValue = currentRecord.value;
        Object appliedValue = appliedRecord.value;
        if (this.policy.equivalent(currentValue, appliedValue)) {
            return current;
        }
        return null;
    }

    @Override
    public Object getValue() {
        ValueRecord readable = (ValueRecord) FlowDefaults.readable(this.first, this);
        return readable.value;
    }

    @Override
    public void setValue(Object value) {
        ValueRecord firstRecord = (ValueRecord) FlowDefaults.firstReadable(this.first);
        // When the new value is equivalent to the stored one, the write is skipped entirely: no
        // record is requested and no write is notified.
        if (!this.policy.equivalent(firstRecord.value, value)) {
            SnapshotHandle snapshotHandle;
            ValueRecord oldRecord = this.first;
            // The current snapshot is read, and the writable record obtained and updated, while
            // the lock is held, so these steps are not interleaved with other holders of
            // FlowDefaults.lock.
            synchronized (FlowDefaults.lock) {
                snapshotHandle = FlowDefaults.currentSnapshot();
                ValueRecord writableRecord = (ValueRecord) FlowDefaults.writableRecord(oldRecord, this, snapshotHandle, firstRecord);
                writableRecord.value = value;
            }
            // The notification happens after the synchronized block has ended.
            FlowDefaults.notifyWrite(snapshotHandle, this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeValue throws a RuntimeException for values it cannot marshal.
        parcel.writeValue(getValue());
        int policyId;
        // The policy is written as an id: 0, 1 or 2 for the three known policies. Any other policy
        // logs a warning and returns without writing an id.
        if (this.policy.equals(EmptyMarker.INSTANCE)) {
            policyId = 0;
        } else if (this.policy.equals(ScopedKey.STRUCTURAL_EQUALITY_POLICY)) {
            policyId = 1;
        } else if (this.policy.equals(ModeDispatcher2.REFERENTIAL_POLICY_INSTANCE)) {
            policyId = 2;
        } else {
            Logger3.warn("Only known types of MutableState's SnapshotMutationPolicy are "
                    + "supported");
            return;
        }
        parcel.writeInt(policyId);
    }

    @Override
    public String toString() {
        // This reads through firstReadable, as setValue does, and not through readable, as
        // getValue does.
        return "MutableState(value=" + ((ValueRecord) FlowDefaults.firstReadable(this.first)).value + ")@" + hashCode();
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR field to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableStateCreator(0);
}
