package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

/**
 * The glitch effect's panel (FaceEffectTool variant 1): four palette circles, which
 * FaceEffectTool.refreshView tags and wires to CircleSelectListener. The rest of its layout stands
 * nowhere in the sources; the circles sit in a row at the bottom (ViewIds.glitchPalette1..4).
 * palette is the glitch filter group, whose key the circles send with the palette param.
 */
public final class GlitchToolView extends BaseViewController {
    public final Context context;
    public final Bitmap bitmap;
    public final BaseEffectPresenter presenter;
    public final ToolState toolState;
    public final ToolBuilder palette;
    public GlitchToolBinding binding;

    public GlitchToolView(Context context, ToolHost toolHost, Bitmap bitmap, BaseEffectPresenter presenter, ToolState toolState) {
        super(context, toolHost, toolState.getTitle());
        this.context = context;
        this.bitmap = bitmap;
        this.presenter = presenter;
        this.toolState = toolState;
        // FaceEffectTool's glitch state is a group of one ToolBuilder, the palette param's group.
        this.palette = (ToolBuilder) ((FilterGroupToolModel) toolState).filters.get(0);
    }

    @Override
    public void attach(ViewGroup parent, MarginInsets insets) {
        Context context = parent.getContext();
        ConstraintLayout root = new ConstraintLayout(context);
        LinearLayout row = new LinearLayout(context);
        row.setId(ViewIds.glitchPalette);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ColorCircleView[] circles = new ColorCircleView[4];
        for (int i = 0; i < 4; i++) {
            circles[i] = new ColorCircleView(context, null);
            circles[i].setId(ViewIds.glitchPalette + 1 + i);
            row.addView(circles[i], new LinearLayout.LayoutParams(DensityUtils.dpToPx(40), DensityUtils.dpToPx(40)));
        }
        ConstraintLayout.LayoutParams rowParams = new ConstraintLayout.LayoutParams(-2, -2);
        rowParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        rowParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        rowParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(row, rowParams);
        this.binding = new GlitchToolBinding(root, circles[0], circles[1], circles[2], circles[3]);
        this.view = root;
        super.attach(parent, insets);
    }

    @Override
    public GlitchToolBinding getBinding() {
        return this.binding;
    }

    /**
     * The row sits above the bottom inset.
     */
    @Override
    public void setupView(ViewGroup parent, ConstraintLayout view, MarginInsets insets) {
        View row = (View) this.binding.colorCircle1.getParent();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) row.getLayoutParams();
        params.bottomMargin = insets.bottom;
        row.setLayoutParams(params);
    }

    /**
     * Marks a palette circle as the chosen one (its ring) or not; null leaves it as it is.
     */
    public static void setCircleSelected(GlitchToolView owner, ColorCircleView circle, Boolean selected) {
        if (selected != null) {
            circle.setActive(selected);
        }
    }
}
