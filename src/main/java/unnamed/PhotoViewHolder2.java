/*
 * Row holder that uses binding.root as its view and sends clicks on it to a PhotoClickListener
 * built from 3, the listener and this holder.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PhotoViewHolder2 extends BaseViewHolder {
    public final PhotoListener listener;
    public final EditorHub binding;

    public PhotoViewHolder2(PhotoListener listener, EditorHub binding) {
        // The cast fails unless binding.root is a ConstraintLayout.
        super((ConstraintLayout)binding.root);
        this.listener = listener;
        this.binding = binding;
        ((View)binding.root).setOnClickListener(new PhotoClickListener(3, listener, this));
    }

}
