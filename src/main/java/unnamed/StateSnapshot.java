/*
 * Snapshot record holding a state value plus two ints. It can copy another record's values and
 * create a new record for another snapshot id.
 */
package unnamed;

public final class StateSnapshot extends SnapshotRecord {
   public int left;
   public SnapshotValue state;
   public int length;

   public StateSnapshot(long snapshotId, SnapshotValue state) {
      super(snapshotId);
      this.state = state;
   }

   @Override
   public final void assign(SnapshotRecord value) {
      // Copies under the shared lock so that state, left and length change together as one group.
      synchronized (StateMapUtils.LOCK){
         // A null record throws NullPointerException before any field changes.
         value.getClass();
         this.state = ((StateSnapshot)value).state;
         left = ((StateSnapshot)value).left;
         length = ((StateSnapshot)value).length;
      }
   }

   @Override
   public final SnapshotRecord create(long snapshotId) {
      // The new record shares the same state reference, while left and length start at 0.
      return new StateSnapshot(snapshotId, this.state);
   }
}
