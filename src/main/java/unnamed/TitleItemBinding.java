package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a one-title row (kind 0: item_beauty_category, the Lama tool's category chip; its
 * name view is the title; kind 1: item_switch_param, MultiTypeAdapter's switch-param row, paramName).
 */
public final class TitleItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final int kind;

    public TitleItemBinding(ConstraintLayout root, TextView title, int kind) {
        this.root = root;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
