/*
 * Produces a Task4 from its fields. Unless computed is already set, it first works out whether
 * every child rollout record is fully rolled out.
 */
package unnamed;

public final class TaskBuilder {
   public int mode;
   public boolean allSatisfied;
   public boolean computed;
   public Object context;
   public Object children;

   public Task4 build() {
      boolean allRolledOut = true;
      // context is checked before anything else.
      NullChecks.checkArgument(this.context != null, "execute parameter required");
      if (!this.computed) {
         // children must be null or a RolloutRecord array, or the cast throws ClassCastException.
         RolloutRecord[] records = (RolloutRecord[])this.children;
         // True only for a non-empty array whose records are all fully rolled out.
         check: {
            if (records != null) {
               int length = records.length;
               if (length != 0) {
                  int index = 0;

                  while (true) {
                     if (index >= length) {
                        break check;
                     }

                     if (!records[index].fullyRolledOut) {
                        break;
                     }

                     index++;
                  }
               }
            }

            // Reached for a null or empty array, or at the first record that is not fully rolled
            // out.
            allRolledOut = false;
         }

         this.allSatisfied = allRolledOut;
      }

      return new Task4(this, (RolloutRecord[])this.children, this.allSatisfied, this.mode);
   }
}
