/*
 * Render operation built with no int slots and one object slot; process takes that object as a
 * Function0 and appends it to the frame's deferredCallbacks list, and instance is a shared copy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackOperation extends RenderNode2 {
   public static final CallbackOperation instance = new CallbackOperation(0, 1, 1);

   @Override
   public final void process(EventContext context, ItemBinder binder, Cursor2 cursor, Frame frame, PagedDataSource dataSource) {
      Function0 callback = (Function0)context.getObject(0);
      ((ArrayBackedList3)frame.deferredCallbacks).add(callback);
   }

   public CallbackOperation(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }
}
