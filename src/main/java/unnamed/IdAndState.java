/*
 * Pairs a task id with its state, and two instances are equal only when both fields match.
 */
package unnamed;

public final class IdAndState {
   public String taskId;
   public TaskState status;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdAndState)) {
         return false;
      } else {
         IdAndState that = (IdAndState)other;
         if (!Objects2.equals(this.taskId, that.taskId)) {
            return false;
         } else {
            // The state is compared with ==, by reference.
            return this.status == that.status;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced here, so hashing needs a non-null taskId and status.
      return this.status.hashCode() + 31 * this.taskId.hashCode();
   }

   @Override
   public final String toString() {
      return "IdAndState(id=" + this.taskId + ", state=" + this.status + ")";
   }
}
