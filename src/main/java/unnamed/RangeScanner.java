package unnamed;

public abstract class RangeScanner {
   // Steps the cursor out of groups until the target lies inside the current one.
   public static final void skipToPosition(Cursor2 cursor, ItemBinder binder, int target) {
      // Stops once target lies strictly between position and end, or when both are 0. Each pass
      // leaves one group.
      while (true) {
         int position = cursor.position;
         if (target > position && target < cursor.end || position == 0 && target == 0) {
            return;
         }
         cursor.skipGroup();
         if (cursor.isNode(cursor.position)) {
            binder.moveUp();
         }
         cursor.endGroup();
      }
   }
}
