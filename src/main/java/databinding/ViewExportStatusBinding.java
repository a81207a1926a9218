package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_export_status (com.norrebex.persona.ui.widget.StatusView): the status view
 * itself as root, and the views it reads, under their names (second line, status icon, title).
 * StatusView finds the three children itself and hands them in.
 */
public final class ViewExportStatusBinding implements ViewBinding {
    private final View rootView;
    public final TextView description;
    public final ImageView icon;
    public final TextView text;

    public ViewExportStatusBinding(View rootView, TextView description, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
