package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norrebex.persona.R;

/**
 * View binding of a brush/eraser button of EditorToolPage's tools: the button, its icon and its
 * label. Readers name the button root or container; both fields hold it.
 */
public final class ToolButtonBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final ImageView icon;
    public final TextView label;

    private ToolButtonBinding(View root) {
        this.root = root;
        this.container = root;
        this.icon = EditorPageBinding.find(root, R.id.icon);
        this.label = EditorPageBinding.find(root, R.id.label);
    }

    public static ToolButtonBinding bind(View view) {
        return new ToolButtonBinding(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
