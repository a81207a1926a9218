/*
 * Row holder whose root layout gets a click listener built with a 500 ms interval around a
 * dispatching lambda over the given adapter; the adapter and binding stay reachable as public
 * fields.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BrowItemHolder extends BaseViewHolder {
    public final MaskListAdapter model;
    public final HairTaskFactory binding;

    public BrowItemHolder(MaskListAdapter model, HairTaskFactory binding) {
        super((ConstraintLayout) binding.getRoot());
        this.model = model;
        this.binding = binding;
        DispatchingLambda clickableLambda = new DispatchingLambda(0, model);
        DebouncedClickListener clickListener = new DebouncedClickListener(500L, clickableLambda);
        ((ConstraintLayout) binding.getRoot()).setOnClickListener(clickListener);
    }
}
