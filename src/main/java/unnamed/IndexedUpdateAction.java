/*
 * Applies a stored selection to a shader pipeline and refreshes its face tool panel, as a
 * no-argument callback. The pair holds a command list and an index. invoke selects that index and
 * updates the panel's undo and redo counts. It then reports the selected command's waist mode to
 * the panel and calls the pipeline selector that matches that mode's ordinal.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedUpdateAction implements Function0 {
   public final int kind;
   public final ShaderPipeline owner;
   public final Pair pair;

   public IndexedUpdateAction(ShaderPipeline owner, Pair pair, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.pair = pair;
   }

   @Override
   public final Object invoke() {
      // every kind runs the same update
      Pair pair = this.pair;
      ShaderPipeline tool = this.owner;

      Object toolIndex = pair.getSecond();
      Object commandList = pair.getFirst();

      // The index is set first because the commands below are read at getSelectedIndex; an index
      // outside the list throws IndexOutOfBoundsException.
      tool.setSelectedIndex(((Number) toolIndex).intValue());

      FaceToolPanel panel = tool.view;
      // If view was never assigned this throws, but only after the selected index has already
      // changed.
      if (panel == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
         throw null;
      }
      panel.updateUndoRedo(tool.getUndoStack().size(), tool.getRedoStack().size());

      panel = tool.view;
      if (panel == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
         throw null;
      }
      List commands = (List) commandList;
      panel.onWaistEvent(((BodyWaistCommand) commands.get(tool.getSelectedIndex())).mode);
      int ordinal = ((BodyWaistCommand) commands.get(tool.getSelectedIndex())).mode.ordinal();
      // Ordinals 0 to 3 map to slim and three waist selectors; any other ordinal is reported as
      // unexpected and returns null in place of Unit.
      switch (ordinal) {
         case 0:
            tool.selectSlim();
            break;
         case 1:
            tool.selectWaist1();
            break;
         case 2:
            tool.selectWaist2();
            break;
         case 3:
            tool.selectWaist3();
            break;
         default:
            ErrorReporter.unexpectedValue();
            return null;
      }

      return Unit.INSTANCE;
   }
}
