package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The panel of FaceEffectTool's effects (createView's variant: 1 enhance, 2 HDR, 3 Kuwahara,
 * 4 posterize, 5 toon) and BlurTool's (0, 6). Their layouts and controls stand nowhere in the sources:
 * the panel is an empty layout over the editor that keeps what it was built with. Dismissing removes it
 * (BaseViewController.setOnDismiss).
 */
public final class EffectToolView extends BaseViewController implements ImageLoadListener {
    public final Context context;
    public final Bitmap bitmap;
    public final BasePresenter presenter;
    public final ToolState toolState;
    public final int variant;
    public ViewBinding binding;
    /** True from onStart (a render began, BlurTool) to onStop; the empty panel has nothing to show it on. */
    public boolean loading;

    public EffectToolView(Context context, ToolHost toolHost, Bitmap bitmap, BasePresenter presenter, ToolState toolState, int variant) {
        super(context, toolHost, toolState.getTitle());
        this.context = context;
        this.bitmap = bitmap;
        this.presenter = presenter;
        this.toolState = toolState;
        this.variant = variant;
    }

    @Override
    public void attach(ViewGroup parent, MarginInsets insets) {
        ConstraintLayout root = new ConstraintLayout(parent.getContext());
        this.binding = new ViewBinding() {
            @Override
            public View getRoot() {
                return root;
            }
        };
        this.view = root;
        super.attach(parent, insets);
    }

    @Override
    public ViewBinding getBinding() {
        return this.binding;
    }

    @Override
    public void setupView(ViewGroup parent, ConstraintLayout view, MarginInsets insets) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
    }

    @Override
    public void onReset() {
        this.loading = false;
    }

    @Override
    public void onStart() {
        this.loading = true;
    }

    @Override
    public void onStop() {
        this.loading = false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
