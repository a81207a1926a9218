package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The double exposure panel's buttons (SyvaVexToolPanel.attach): 0 the back texture button, 1 the
 * back gallery button, 2 the brush/eraser button, 3 the guide button (dalnoVel). The guide is the
 * video guide dialog over the editor's activity, as GarmerixClickListener kind 2 and CurvesTool
 * open it. For 0, 1 and 2 neither the panel nor its SyvaVexTool holds a method of that meaning to
 * hand the click to, so those clicks do nothing (gap, decision 24).
 */
public final class ToolClickListener implements View.OnClickListener {
    public final SyvaVexToolPanel panel;
    public final int kind;

    public ToolClickListener(SyvaVexToolPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            new DalnoVelFragment().show(((FragmentActivity) panel.parentView.getContext()).getSupportFragmentManager(), null);
        }
    }
}
