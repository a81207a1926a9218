package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.persona.R;

/**
 * The panel of FaceEffectTool's effects (createView's variant: 1 enhance, 2 HDR, 3 Kuwahara,
 * 4 posterize, 5 toon), BlurTool's (0, 6) and PhotoEnhanceTool's (7 HDR details, 8 saturation). HDR details
 * inflates layout_hdr_details_tool, its drawing view, which shows the details preview as its texture; the other
 * variants' layouts and controls stand nowhere in the sources: their panel is an empty layout over the editor that
 * keeps what it was built with. Dismissing removes it (BaseViewController.setOnDismiss). PhotoEnhanceTool's HDR
 * details and saturation modes show their preview mask in it and reset its offsets; the panel keeps them and redraws.
 */
public final class EffectToolView extends BaseViewController implements ImageLoadListener {
    public final Context context;
    public final Bitmap bitmap;
    public final BasePresenter presenter;
    public final ToolState toolState;
    public final int variant;
    public ViewBinding binding;
    /** HDR details' drawing view (layout_hdr_details_tool); null for the other variants. */
    public MaskDrawingView drawingView;
    public Bitmap detailsPreview;
    public Bitmap saturationPreview;
    public int offsetX;
    public int offsetY;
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
        ConstraintLayout root = variant == 7
                ? (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.layout_hdr_details_tool, parent, false)
                : new ConstraintLayout(parent.getContext());
        this.drawingView = root.findViewById(R.id.drawingView);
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

    public void setDetailsPreview(Bitmap preview) {
        this.detailsPreview = preview;
        if (drawingView != null) {
            drawingView.setTextureBitmap(preview);
        }
        getView().invalidate();
    }

    public void setSaturationPreview(Bitmap preview) {
        this.saturationPreview = preview;
        getView().invalidate();
    }

    public void updateOffsets(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        getView().invalidate();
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
