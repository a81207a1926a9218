package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Stack;

import kotlin.Pair;

public final class NavigationClickListener implements View.OnClickListener {
   public final JawToolView owner;
   public final int kind;

   @Override
   public final void onClick(View view) {
      int tool = this.kind;
      JawToolView toolgetOWNER = this.owner;

      switch (tool) {
         case 0:
            FaceSliderTool tool2 = (FaceSliderTool)toolgetOWNER.getJawHost();
            Stack stack = tool2.undoStack;
            // An empty stack makes the click do nothing, so nothing moves between stacks.
            if (!stack.isEmpty()) {
               Pair lastEntry = (Pair)stack.pop();
               // The state to restore is the entry left on top, or initialCommands paired with 0
               // once the stack is empty; with a single entry, undo pops it and restores
               // initialCommands.
               Pair current = stack.isEmpty() ? new Pair(tool2.initialCommands, 0) : (Pair)stack.peek();

               // The popped entry, not the restored state, goes onto the redo stack, so a redo can
               // reapply exactly what was undone.
               tool2.redoStack.add(lastEntry);

               Iterable iter = (Iterable) current.getFirst();
               ArrayList deepCopyList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iter, 10));

               for (Object element : iter) {
                  var noseCommand = (NoseCommand)element;

                  deepCopyList.add(NoseCommand.copy(noseCommand));
               }

               tool2.commands = new ArrayList(deepCopyList);

               // The PresenterAction gets the restored pair and 1, whereas redo passes 0.
               tool2.applyNoseEdit(false, new PresenterAction(tool2, current, 1));
            }
            break;

         default:
            tool2 = (FaceSliderTool)toolgetOWNER.getJawHost();
            stack = tool2.redoStack;
            if (!stack.isEmpty()) {
               Pair lastEntry = (Pair)stack.pop();

               // Unlike undo, redo applies the very entry it popped after putting it back on the
               // undo stack.
               tool2.undoStack.add(lastEntry);

               Iterable iter = (Iterable) lastEntry.getFirst();
               ArrayList deepCopyList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iter, 10));

               for (Object element : iter) {
                  var noseCommand = (NoseCommand)element;

                  deepCopyList.add(NoseCommand.copy(noseCommand));
               }

               tool2.commands = new ArrayList(deepCopyList);

               tool2.applyNoseEdit(false, new PresenterAction(tool2, lastEntry, 0));
            }
      }
   }

   public NavigationClickListener(JawToolView owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
