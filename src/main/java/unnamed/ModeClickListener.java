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
                HairStudioPresenter hairStudioPresenter = (HairStudioPresenter) lamaEraserTool.dataSource;
                hairStudioPresenter.hasPendingMask = true;
                LamaEraserTool toolView = (LamaEraserTool) hairStudioPresenter.view;
                if (toolView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                toolView.getLayoutBinding().eraserButton.label.setText(toolView.context.getString(StringResources2.lama_eraser));
                toolView.getLayoutBinding().brushButton.label.setText(toolView.context.getString(StringResources2.lama_brush));
                toolView.getLayoutBinding().eraserButton.icon.setImageDrawable(toolView.context.getDrawable(DrawableRes2.ic_lama_eraser));
                toolView.getLayoutBinding().brushButton.icon.setImageDrawable(toolView.context.getDrawable(DrawableRes2.ic_lama_brush));
                Drawable drawable = toolView.getLayoutBinding().brushButton.icon.getDrawable();
                Context context = toolView.getContainerView().getContext();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                toolView.getLayoutBinding().brushButton.root.setOnClickListener(new ModeClickListener(toolView, 1));
                toolView.getLayoutBinding().eraserButton.root.setOnClickListener(new ModeClickListener(toolView, 2));
                toolView.getLayoutBinding().maskDrawingView.setCurrentMode(ToolType3.BRUSH);
                MaskDrawingView maskDrawingView = toolView.getLayoutBinding().maskDrawingView;
                Rect bitmapBounds = EditorBounds.bounds;
                maskDrawingView.createMaskBitmap(bitmapBounds.width(), bitmapBounds.height());
                toolView.getLayoutBinding().maskToolbar.setVisibility(0);
                toolView.getLayoutBinding().maskHint.setVisibility(0);
                toolView.getLayoutBinding().maskActions.setVisibility(0);
                toolView.getLayoutBinding().modesPanel.setVisibility(8);
                FrameLayout frameLayout = (FrameLayout) toolView.getLayoutBinding().applyButton.containerView;
                frameLayout.setVisibility(8);
                toolView.getLayoutBinding().footerPanel.setVisibility(8);
                toolView.callbacks.runAction(new LamaEraserAction(toolView, 1));
                return;
            case 1:
                Drawable drawable2 = lamaEraserTool.getLayoutBinding().brushButton.icon.getDrawable();
                Context context2 = lamaEraserTool.getContainerView().getContext();
                drawable2.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context2));
                if (lamaEraserTool.getLayoutBinding().eraserButton.root.isEnabled()) {
                    Drawable drawable3 = lamaEraserTool.getLayoutBinding().eraserButton.icon.getDrawable();
                    Context context3 = lamaEraserTool.getContainerView().getContext();
                    drawable3.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context3));
                    TextView textView = lamaEraserTool.getLayoutBinding().eraserButton.label;
                    Context context4 = lamaEraserTool.getContainerView().getContext();
                    textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context4));
                } else {
                    Drawable drawable4 = lamaEraserTool.getLayoutBinding().eraserButton.icon.getDrawable();
                    Context context5 = lamaEraserTool.getContainerView().getContext();
                    drawable4.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context5));
                    TextView textView2 = lamaEraserTool.getLayoutBinding().eraserButton.label;
                    Context context6 = lamaEraserTool.getContainerView().getContext();
                    textView2.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, context6));
                }
                lamaEraserTool.getLayoutBinding().maskDrawingView.setCurrentMode(ToolType3.BRUSH);
                return;
            default:
                Drawable drawable5 = lamaEraserTool.getLayoutBinding().eraserButton.icon.getDrawable();
                Context context7 = lamaEraserTool.getContainerView().getContext();
                drawable5.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context7));
                Drawable drawable6 = lamaEraserTool.getLayoutBinding().brushButton.icon.getDrawable();
                Context context8 = lamaEraserTool.getContainerView().getContext();
                drawable6.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context8));
                lamaEraserTool.getLayoutBinding().maskDrawingView.setCurrentMode(ToolType3.ERASER);
                return;
        }
    }
}
