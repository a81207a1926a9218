/*
 * Keeps renderFrame's suspended state; the fields hold its working values across a suspension.
 */
package unnamed;

public final class SuspendStateMachine2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public FaceMaskBlender frame;
   public SyvaVexTool delegate;
   public float startX;
   public float startY;
   public float endX;
   public float endY;
   public final SyvaVexTool machine;

   public SuspendStateMachine2(final SyvaVexTool tool, final kotlin.coroutines.Continuation completion) {
      super(completion);
      this.machine = tool;
   }

   @Override
   public final Object invokeSuspend(final Object value) {
      this.result = value;
      // Sets the sign bit of label, then re-enters renderFrame with this continuation, which
      // carries the stored result.
      this.label |= Integer.MIN_VALUE;
      return this.machine.renderFrame(this);
   }
}
