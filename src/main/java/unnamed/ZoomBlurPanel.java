package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The zoom blur tool's panel (BlurTool variant 1; written from BlurTool, its one caller). Its
 * layout stands nowhere in the sources: the panel is an empty layout over the
 * editor that keeps what it was built with. A touch on it moves the zoom centre (the tool's
 * CenterControl, 0..1 of the panel's size) through the presenter's movePoint.
 */
public final class ZoomBlurPanel extends BaseViewController implements ImageLoadListener {
    public final Context context;
    public final Bitmap bitmap;
    public final BaseEffectPresenter presenter;
    public final ToolState toolState;
    public ViewBinding binding;
    /** True from onStart (a render began) to onStop. */
    public boolean loading;

    public ZoomBlurPanel(Context context, ToolHost toolHost, Bitmap bitmap, BaseEffectPresenter presenter, ToolState toolState) {
        super(context, toolHost, toolState.getTitle());
        this.context = context;
        this.bitmap = bitmap;
        this.presenter = presenter;
        this.toolState = toolState;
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
        root.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && v.getWidth() > 0 && v.getHeight() > 0) {
                presenter.movePoint(new PointF(event.getX() / v.getWidth(), event.getY() / v.getHeight()));
            }
            return true;
        });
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
