package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

/**
 * The border tool's view (written from its callers: BorderToolFragment, EditorClickListener2
 * and OneShotLayoutListener kind 8). attach inflates BorderToolBinding; the colour row's clicks
 * reach the adapter through the tool's state, as in the other colour rows.
 */
public final class BorderToolView extends BaseViewController {

    public final BorderToolFragment fragment;
    public final Context context;
    public final ToolBuilder toolItem;
    public final MediaEditView host;
    /** The photo the tool edits; its ratio sizes the button previews. */
    public final Bitmap photo;

    /** Set by attach. */
    public BorderToolBinding binding;

    /** The selected border picture; a reloaded border list hands it to its new adapter. */
    public FilterItem3 selectedItem;

    public BorderToolView(BorderToolFragment fragment, Context context, ToolBuilder toolItem, MediaEditView host, Bitmap photo) {
        super(context, host, toolItem.title);
        this.fragment = fragment;
        this.context = context;
        this.toolItem = toolItem;
        this.host = host;
        this.photo = photo;
    }

    @Override
    public BorderToolBinding getBinding() {
        BorderToolBinding current = this.binding;
        if (current == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        return current;
    }

    /** The bottom buttons, null until attach. */
    public BorderButtonsBinding getButtons() {
        BorderToolBinding current = this.binding;
        return current == null ? null : current.buttonsLayout;
    }

    /** The colour row's adapter answers clicks only with the tool's state as its listener. */
    public ToolState getColorListener() {
        return toolItem;
    }

    @Override
    public void attach(ViewGroup parent, MarginInsets insets) {
        BorderToolBinding inflated = BorderToolBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        this.binding = inflated;
        this.view = inflated.root;
        super.attach(parent, insets);
    }

    @Override
    public void setupView(ViewGroup parent, ConstraintLayout view, MarginInsets insets) {
        // The controls keep clear of the bottom panel area.
        view.setPadding(0, 0, 0, insets.panelBottom);
    }

    public void selectColor(ColorModel color) {
        getBinding().borderView.setBorderColor(color.color);
    }

    /** The border view is laid out: the photo is fitted into it. */
    public void updateLayout() {
        getBinding().borderView.updateLayout();
    }

    /** Fades the tool out, then runs onHidden. */
    public void hide(Function0 onHidden) {
        ViewAnimations.fadeOut(getBinding().getRoot(), 0.0f, 0L, null, new ViewActionFunction(11, onHidden), 15);
    }
}
