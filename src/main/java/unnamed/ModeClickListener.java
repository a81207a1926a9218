/*
 * Click handler for the mask tool's brush and eraser controls, with kind choosing the action. Kind
 * 0 switches the tool into mask editing: it marks the presenter as having a pending mask, sets up
 * the brush and eraser buttons, creates a mask bitmap and shows the eraser views. It also installs
 * new listeners of kind 1 on the brush button and kind 2 on the eraser button. Kind 1 selects
 * brush mode and kind 2, the default branch, selects eraser mode, each retinting the two buttons.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;

public final class ModeClickListener implements View.OnClickListener {
    public final int kind;
    public final LamaEraserTool owner;

    public ModeClickListener(LamaEraserTool lamaEraserTool, int kind) {
        this.kind = kind;
        this.owner = lamaEraserTool;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        LamaEraserTool lamaEraserTool = this.owner;
        switch (kind) {
            case 0:
                // dataSource must be a HairStudioPresenter or the cast throws; the presenter's
                // view, not owner, is the tool changed below.
                HairStudioPresenter hairStudioPresenter = (HairStudioPresenter) lamaEraserTool.dataSource;
                // Set before the view check, so the flag stays set even when view is uninitialized
                // and the call below throws.
                hairStudioPresenter.hasPendingMask = true;
                LamaEraserTool toolView = (LamaEraserTool) hairStudioPresenter.view;
                // An unset view is reported through Intrinsics, and throw null is reached only if
                // that call returns.
                if (toolView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                toolView.getLayoutBinding().eraserButton.textView.setText(toolView.context.getString(StringResources2.lama_eraser));
                toolView.getLayoutBinding().brushButton.textView.setText(toolView.context.getString(StringResources2.lama_brush));
                toolView.getLayoutBinding().eraserButton.iconView.setImageDrawable(toolView.context.getDrawable(DrawableRes2.ic_lama_eraser));
                toolView.getLayoutBinding().brushButton.iconView.setImageDrawable(toolView.context.getDrawable(DrawableRes2.ic_lama_brush));
                Drawable drawable = toolView.getLayoutBinding().brushButton.iconView.getDrawable();
                Context context = toolView.getParentView().getContext();
                // The brush starts with the app accent tint to match the brush mode set below.
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                // Later clicks use kind 1 for the brush and kind 2 for the eraser, which falls
                // into the default branch.
                toolView.getLayoutBinding().brushButton.rootView.setOnClickListener(new ModeClickListener(toolView, 1));
                toolView.getLayoutBinding().eraserButton.rootView.setOnClickListener(new ModeClickListener(toolView, 2));
                toolView.getLayoutBinding().drawingView.setCurrentMode(ToolType3.BRUSH);
                MaskDrawingView maskDrawingView = toolView.getLayoutBinding().drawingView;
                Rect bitmapBounds = EditorBounds.bounds;
                // The mask bitmap takes the width and height of EditorBounds.bounds.
                maskDrawingView.createMaskBitmap(bitmapBounds.width(), bitmapBounds.height());
                // 0 is View.VISIBLE and 8 is View.GONE: the eraser background, zoom view and
                // container appear, while the slider, the before/after button and the eraser icon
                // are hidden.
                toolView.getLayoutBinding().eraserBackground.setVisibility(0);
                toolView.getLayoutBinding().eraserZoomView.setVisibility(0);
                toolView.getLayoutBinding().eraserContainer.setVisibility(0);
                toolView.getLayoutBinding().sliderContainer.setVisibility(8);
                FrameLayout frameLayout = (FrameLayout) toolView.getLayoutBinding().beforeAfterButton.getRoot();
                frameLayout.setVisibility(8);
                toolView.getLayoutBinding().eraserIcon.setVisibility(8);
                // Passes a LamaEraserAction of kind 1 to the tool callbacks' setOnSurfaceReady.
                toolView.callbacks.setOnSurfaceReady(new LamaEraserAction(toolView, 1));
                return;
            case 1:
                // Brush selected: the brush icon takes the accent tint.
                Drawable drawable2 = lamaEraserTool.getLayoutBinding().brushButton.iconView.getDrawable();
                Context context2 = lamaEraserTool.getParentView().getContext();
                drawable2.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context2));
                // The eraser keeps its normal icon and text colors while its button is enabled,
                // and takes the inactive color for both otherwise.
                if (lamaEraserTool.getLayoutBinding().eraserButton.rootView.isEnabled()) {
                    Drawable drawable3 = lamaEraserTool.getLayoutBinding().eraserButton.iconView.getDrawable();
                    Context context3 = lamaEraserTool.getParentView().getContext();
                    drawable3.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context3));
                    TextView textView = lamaEraserTool.getLayoutBinding().eraserButton.textView;
                    Context context4 = lamaEraserTool.getParentView().getContext();
                    textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context4));
                } else {
                    Drawable drawable4 = lamaEraserTool.getLayoutBinding().eraserButton.iconView.getDrawable();
                    Context context5 = lamaEraserTool.getParentView().getContext();
                    drawable4.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context5));
                    TextView textView2 = lamaEraserTool.getLayoutBinding().eraserButton.textView;
                    Context context6 = lamaEraserTool.getParentView().getContext();
                    textView2.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context6));
                }
                lamaEraserTool.getLayoutBinding().drawingView.setCurrentMode(ToolType3.BRUSH);
                return;
            default:
                // Eraser selected: the eraser icon takes the accent tint and the brush icon the
                // normal icon color, while text colors are left as they are.
                Drawable drawable5 = lamaEraserTool.getLayoutBinding().eraserButton.iconView.getDrawable();
                Context context7 = lamaEraserTool.getParentView().getContext();
                drawable5.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context7));
                Drawable drawable6 = lamaEraserTool.getLayoutBinding().brushButton.iconView.getDrawable();
                Context context8 = lamaEraserTool.getParentView().getContext();
                drawable6.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context8));
                lamaEraserTool.getLayoutBinding().drawingView.setCurrentMode(ToolType3.ERASER);
                return;
        }
    }
}
