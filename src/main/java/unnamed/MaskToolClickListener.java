/*
 * Click handler for the eraser tool's mask editor, where the type chosen at construction selects
 * the action. Types 0 and 3 open the editor: they flag the owning presenter, set button labels and
 * icons, and attach new handlers of types 1 and 2 to the brush and eraser buttons. They then reset
 * the mask, switch views and defer the rest until the surface is ready. Type 1 selects the brush
 * and any other type selects the eraser. Each tints its own icon with the accent colour and the
 * other icon with the normal icon colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;

public final class MaskToolClickListener implements View.OnClickListener {
    public final int type;
    public final LamaEraserTool tool;

    public MaskToolClickListener(LamaEraserTool tool, int type) {
        this.type = type;
        this.tool = tool;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 3 share one path, differing only in which presenter flag is set and where
        // the tool comes from.
        int kind = this.type;
        LamaEraserTool tool = this.tool;
        switch (kind) {
            case 0:
            case 3: {
                LamaEraserTool lamaEraserTool;
                if (kind == 3) {
                    // Kind 3 is HairVolumePresenter's mask button (built there as VolumeClickListener(view, 0)):
                    // the same steps on the volume presenter, whose view is this tool.
                    ((HairVolumePresenter) tool.dataSource).maskDrawPending = true;
                    lamaEraserTool = tool;
                } else {
                // For type 0, the tool's data source is the temperature presenter, and the work
                // goes to that presenter's view, which must already be set or the call fails.
                HairTemperaturePresenter hairTemperaturePresenter = (HairTemperaturePresenter) tool.dataSource;
                hairTemperaturePresenter.maskPending = true;
                lamaEraserTool = hairTemperaturePresenter.view;
                if (lamaEraserTool == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                }
                lamaEraserTool.getLayoutBinding().eraserButton.textView.setText(lamaEraserTool.context.getString(StringResources2.lama_eraser));
                lamaEraserTool.getLayoutBinding().brushButton.textView.setText(lamaEraserTool.context.getString(StringResources2.lama_brush));
                lamaEraserTool.getLayoutBinding().eraserButton.iconView.setImageDrawable(lamaEraserTool.context.getDrawable(DrawableRes2.ic_lama_eraser));
                lamaEraserTool.getLayoutBinding().brushButton.iconView.setImageDrawable(lamaEraserTool.context.getDrawable(DrawableRes2.ic_lama_brush));
                // The brush starts highlighted to match the BRUSH mode set a few steps later.
                Drawable drawable = lamaEraserTool.getLayoutBinding().brushButton.iconView.getDrawable();
                Context context = lamaEraserTool.getParentView().getContext();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                // The new listeners replace any handlers the buttons already had, so reopening the
                // editor does not stack them.
                lamaEraserTool.getLayoutBinding().brushButton.rootView.setOnClickListener(new MaskToolClickListener(lamaEraserTool, 1));
                lamaEraserTool.getLayoutBinding().eraserButton.rootView.setOnClickListener(new MaskToolClickListener(lamaEraserTool, 2));
                lamaEraserTool.getLayoutBinding().drawingView.setCurrentMode(ToolType3.BRUSH);
                MaskDrawingView maskDrawingView = lamaEraserTool.getLayoutBinding().drawingView;
                // The mask is sized to the editor bounds; for example, a 1080 by 1920 rect gives a
                // 1080 by 1920 mask.
                Rect rect = EditorBounds.bounds;
                maskDrawingView.resetMask(rect.width(), rect.height());
                // The mask editor's background, zoom view and
                // container are shown, and the slider, before/after button and eraser icon are hidden.
                lamaEraserTool.getLayoutBinding().eraserBackground.setVisibility(View.VISIBLE);
                lamaEraserTool.getLayoutBinding().eraserZoomView.setVisibility(View.VISIBLE);
                lamaEraserTool.getLayoutBinding().eraserContainer.setVisibility(View.VISIBLE);
                lamaEraserTool.getLayoutBinding().sliderContainer.setVisibility(View.GONE);
                ((FrameLayout) lamaEraserTool.getLayoutBinding().beforeAfterButton.getRoot()).setVisibility(View.GONE);
                lamaEraserTool.getLayoutBinding().eraserIcon.setVisibility(View.GONE);
                // Further setup waits until the surface reports it is ready (LamaEraserAction 1, as
                // ModeClickListener's twin step queues it).
                lamaEraserTool.callbacks.setOnSurfaceReady(new LamaEraserAction(lamaEraserTool, 1));
                return;
            }
            // Brush chosen: the brush icon gets the accent tint, the eraser gets the plain icon
            // tint, and drawing switches to BRUSH.
            case 1: {
                Drawable drawable2 = tool.getLayoutBinding().brushButton.iconView.getDrawable();
                Context context2 = tool.getParentView().getContext();
                drawable2.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context2));
                Drawable drawable3 = tool.getLayoutBinding().eraserButton.iconView.getDrawable();
                Context context3 = tool.getParentView().getContext();
                drawable3.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context3));
                tool.getLayoutBinding().drawingView.setCurrentMode(ToolType3.BRUSH);
                return;
            }
            // Type 2, and any other unmatched value, selects the eraser with the tints reversed.
            default: {
                Drawable drawable4 = tool.getLayoutBinding().eraserButton.iconView.getDrawable();
                Context context4 = tool.getParentView().getContext();
                drawable4.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context4));
                Drawable drawable5 = tool.getLayoutBinding().brushButton.iconView.getDrawable();
                Context context5 = tool.getParentView().getContext();
                drawable5.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context5));
                tool.getLayoutBinding().drawingView.setCurrentMode(ToolType3.ERASER);
                return;
            }
        }
    }
}
