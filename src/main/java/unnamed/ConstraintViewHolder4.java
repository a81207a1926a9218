/*
 * Item holder that passes its binding's root to the base holder as the item view and keeps the
 * adapter that created it.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder4 extends BaseViewHolder
{

    public final MediaGalleryAdapter2 parentAdapter;

    public final BitmapProcessor4 binding;

    public ConstraintViewHolder4 (MediaGalleryAdapter2 parentAdapter, BitmapProcessor4 binding)
    {

        // The cast throws ClassCastException unless the root is a ConstraintLayout.
        super((ConstraintLayout) binding.root);

        this.parentAdapter = parentAdapter;

        this.binding = binding;

    }

}
