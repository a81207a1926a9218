package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Holder of one quiz tile (view_quiz_square) of QuizSquareAdapter; binding holds the root, frame,
 * icon and title. The frame's background is one transition from bg_quiz_square to
 * bg_quiz_square_active, which the adapter starts when the tile is selected and reverses when it is
 * deselected.
 */
public final class QuizSquareViewHolder extends BaseViewHolder {
    public final QuizSquareAdapter adapter;
    public final EditorHistoryManager binding;
    private TransitionDrawable transition;

    public QuizSquareViewHolder(QuizSquareAdapter adapter, EditorHistoryManager binding) {
        super((View) binding.first);
        this.adapter = adapter;
        this.binding = binding;
    }

    /** The same drawable on every call, so the adapter can tell whether the frame already shows it. */
    public final TransitionDrawable getTransition() {
        if (this.transition == null) {
            View root = (View) this.binding.first;
            this.transition = new TransitionDrawable(new Drawable[]{
                    ContextCompat.getDrawable(root.getContext(), DrawableIds4.bg_quiz_square),
                    ContextCompat.getDrawable(root.getContext(), DrawableIds4.bg_quiz_square_active)});
        }
        return this.transition;
    }
}
