package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.elrelio.feature.border.BorderView;

/**
 * View binding of the border tool (layout layout_border_tool; written from BorderToolFragment
 * and EditorClickListener2; bordersRecycler from BorderTextureLambda): the border preview, the
 * colour row, the border picture row, the tool and option panels and
 * the bottom buttons.
 */
public final class BorderToolBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BorderView borderView;
    public final RecyclerView colorList;
    public final RecyclerView bordersRecycler;
    public final View toolsPanel;
    public final View optionsPanel;
    public final BorderButtonsBinding buttonsLayout;

    private BorderToolBinding(ConstraintLayout root) {
        this.root = root;
        this.borderView = EditorPageBinding.find(root, R.id.borderView);
        this.colorList = EditorPageBinding.find(root, R.id.colorList);
        this.bordersRecycler = EditorPageBinding.find(root, R.id.bordersRecycler);
        this.toolsPanel = EditorPageBinding.find(root, R.id.toolsPanel);
        this.optionsPanel = EditorPageBinding.find(root, R.id.optionsPanel);
        this.buttonsLayout = BorderButtonsBinding.bind(EditorPageBinding.find(root, R.id.buttonsLayout));
    }

    public static BorderToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new BorderToolBinding((ConstraintLayout) inflater.inflate(R.layout.layout_border_tool, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
