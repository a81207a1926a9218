package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common parent of the app's RecyclerView holders; each subclass keeps the views of its row.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
