/*
 * List adapter for quiz question squares, each showing an icon and question text inside a frame
 * whose background is the holder's transition. Selected positions are kept in a sorted TreeSet,
 * and a selected square is scaled to 1.06 with its transition run. A full bind sets every view,
 * while a bind with the "selection_changed" payload only animates scale and transition. Clicks go
 * to a PurchaseClickHandler that receives the adapter, holder, question and listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.TreeSet;

import kotlin.jvm.functions.Function2;

public final class QuizSquareAdapter extends BaseListAdapter {
   public final Function2 listener;
   public final TreeSet selectedPositions;

   public QuizSquareAdapter(Function2 listener) {
      super(new DiffCallback(8));
      this.listener = listener;
      // The selection set starts empty because it is filled from an empty array.
      Integer[] initial = new Integer[0];
      TreeSet positions = new TreeSet();
      ArrayJoiner.toCollection(initial, positions);
      this.selectedPositions = positions;
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
      QuizSquareViewHolder holder = (QuizSquareViewHolder)viewHolder;
      Object item = this.getItem(position);
      item.getClass();
      QuestionItem question = (QuestionItem)item;
      QuizSquareAdapter adapter = holder.adapter;
      TreeSet selected = adapter.selectedPositions;
      Function2 listener = this.listener;
      listener.getClass();
      EditorHistoryManager binding = holder.binding;
      ((ConstraintLayout)binding.first).animate().cancel();
      ((ImageView)binding.third).setImageResource(question.icon);
      TextView title = (TextView)binding.fourth;
      ConstraintLayout root = (ConstraintLayout)binding.first;
      title.setText(root.getContext().getString(question.question));
      FrameLayout frame = (FrameLayout)binding.second;
      // The background is replaced only when it is not already this holder's transition.
      if (frame.getBackground() != holder.getTransition()) {
         frame.setBackground(holder.getTransition());
      }

      // The transition is reset to its start and, for a selected square, run with zero duration so
      // it shows as selected at once.
      holder.getTransition().resetTransition();
      // Selection is checked by the holder's adapter position, which can differ from the position
      // argument while list updates are pending.
      if (selected.contains(holder.getAdapterPosition())) {
         holder.getTransition().startTransition(0);
      }

      float scale;
      if (selected.contains(holder.getAdapterPosition())) {
         scale = 1.06F;
      } else {
         scale = 1.0F;
      }

      frame.setScaleX(scale);
      frame.setScaleY(scale);
      root.setOnClickListener(new DebouncedClickListener(500L, new PurchaseClickHandler(adapter, holder, question, listener, 10)));
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder viewHolder, int position, List payloads) {
      boolean selected = true;
      QuizSquareViewHolder holder = (QuizSquareViewHolder)viewHolder;
      payloads.getClass();
      // For a "selection_changed" payload the frame is scaled over 160 ms and the transition run
      // or reversed over 160 ms; any other payload list, including an empty one, falls back to the
      // full bind.
      if (payloads.contains("selection_changed")) {
         // Here the position argument, not the adapter position, decides selection.
         if (!this.selectedPositions.contains(position)) {
            selected = false;
         }

         float scale;
         if (selected) {
            scale = 1.06F;
         } else {
            scale = 1.0F;
         }

         ((FrameLayout)holder.binding.second).animate().scaleX(scale).scaleY(scale).setDuration(160L).setInterpolator(new DecelerateInterpolator()).withLayer().start();
         if (selected) {
            holder.getTransition().startTransition(160);
         } else {
            holder.getTransition().reverseTransition(160);
         }

      } else {
         this.onBindViewHolder(holder, position);
      }
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates the square layout without attaching it, then looks up frame, icon and title in
      // turn; the first missing view's id is reported and null is returned.
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.view_quiz_square, parent, false);
      int id = ViewIds6.frame;
      FrameLayout frame = (FrameLayout)ViewFinder.find(id, view);
      if (frame != null) {
         id = ViewIds6.icon;
         ImageView icon = (ImageView)ViewFinder.find(id, view);
         if (icon != null) {
            id = ViewIds6.title;
            TextView title = (TextView)ViewFinder.find(id, view);
            if (title != null) {
               return new QuizSquareViewHolder(this, new EditorHistoryManager((ConstraintLayout)view, frame, icon, title));
            }
         }
      }

      // id still holds the last id looked up, which is the one that was not found.
      ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
