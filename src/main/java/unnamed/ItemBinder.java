/*
 * Interface for a list-like holder with index-based insert, remove, set and append, plus a change
 * notification. withItem passes getItem() and the given value to the action, and reset() does
 * nothing by default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ItemBinder {
   default void withItem(Object value, Function2 action) {
      action.invoke(this.getItem(), value);
   }

   default void reset() {
   }

   Object getItem();

   void insertRange(int index, int from, int count);

   void removeRange(int index, int count);

   void setAt(int index, Object item);

   void insertAt(int index, Object item);

   void append(Object item);

   void clear();

   void notifyChanged();
}
