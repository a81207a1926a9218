/*
 * Holds one list row whose root is the binding's ConstraintLayout. A tap anywhere on the row
 * reaches a TaggedClickListener built with tag 2, the adapter and this holder.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TransformViewHolder extends BaseViewHolder {
    public final TransformState state;

    public TransformViewHolder(MultiTypeAdapter2 multiTypeAdapter2, TransformState transformState) {
        super((ConstraintLayout) transformState.root);
        View outerLayout = (ConstraintLayout) transformState.root;
        this.state = transformState;
        outerLayout.setOnClickListener(new TaggedClickListener(2, multiTypeAdapter2, this));
    }
}
