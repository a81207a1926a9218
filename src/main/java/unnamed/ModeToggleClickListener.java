/*
 * Handles clicks on the brush and eraser buttons of a LamaToolPanel's face-texture binding:
 * modeIndex 0 selects the brush and any other value selects the eraser. Each branch tints the
 * chosen button with the app accent colour and restyles the other button. It then switches the
 * drawing view's mode and calls refreshFaceTextureMask.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class ModeToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects the brush; any other value selects the eraser.
     */
    public final int modeIndex;

    public final LamaToolPanel host;

    public ModeToggleClickListener(LamaToolPanel panel, int toggle) {
        super();
        this.modeIndex = toggle;
        this.host = panel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.modeIndex) {
            case 0: {
                Drawable brushIcon = host.getFaceTextureBinding().brushButton.iconView.getDrawable();
                Context context = host.getParentView().getContext();
                // getClass() only null-checks the context, and each colour is resolved through
                // ThemeColors from a freshly fetched context.
                context.getClass();
                brushIcon.setTint(ThemeColors.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                // When the eraser is enabled, its icon and label take the normal editor colours;
                // when it is disabled, both take the inactive colour.
                if (host.getFaceTextureBinding().eraserButton.rootView.isEnabled()) {
                    Drawable eraserIcon = host.getFaceTextureBinding().eraserButton.iconView.getDrawable();
                    Context iconContext = host.getParentView().getContext();
                    iconContext.getClass();
                    eraserIcon.setTint(ThemeColors.resolveColor(AttrResourceIds.colorEditorIcon, -1, iconContext));
                    TextView eraserLabel = host.getFaceTextureBinding().eraserButton.textView;
                    Context labelContext = host.getParentView().getContext();
                    labelContext.getClass();
                    eraserLabel.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorEditorText, -1, labelContext));
                } else {
                    Drawable eraserIcon = host.getFaceTextureBinding().eraserButton.iconView.getDrawable();
                    Context iconContext = host.getParentView().getContext();
                    iconContext.getClass();
                    eraserIcon.setTint(ThemeColors.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, iconContext));
                    TextView eraserLabel = host.getFaceTextureBinding().eraserButton.textView;
                    Context labelContext = host.getParentView().getContext();
                    labelContext.getClass();
                    eraserLabel.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorEditorIconInactive, -1, labelContext));
                }

                host.getFaceTextureBinding().drawingView.setCurrentMode(ToolType3.BRUSH);
                ((FaceBeautyToolController) host.getPresenter()).getClass();
                // The presenter is cast to FaceBeautyToolController just before this call, so a
                // presenter of another type throws ClassCastException before the refresh.
                host.refreshFaceTextureMask();
                return;
            }
            default: {
                // This branch recolours only the two icons. It does not check whether the eraser
                // is enabled, and it leaves the eraser label's text colour as it was.
                Drawable eraserIcon = host.getFaceTextureBinding().eraserButton.iconView.getDrawable();
                Context context = host.getParentView().getContext();
                context.getClass();
                eraserIcon.setTint(ThemeColors.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                Drawable brushIcon = host.getFaceTextureBinding().brushButton.iconView.getDrawable();
                Context brushContext = host.getParentView().getContext();
                brushContext.getClass();
                brushIcon.setTint(ThemeColors.resolveColor(AttrResourceIds.colorEditorIcon, -1, brushContext));
                host.getFaceTextureBinding().drawingView.setCurrentMode(ToolType3.ERASER);
                ((FaceBeautyToolController) host.getPresenter()).getClass();
                host.refreshFaceTextureMask();
                return;
            }
        }
    }
}
