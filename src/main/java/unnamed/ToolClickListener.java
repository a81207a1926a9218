package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The height tool's buttons (HeightTool.attach; written from those calls): 0 vertical, 1
 * horizontal, 2 undo, 3 redo, 4 reset. 0 and 1 mark the picked direction the way attach marks the
 * vertical one at start (the app accent tint on its icon) and clear the other's tint; the height
 * control has no direction member to set. 2-4 forward to BeautyEditor's undo, redo and reset.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final HeightTool tool;
    public final int kind;

    public ToolClickListener(HeightTool tool, int kind) {
        this.tool = tool;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 || kind == 1) {
            HeightToolBinding binding = tool.binding();
            Drawable picked = (kind == 0 ? binding.verticalBtn : binding.horizontalBtn).iconView.getDrawable();
            Drawable other = (kind == 0 ? binding.horizontalBtn : binding.verticalBtn).iconView.getDrawable();
            picked.setTint(ColorUtils4.resolveColor(R.attr.colorAppAccent, -1, tool.getParentView().getContext()));
            other.setTintList(null);
        } else if (kind == 2) {
            tool.controller.undo();
        } else if (kind == 3) {
            tool.controller.redo();
        } else if (kind == 4) {
            tool.controller.reset();
        }
    }
}
