package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;

/**
 * The double exposure panel's buttons (SyvaVexToolPanel.attach): 0 the back texture button, 1 the
 * back gallery button, 2 the brush/eraser button, 3 the guide button (dalnoVel). The guide is the
 * video guide dialog over the editor's activity, as GarmerixClickListener kind 2 and CurvesTool
 * open it. The one brush/eraser button switches the drawing view between the two modes, in the form
 * of the other brush and eraser buttons (MaskEditorClickListener). The texture and gallery sheets open
 * only in SwitchLambda kind 9, whose one builder is TaggedClickListener kind 6 (both unbuilt), so 0 and
 * 1 do nothing yet (gap). It stood under ToolClickListener's name, which HeightTool's
 * five button calls keep.
 */
public final class SyvaVexClickListener implements View.OnClickListener {
    public final SyvaVexToolPanel panel;
    public final int kind;

    public SyvaVexClickListener(SyvaVexToolPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            MaskDrawingView drawingView = panel.getBinding().drawingLayout.drawingView;
            drawingView.setCurrentMode(drawingView.getCurrentMode() == ToolType3.BRUSH ? ToolType3.ERASER : ToolType3.BRUSH);
        } else if (kind == 3) {
            new DalnoVelFragment().show(((FragmentActivity) panel.parentView.getContext()).getSupportFragmentManager(), null);
        }
    }
}
