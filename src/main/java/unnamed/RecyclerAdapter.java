package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common parent of the app's RecyclerView adapters, whose rows are BaseViewHolders.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
