package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the gallery's loading row (item_face_loading); its only view is the root.
 */
public final class LoadingItemBinding {
    public final ConstraintLayout root;

    public LoadingItemBinding(ConstraintLayout root) {
        this.root = root;
    }

    /** Inflates without attaching: the adapter hands the root to its own view holder. */
    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LoadingItemBinding((ConstraintLayout) inflater.inflate(LayoutResourceIds.item_face_loading, parent, false));
    }
}
