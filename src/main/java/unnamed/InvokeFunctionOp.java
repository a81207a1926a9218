/*
 * Render operation that takes a Function1 from the event context's argument 0 and calls it with
 * argument 1 cast to OperationTarget. The binder, cursor, frame and data source are not used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeFunctionOp extends RenderNode2 {
   public static final InvokeFunctionOp INSTANCE = new InvokeFunctionOp(0, 2, 1);

   public InvokeFunctionOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void process(EventContext context, ItemBinder binder, Cursor2 cursor, Frame frame, PagedDataSource dataSource) {
      Object block = context.getArg(0);
      Object target = context.getArg(1);
      ((Function1)block).invoke((OperationTarget)target);
   }
}
